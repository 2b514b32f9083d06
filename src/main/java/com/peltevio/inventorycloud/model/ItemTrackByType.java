/*
 * Holds one row of the item_trackby_type table, which pairs an item id with a track-by type id
 * plus a guid and a sync status. Every accessor stores or reads its column through the inherited
 * value store, keyed by the column-name constants, and getKeyNames reports no key columns.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ItemTrackByType extends CoreObject {
    public static final String TABLE_NAME = "item_trackby_type";
    /**
     * Table name with a trailing dot, for prefixing columns: JOINT_TABLE + ITEM_ID gives
     * "item_trackby_type.item_id".
     */
    public static final String JOINT_TABLE = "item_trackby_type" + ".";
    public static final String TRACKBY_TYPE_ID = "trackby_type_id";
    public static final String ITEM_ID = "item_id";
    public static final String SYNC_STATUS = "sync_status";
    public static final String GUID = "guid";

    public void setItemId(int itemId) {
        setValue(ITEM_ID, itemId);
    }

    public void setItemTrackById(int trackById) {
        setValue(TRACKBY_TYPE_ID , trackById);
    }

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();

    }

    public void setGuid(String guid) {
        setValue(GUID, guid);
    }

    public void setSyncStatus(int syncStatus) {
        setValue(SYNC_STATUS, syncStatus);
    }

    public int getItemId() {
        return getIntValue(ITEM_ID);
    }

    public int getTrackByTypeId() {
        return getIntValue(TRACKBY_TYPE_ID);
    }

    public String getGuid() {
        return getStringValue(GUID);
    }

    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }
}
