/*
 * Wraps a trackby_type row held by CoreObject, exposing its id, its name and a fixed-quantity flag
 * through the inherited typed getters.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class TrackByType extends CoreObject {

    public static final String TABLE_NAME = "trackby_type";
    /**
     * The table name with a trailing dot, ready to be placed before a column name.
     */
    public static final String JOINT_TABLE = "trackby_type.";

    public static final String TRACKBY_TYPE_ID = "trackby_type_id";
    public static final String DCF_ID = "DCF_id";
    public static final String TRACKBY_TYPE_NAME = "trackby_type_name";
    public static final String MAX_ALLOW_QTY = "max_allow_qty";
    public static final String ALLOW_TRANS_TYPE = "allow_trans_type";

    public int getTrackTypeById() {
        return getIntValue(TRACKBY_TYPE_ID);
    }

    public String getTrackTypeName() {
        return getStringValue(TRACKBY_TYPE_NAME);
    }

    /**
     * True only when max_allow_qty reads as exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isFixedQty() {
        return getIntValue(MAX_ALLOW_QTY) == 1;
    }

    @Override public Set<String> getKeyNames() {
        return Collections.emptySet();
    }
}
