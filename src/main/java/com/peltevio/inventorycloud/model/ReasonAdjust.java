/*
 * Reads and writes one adjustment-reason row in the inherited CoreObject store, keyed by
 * column-name constants. The id, sort order, code and reason are each stored under its own key. No
 * key columns are named.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ReasonAdjust extends CoreObject {
    public static final String TABLE_NAME = "reason_adjust";
    public static final String REASON_ID = "reason_id";
    public static final String SORT_ORDER = "sort_order";
    public static final String ADJUST_CODE = "adjust_code";
    public static final String ADJUST_REASON = "adjust_reason";

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getReasonId() {
        return getIntValue(REASON_ID);
    }

    public void setReasonId(int reasonId) {
        setValue(REASON_ID, reasonId);
    }

    public int getSortOrder() {
        return getIntValue(SORT_ORDER);
    }

    public void setSortOrder(int sortOrder) {
        setValue(SORT_ORDER, sortOrder);
    }

    /**
     * The code is read back through getStringValue even though setAdjustCode below takes an int.
     * Any conversion between the two is left to CoreObject.
     */
    public String getAdjustCode() {
        return getStringValue(ADJUST_CODE);
    }

    public void setAdjustCode(int adjustCode) {
        setValue(ADJUST_CODE, adjustCode);
    }

    /**
     * The reason is read as an int, matching the int taken by setAdjustReason.
     */
    public int getAdjustReason() {
        return getIntValue(ADJUST_REASON);
    }

    public void setAdjustReason(int adjustReason) {
        setValue(ADJUST_REASON, adjustReason);
    }


}
