package com.peltevio.inventorycloud.app;

import android.os.Bundle;
import android.text.TextUtils;

import com.peltevio.inventorycloud.adapter.ItemInventoryDetailAdapter;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.ItemTrackByType;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.TrackByModel;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;

/**
 * Item detail screen opened from the search results (extra "item_Model", and "SiteId" after a site or
 * location search): it loads the item's inventory per location, from the server when the network is up,
 * else from the local database, and shows it on the screen of ItemDetailActivity, whose result contract
 * it keeps.
 */
public class ItemDetailActivityNew extends ItemDetailActivity {

    private static final String TAG = ItemDetailActivityNew.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (itemModel != null) {
            if (itemModel.getTrackbyTypeIds() == null && Model.getInstance().isOfflineSupported()) {
                // the local search gives no trackby types; the inventory detail's menus need them
                List<String> trackByTypeIds = new ArrayList<>();
                for (ItemTrackByType type : DBHandler.getInstance().getItemTrackByTypes(itemModel.getItemId())) {
                    trackByTypeIds.add(String.valueOf(type.getTrackByTypeId()));
                }
                itemModel.setTrackbyTypeIds(trackByTypeIds);
            }
            loadInventories(itemModel.getItemId(), getIntent().getStringExtra("SiteId"));
        }
    }

    private void loadInventories(final int itemId, final String siteIds) {
        new AsyncTask<Void, Void, WaspResultOfListOfItemInventoryModel>() {
            @Override
            public WaspResultOfListOfItemInventoryModel doInBackground(Void... voids) {
                if (Utils.isNetworkAvailable(getBaseContext())) {
                    try {
                        Utils.refreshToken();
                        return new PublicItemsApi().publicItemsGetItemInventories(itemId);
                    } catch (ApiException e) {
                        Logger.e(TAG, "Get inventories failed: " + e.getMessage());
                        return null;
                    }
                }
                InventorySearch search = new InventorySearch();
                search.setItemId(itemId);
                return DBHandler.getInstance().getInventories(search, null);
            }

            @Override
            public void onPostExecute(WaspResultOfListOfItemInventoryModel result) {
                if (result == null || result.getData() == null || isFinishing()) {
                    return;
                }
                List<String> sites = TextUtils.isEmpty(siteIds) ? null : Arrays.asList(siteIds.split(","));
                for (ItemInventoryModel inventory : result.getData()) {
                    if (sites != null && !sites.contains(String.valueOf(inventory.getSiteId()))) {
                        continue;
                    }
                    // one row per location or container, with a trackby model per inventory row
                    LocationContainer location = new LocationContainer();
                    location.setItemId(itemId);
                    location.setLocationId(inventory.getLocationId() == null ? 0 : inventory.getLocationId());
                    location.setContainerId(inventory.getContainerId() == null ? 0 : inventory.getContainerId());
                    location.setSiteId(inventory.getSiteId() == null ? 0 : inventory.getSiteId());
                    location.setSiteName(inventory.getSiteName());
                    location.setLocationCode(inventory.getLocationCode());
                    location.setLpnName(inventory.getContainerLPN());
                    TrackByModel trackByModel = new TrackByModel();
                    trackByModel.setSerialNumber(inventory.getSerialNumber());
                    trackByModel.setLot(inventory.getLot());
                    trackByModel.setDateCode(inventory.getDateCode());
                    trackByModel.setLpn(inventory.getLpn());
                    trackByModel.setQuantity(inventory.getTotalQty() == null ? 0 : inventory.getTotalQty().floatValue());
                    trackByModel.setCheckedOutQty(inventory.getCheckedOutQty() == null ? 0
                            : inventory.getCheckedOutQty().floatValue());
                    trackByModel.setTrackById(inventory.getTrackbyId() == null ? 0 : inventory.getTrackbyId());
                    location.addTrackByModel(trackByModel);
                    itemModel.addLocation(location);
                }
                inventoryListView.setAdapter(new ItemInventoryDetailAdapter(itemModel.getLocations(), ItemDetailActivityNew.this));
            }
        }.execute();
    }
}
