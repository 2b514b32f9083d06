/*
 * One option in a form field's pick list, tied to its parent field through DCF_id and holding its
 * own id, display text and sort order in the CoreObject dictionary. The value key is the same one
 * DCF.getDcfPickListValues reads from each nested map.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class DCFPickListValue extends CoreObject {
    public static final String TABLE_NAME = "DCF_pick_list_value";

    public static final String DCF_PLV_ID = "DCFplv_id";
    public static final String DCF_ID = "DCF_id";
    public static final String DCF_PLV_VALUE = "DCF_plv_value";
    public static final String DCF_PLV_DISPLAY_ORDER = "DCFplv_display_order";

    public int getDCFId() {
        return getIntValue(DCF_ID);
    }

    public int getDCFPlvId(){
        return getIntValue(DCF_PLV_ID);
    }
    public String getDCFPlvValue() {
        return getStringValue(DCF_PLV_VALUE);
    }

    public void setDcfId(int dcfId) {
        setValue(DCF_ID, dcfId);
    }
    public void setDcf_plv_id(int dcf_plv_id){
        setValue(DCF_PLV_ID, dcf_plv_id);
    }

    public void setDCFPlvValue(String dcfPlvValue) {
        setValue(DCF_PLV_VALUE, dcfPlvValue);
    }

    public void setDCFPlvDisplayOrder(int dcfPlvDisplayOrder) {
        setValue(DCF_PLV_DISPLAY_ORDER, dcfPlvDisplayOrder);
    }
    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }


    /**
     * A missing order reads as 0.
     */
    public int getDcf_plv_display_order() {
        return getIntValue(DCF_PLV_DISPLAY_ORDER);
    }
}
