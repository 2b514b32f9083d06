/*
 * Wraps a trackbys row held by CoreObject, linking an item to a trackby type and a value, along
 * with a guid and a sync status. Each accessor reads or writes one column key through the
 * inherited getIntValue, getStringValue and setValue. The constants here are therefore the only
 * link between the methods and the stored columns.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class TrackBys extends CoreObject {

    public static final String TABLE_NAME = "trackbys";
    public static final String JOINT_TABLE = "trackbys.";

    public static final String TRACKBY_ID = "trackby_id";
    public static final String TRACKBY_TYPE_ID = "trackby_type_id";
    public static final String ITEM_ID = "item_id";
    public static final String TRACKBY_VALUE = "trackby_value";
    public static final String GUID = "guid";
    public static final String SYNC_STATUS = "sync_status";


    public int getTrackById() {
        return getIntValue(TRACKBY_ID);
    }

    public int getTrackByTypeId() {
        return getIntValue(TRACKBY_TYPE_ID);
    }

    public String getTrackByValue() {
        return getStringValue(TRACKBY_VALUE);
    }

    public int getItemId() {
        return getIntValue(ITEM_ID);
    }

    public void setTrackById(int trackbyId) {
        setValue(TRACKBY_ID, trackbyId);
    }

    /**
     * Despite its name, this writes the type id into trackby_type_id, the same key
     * getTrackByTypeId reads.
     */
    public void setTrackByType(int trackbyTypeId) {
        setValue(TRACKBY_TYPE_ID, trackbyTypeId);
    }

    public void setItemId(int itemId) {
        setValue(ITEM_ID, itemId);
    }

    public void setTrackByValue(String trackbyValue) {
        setValue(TRACKBY_VALUE, trackbyValue);
    }


    public void setGuid(String guid) {
        setValue(GUID, guid);
    }

    public void setSyncStatus(int status) {
        setValue(SYNC_STATUS, status);
    }

    /**
     * Returns an immutable empty set, so no column name is reported as a key.
     */
    @Override public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public String getGUID() {
        return getStringValue(GUID);
    }

    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }

}
