/*
 * Shows every location holding one item, with the item's asset tag and description above the list.
 * Tapping a location narrows the item to that location and opens InventoryDetailActivity with
 * request code 2001; when it returns RESULT_OK, that intent is passed back to this screen's caller
 * unchanged and this screen finishes, so a choice made two screens deep reaches the original
 * caller. The edit icon opens a dialog over transactionMenuList, whose choice is returned directly
 * in the same result format. The history option opens TransactionHistoryActivity for the item.
 */
package com.peltevio.inventorycloud.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.ItemInventoryDetailAdapter;
import com.peltevio.inventorycloud.adapter.TransactionMenuAdapter;
import com.peltevio.inventorycloud.listener.InventoryRowClickListener;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.model.TransactionMenu;
import com.peltevio.inventorycloud.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailActivity extends BaseFragmentActivity implements InventoryRowClickListener {

    private TextView itemNumberText, itemDescriptionText, altItemNumberText;
    /**
     * Protected along with itemModel, so subclasses can reach the list and the item.
     */
    protected RecyclerView inventoryListView;
    private ImageView editImageView;
    protected CustomItemModel itemModel;
    /**
     * Filled by constructTransactionMenuList from item type and privileges; the dialog shows it in
     * insertion order.
     */
    private List<TransactionMenu> transactionMenuList;
    private static final int EDIT_ITEM_MENU_POSITION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        inventoryListView = (RecyclerView) findViewById(R.id.inventory_list);
        itemNumberText = (TextView) findViewById(R.id.item_number_text);
        altItemNumberText = (TextView) findViewById(R.id.alt_number_text);
        itemDescriptionText = (TextView) findViewById(R.id.description_text);
        editImageView = (ImageView) findViewById(R.id.edit_imageview);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        inventoryListView.setLayoutManager(layoutManager);
        // When the extra is missing, the header, list and toolbar title are left unset, but the
        // edit icon is still configured below.
        itemModel = (CustomItemModel) getIntent().getSerializableExtra("item_Model");
        if (itemModel != null) {
            List<LocationContainer> LocationContainers = itemModel.getLocations();
            // The adapter reports taps back through onInventoryClick, since this activity is its
            // InventoryRowClickListener.
            ItemInventoryDetailAdapter adapter = new ItemInventoryDetailAdapter(LocationContainers, this);
            inventoryListView.setAdapter(adapter);

            itemNumberText.setText(getLabel("asset_tag_10201") + itemModel.getItemNumber());
            String itemDescription = "";
            // A missing or empty description is shown as an empty value after the label rather
            // than as "null".
            if (!TextUtils.isEmpty(itemModel.getItemDescription())) {
                itemDescription = itemModel.getItemDescription();
            }
            itemDescriptionText.setText(getLabel("asset_description_10201") + itemDescription);

            String altItemNumber = "";
            if (!TextUtils.isEmpty(altItemNumber)) {
                altItemNumberText.setText(altItemNumber + getLabel("alt_item_number_10201"));
            } else {
                altItemNumberText.setVisibility(View.GONE);
            }

            toolbarTitle.setText(Utils.getString(this,
                    "ITEM_LOOKUP_TITLE"));

        }

        // A default Privileges object stands in when none is stored, so the visibility check and
        // menu construction do not hit null.
        Privileges privileges = Model.getInstance().getUserPrivileges();
        if (privileges == null) {
            privileges = new Privileges();
        }

        editImageView.setVisibility(Utils.canShowTransactionMenu(privileges) ? View.VISIBLE : View.GONE);


        // Without an item the list stays empty, so the icon, if visible, opens an empty dialog.
        constructTransactionMenuList();
        //Add listener for edit imageview and show the list of transaction menu
        editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTransactionListDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // Request 2001 comes from onInventoryClick; its RESULT_OK intent already holds the menu
        // position, group id and narrowed item, so it is forwarded as is. Any other result goes to
        // the superclass.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            // Activity completed
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, returnIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_history) {
            // Clears the item's locations before sending it to the history screen, and the stored
            // model keeps that null list afterwards; onInventoryClick sets a fresh list before it
            // is needed again.
            itemModel.setLocations(null);
            Intent intent = new Intent(this, TransactionHistoryActivity.class);
            intent.putExtra("item_Model", itemModel);
            startActivityForResult(intent, 2003);
        }
        return super.onOptionsItemSelected(item);

    }


    public String getLabel(final String keyId) {
        return Utils.getString(this, keyId) + ": ";

    }

    @Override
    public void onInventoryClick(LocationContainer LocationContainer) {

        if (LocationContainer != null) {
            List<LocationContainer> list = new ArrayList<>();
            list.add(LocationContainer);
            itemModel.setLocations(list);
            Intent itemInventory = new Intent(this, InventoryDetailActivity.class);
            itemInventory.putExtra("item_Model", itemModel);
            startActivityForResult(itemInventory, 2001);
        }
    }

    @Override
    public void onTransMenuClick(LocationContainer LocationContainer) {

    }

    private void constructTransactionMenuList() {

        // Created before the null check so the dialog always gets a list, empty when there is no
        // item.
        transactionMenuList = new ArrayList<>();
        if (itemModel == null) {
            return;
        }
        final int itemType = itemModel.getItemType();
        Privileges privileges = Model.getInstance().getUserPrivileges();
        if (privileges == null) {
            privileges = new Privileges();
        }

        final int transactionId = Utils.getGroupId(this, "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");

        // Up to three entries in this order: edit item (inventory group, id 2), add (transactions
        // group, id 1) and adjust (transactions group, id 2), each included only when its
        // privilege and, for add and adjust, the item-type check allow it.
        if (privileges.canEditItem()) {
            final int inventoryId = Utils.getGroupId(this, "MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE");
            TransactionMenu inventoryMenu = new TransactionMenu(inventoryId, 2, Utils.getString(this, "MOBILEINVENTORY_PPC_MAIN_EDIT_ITEM_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE");
            transactionMenuList.add(inventoryMenu);
        }


        if (Utils.canAddInventory(itemType) && privileges.canAddNewInventory()) {
            TransactionMenu addInventory = new TransactionMenu(transactionId, 1, Utils.getString(this, "MOBILEINVENTORY_PPC_MAIN_ADD_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
            transactionMenuList.add(addInventory);
        }

        if (Utils.canAdjustInventory(itemType) && privileges.canAdjust()) {
            TransactionMenu adjustInventory = new TransactionMenu(transactionId, 2, Utils.getString(this, "MOBILEINVENTORY_PPC_MAIN_ADJUST_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
            transactionMenuList.add(adjustInventory);
        }


    }

    /**
     * Each pick returns the item as currently held, with whatever locations it holds at that
     * moment, together with the menu position and group id, then closes this screen.
     */
    private void showTransactionListDialog() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.DialogTheme);
        builder1.setTitle("Select Transaction");
        final TransactionMenuAdapter menuAdapter = new TransactionMenuAdapter(transactionMenuList);
        builder1.setAdapter(menuAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                TransactionMenu menu = menuAdapter.getItem(i);
                if (menu != null) {
                    Intent i1 = new Intent();
                    Bundle data = new Bundle();
                    // Utils.getMenuPosition turns the group name and menu id into the position
                    // sent under "MenuPostion".
                    data.putInt("MenuPostion", Utils.getMenuPosition(ItemDetailActivity.this, menu.getGroupName(), menu.getMenuId()));
                    data.putInt("MenuGroupPostion", menu.getGroupId());
                    data.putSerializable("item_Model", itemModel);
                    i1.putExtras(data);
                    setResult(RESULT_OK, i1);
                    finish();
                }
            }
        });

        builder1.show();
    }
}
