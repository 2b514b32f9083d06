/*
 * Shows the track-by rows of one item at one location and lets the user pick a transaction to hand
 * back to the calling screen. onCreate reads the serialized item from the "item_Model" extra, and
 * init fills the header and list. constructTransactionMenuList must run before any dialog opens,
 * because both dialogs read the two menu lists it builds. The edit icon offers the basic list;
 * tapping a row first records that row, then offers the transaction list. Picking an entry narrows
 * the item's location to the tapped track-by row, puts the menu position, group id and item into a
 * RESULT_OK intent, and finishes.
 */
package com.peltevio.inventorycloud.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.TrackByDetailAdapter;
import com.peltevio.inventorycloud.adapter.TransactionMenuAdapter;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.model.TrackByModel;
import com.peltevio.inventorycloud.model.TransactionMenu;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DBLocalizedTextView;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailActivity extends BaseFragmentActivity {

    private TextView siteNameText, locationCodeText;
    private RecyclerView trackBysListView;
    private ImageView editImageView;
    private CustomItemModel itemModel;
    /**
     * Set only by a row tap and read when a dialog entry is chosen, where it becomes the single
     * track-by model sent back in the result.
     */
    private TrackByModel selectedTrackByModel;
    private static final String DIALOG_TRANSACTION_NOT_ACCESS_WARNING = "dialog_transaction_not_access_warning";
    /**
     * Entries offered after tapping a track-by row; the edit icon uses basicTransactionMenus
     * instead. validateMenu fills both lists from item type and privileges.
     */
    private List<TransactionMenu> transactionMenus;
    private List<TransactionMenu> basicTransactionMenus;
    private List<TrackByModel> trackByModels;
    /**
     * Values passed to showTransactionListDialog to choose between basicTransactionMenus and
     * transactionMenus.
     */
    private static final int CONTEXT_MENU_BASIC = 0;
    private static final int CONTEXT_MENU_TRANSACTION = 1;
    private static final int EDIT_ITEM_MENU_POSITION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // May be null when the extra is absent; init then leaves the screen without header values,
        // list adapter or edit-icon listener.
        itemModel = (CustomItemModel) getIntent().getSerializableExtra("item_Model");
        siteNameText = (TextView) findViewById(R.id.site_name_text);
        locationCodeText = (TextView) findViewById(R.id.location_code_text);
        // Runs after siteNameText and locationCodeText are looked up, because init writes into
        // both.
        init();
    }

    private void init() {

        // Everything in init depends on the item, so a missing item skips it all and leaves only
        // the toolbar set up.
        if (itemModel != null) {

            LocationContainer locationContainer = itemModel.getLocation();
            String itemNumber = itemModel.getItemNumber();
            toolbarTitle.setText(itemNumber);

            //Build the transaction menu list
            constructTransactionMenuList();

            DBLocalizedTextView itemHeaderText = (DBLocalizedTextView) findViewById(R.id.items_header);
            itemHeaderText.setText(getString("ITEM_HEADER_TRACKBY_DETAILS"));

            trackBysListView = (RecyclerView) findViewById(R.id.inventory_list);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            trackBysListView.setLayoutManager(layoutManager);

            editImageView = (ImageView) findViewById(R.id.edit_imageview);
            if (locationContainer != null) {

                trackByModels = locationContainer.getTrackByModels();
                // The click listener reads transactionMenus, which is safe only because
                // constructTransactionMenuList has already run above.
                final TrackByDetailAdapter adapter = new TrackByDetailAdapter(trackByModels, new LookupItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Ignores positions outside the list so a stale index cannot throw.
                        if (position >= 0 && position < trackByModels.size()) {
                            selectedTrackByModel = trackByModels.get(position);

                            // An empty list shows a toast instead of an empty dialog; for example,
                            // a serialized item whose user lacks the remove, check-in, check-out
                            // and move privileges gets no transaction entries at all.
                            if (transactionMenus.size() > 0) {
                                showTransactionListDialog(CONTEXT_MENU_TRANSACTION);
                            } else {
                                Toast.makeText(getBaseContext(), "You do not have adequate permission to access this resource", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }, itemModel.getUomAbbreviation());
                trackBysListView.setAdapter(adapter);

                // A positive location id shows both site and location code; otherwise the LPN name
                // is shown under the location label and the site row is hidden.
                if (locationContainer.getLocationId() > 0) {
                    String siteName = locationContainer.getSiteName();
                    String locationCode = locationContainer.getLocationCode();
                    siteNameText.setText(getLabel("site_name_10201") + siteName);
                    locationCodeText.setText(getLabel("location_10201") + locationCode);
                } else {
                    String lpnCode = locationContainer.getLpnName();
                    siteNameText.setVisibility(View.GONE);
                    locationCodeText.setText(getLabel("location_10201") + lpnCode);

                }
            } else {
                // Without a location container the list gets no adapter and the location label
                // stays unset.
                siteNameText.setText(getLabel("asset_tag_10201") + itemModel.getItemNumber());
            }

            // A missing privileges object is replaced by a default one so the visibility check
            // below does not hit null.
            Privileges privileges = Model.getInstance().getUserPrivileges();
            if (privileges == null) {
                privileges = new Privileges();
            }

            Utils.getGroupId(this, "MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE");
            // The icon is hidden unless Utils.canShowTransactionMenu approves these privileges, so
            // the basic list is only reachable through it.
            editImageView.setVisibility(Utils.canShowTransactionMenu(privileges) ? View.VISIBLE : View.GONE);

            //Add listener for edit imageview and show the list of transaction menu
            editImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTransactionListDialog(CONTEXT_MENU_BASIC);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing here sets no result, so the caller receives RESULT_CANCELED rather than a
        // chosen transaction.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_history) {
            // Opens the history screen for the same item with request code 2003.
            Intent intent = new Intent(this, TransactionHistoryActivity.class);
            intent.putExtra("item_Model", itemModel);
            startActivityForResult(intent, 2003);
        }
        return super.onOptionsItemSelected(item);

    }


    /**
     * Returns the localized text for the key followed by ": ", so it can be prefixed directly to a
     * value such as a site name.
     */
    public String getLabel(final String keyId) {
        return Utils.getString(this, keyId) + ": ";

    }

    @Override
    public String getString(final String keyId) {
        return Utils.getString(this, keyId);

    }

    /**
     * An item counts as serialized when its track-by type ids contain the string "1001"; the ids
     * are compared as strings because the list holds strings.
     */
    private void constructTransactionMenuList() {

        final int itemType = itemModel.getItemType();
        List<String> trackByTypeList = itemModel.getTrackbyTypeIds();
        boolean isSerialized = false;
        if (trackByTypeList != null && trackByTypeList.contains(String.valueOf(1001))) {
            isSerialized = true;
        }
        // Both lists are created anew on every call, so calling this again replaces entries rather
        // than duplicating them.
        transactionMenus = new ArrayList<>();
        basicTransactionMenus = new ArrayList<>();
        Privileges privileges = Model.getInstance().getUserPrivileges();
        if (privileges == null) {
            privileges = new Privileges();
        }

        final int transactionId = Utils.getGroupId(this, "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
        validateMenu(itemType, isSerialized, transactionId, privileges);


    }

    /**
     * Basic list: edit item (inventory group, id 2), add (1) and adjust (2). Transaction list: add
     * and adjust only for non-serialized items, then remove (3), and check-in (4), check-out (5)
     * and move (6) when the item type allows transactions. Insertion order is the dialog order;
     * for example, a non-serialized item with every privilege and every type check passing gives 3
     * basic and 6 transaction entries, while a serialized one gives 4 transaction entries.
     */
    private void validateMenu(final int itemType, final boolean isSerialized, final int transactionId, final Privileges privileges) {

        if (privileges.canEditItem()) {
            final int inventoryId = Utils.getGroupId(this, "MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE");
            TransactionMenu inventoryMenu = new TransactionMenu(inventoryId, 2, getString("MOBILEINVENTORY_PPC_MAIN_EDIT_ITEM_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE");
            basicTransactionMenus.add(inventoryMenu);
        }

        if (Utils.canAddInventory(itemType) && privileges.canAddNewInventory()) {
            TransactionMenu addInventory = new TransactionMenu(transactionId, 1, getString("MOBILEINVENTORY_PPC_MAIN_ADD_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
            basicTransactionMenus.add(addInventory);
        }

        if (Utils.canAdjustInventory(itemType) && privileges.canAdjust()) {
            TransactionMenu adjustInventory = new TransactionMenu(transactionId, 2, getString("MOBILEINVENTORY_PPC_MAIN_ADJUST_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
            basicTransactionMenus.add(adjustInventory);
        }

        if (!isSerialized && Utils.canAddInventory(itemType) && privileges.canAddNewInventory()) {
            TransactionMenu addInventory = new TransactionMenu(transactionId, 1, getString("MOBILEINVENTORY_PPC_MAIN_ADD_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
            transactionMenus.add(addInventory);
        }

        if (Utils.canRemoveInventory(itemType) && privileges.canRemove()) {
            TransactionMenu removeInventory = new TransactionMenu(transactionId, 3, getString("MOBILEINVENTORY_PPC_MAIN_REMOVE_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
            transactionMenus.add(removeInventory);
        }
        if (!isSerialized && Utils.canAdjustInventory(itemType) && privileges.canAdjust()) {
            TransactionMenu adjustInventory = new TransactionMenu(transactionId, 2, getString("MOBILEINVENTORY_PPC_MAIN_ADJUST_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
            transactionMenus.add(adjustInventory);
        }

        if (Utils.canPerformTransaction(itemType)) {

            if (privileges.canCheckIn()) {
                TransactionMenu checkinInventory = new TransactionMenu(transactionId, 4, getString("MOBILEINVENTORY_PPC_MAIN_CHECKIN_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
                transactionMenus.add(checkinInventory);
            }


            if (privileges.canCheckOut()) {
                TransactionMenu checkoutInventory = new TransactionMenu(transactionId, 5, getString("MOBILEINVENTORY_PPC_MAIN_CHECKOUT_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
                transactionMenus.add(checkoutInventory);
            }
            if (privileges.canMove()) {
                TransactionMenu moveInventory = new TransactionMenu(transactionId, 6, getString("MOBILEINVENTORY_PPC_MAIN_MOVE_INVENTORY"), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE");
                transactionMenus.add(moveInventory);
            }
        }
    }

    /**
     * Builds the selection dialog over the list chosen by type and, when an entry is picked,
     * returns the choice to the caller and closes this screen.
     */
    private void showTransactionListDialog(final int type) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.DialogTheme);
        builder1.setTitle("Select Transaction");
        TransactionMenuAdapter menuAdapter;
        if (type == CONTEXT_MENU_TRANSACTION) {
            menuAdapter = new TransactionMenuAdapter(transactionMenus);
        } else {

            menuAdapter = new TransactionMenuAdapter(basicTransactionMenus);
        }
        builder1.setAdapter(menuAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The null check stops the result from being built when the adapter returns no
                // entry.
                TransactionMenu menu = menuAdapter.getItem(i);
                if (menu != null) {

                    // Converts the menu's group name and id into a position with
                    // Utils.getMenuPosition; it is sent under the key "MenuPostion" and the group
                    // id under "MenuGroupPostion".
                    int menuPostion = Utils.getMenuPosition(InventoryDetailActivity.this, menu.getGroupName(), menu.getMenuId());
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    data.putInt("MenuPostion", menuPostion);
                    data.putInt("MenuGroupPostion", menu.getGroupId());
                    // Replaces the location's track-by list in place with a one-element list, so
                    // the returned item carries only the tapped row rather than every row.
                    List<TrackByModel> selectModels = new ArrayList<>();
                    selectModels.add(selectedTrackByModel);
                    if (itemModel != null) {
                        if (itemModel.getLocation() != null) {
                            itemModel.getLocation().setTrackByModels(selectModels);
                        }
                    }
                    data.putSerializable("item_Model", itemModel);
                    intent.putExtras(data);
                    setResult(RESULT_OK, intent);
                    // Finishing after setResult delivers the intent to the activity that started
                    // this one for a result.
                    finish();
                }
            }
        });
        builder1.show();
    }
}
