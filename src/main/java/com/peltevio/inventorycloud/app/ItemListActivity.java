/*
 * Lists the item models held by the Model singleton under a header built from the first item's
 * location. Tapping an item opens InventoryDetailActivity for it with request code 2001; when that
 * screen returns RESULT_OK, its intent is passed back to this screen's caller and this screen
 * finishes, so the chosen transaction travels up to whoever opened the list.
 */
package com.peltevio.inventorycloud.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.ItemListAdapter;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Utils;

import java.util.List;

public class ItemListActivity extends BaseFragmentActivity implements LookupItemClickListener {

    private RecyclerView itemListView;
    private TextView siteNameText, locationCodeText;
    /**
     * Shared reference to the singleton's list; onClick indexes into it with the adapter's
     * position.
     */
    private List<CustomItemModel> customItemModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        String searchItemTitle = Utils.getString(this, "MOBILEINVENTORY_PPC_SEARCH_TITLE_ITEM");
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbarTitle.setText(searchItemTitle);
        itemListView = (RecyclerView) findViewById(R.id.inventory_list);
        siteNameText = (TextView) findViewById(R.id.site_name_text);
        locationCodeText = (TextView) findViewById(R.id.location_code_text);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        itemListView.setLayoutManager(layoutManager);
        customItemModels = Model.getInstance().getItemModels();
        // With an empty list no adapter is set and the header fields stay blank.
        if (!customItemModels.isEmpty()) {
            // Only the first item's location container feeds the header.
            CustomItemModel itemModel = customItemModels.get(0);
            LocationContainer LocationContainer = itemModel.getLocation();
            // A positive location id shows site and location code; otherwise the LPN name is shown
            // under the location label and the site row is hidden.
            if (LocationContainer.getLocationId() > 0) {
                String siteName = LocationContainer.getSiteName();
                String locationCode = LocationContainer.getLocationCode();
                siteNameText.setText(getLabel("site_name_10201") + siteName);
                locationCodeText.setText(getLabel("location_10201") + locationCode);
            } else {
                String lpnCode = LocationContainer.getLpnName();
                siteNameText.setVisibility(View.GONE);
                locationCodeText.setText(getLabel("location_10201") + lpnCode);

            }

            // The adapter reports taps back through onClick, since this activity is its
            // LookupItemClickListener.
            ItemListAdapter adapter = new ItemListAdapter(customItemModels, this);
            itemListView.setAdapter(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // Request 2001 is the detail screen opened by onClick; its RESULT_OK intent is forwarded
        // unchanged, and any other result goes to the superclass.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            // Activity completed
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, returnIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onClick(int position) {
        CustomItemModel itemModel = customItemModels.get(position);
        if (itemModel != null) {
            Intent itemInventory = new Intent(this, InventoryDetailActivity.class);
            itemInventory.putExtra("item_id", itemModel.getItemId());
            // InventoryDetailActivity reads the item from the "item_Model" extra in onCreate.
            itemInventory.putExtra("item_Model", itemModel);
            startActivityForResult(itemInventory, 2001);
        }
    }

    /**
     * Localized text for the key followed by ": ", ready to prefix a value.
     */
    public String getLabel(final String keyId) {
        return Utils.getString(this, keyId) + ": ";

    }

}
