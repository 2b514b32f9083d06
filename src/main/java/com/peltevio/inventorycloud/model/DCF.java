/*
 * Read-only view of a form field definition held in the CoreObject dictionary, exposing its label,
 * data type, decimal places, type id and flags. Each getter converts its stored value through the
 * CoreObject helpers, so missing numbers read as 0, missing strings as "" and missing flags as
 * false.
 */
package com.peltevio.inventorycloud.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class DCF extends CoreObject {
    public static final String TABLE_NAME = "DCF";
    public static final String JOINT_TABLE_NAME = TABLE_NAME+".";

    public static final String DCF_ID = "DCF_id";
    public static final String DCF_LABEL = "DCF_label";
    public static final String DCF_DATA_TYPE = "DCF_data_type";
    public static final String DCF_DECIMAL_PLACE = "DCF_decimal_place";
    public static final String DCF_FIRST_AS_DEFAULT = "DCF_first_as_default";
    public static final String DCF_ALLOW_OTHER_VALUE = "DCF_allow_other_value";
    public static final String DCF_TYPE_ID = "DCF_type_id";
    public static final String DCF_REQUIRED = "DCF_required";
    public static final String DCF_VISIBLE = "DCF_visible";
    public static final String DCF_FROM_ID = "form_id";


    public int getDCFDataType() {
        return getIntValue(DCF_DATA_TYPE);
    }

    public int getDCFId() {
        return getIntValue(DCF_ID);
    }

    public String getDCFLabel() {
        return getStringValue(DCF_LABEL);
    }

    public int getDCFDecimalPlace() {
        return getIntValue(DCF_DECIMAL_PLACE);
    }

    public String getDCFFirstAsDefault() {
        return getStringValue(DCF_FIRST_AS_DEFAULT);
    }

    public String getDCFAllowOtherValue() {
        return getStringValue(DCF_ALLOW_OTHER_VALUE);
    }

    /**
     * Expects "DCF_pick_list_value" to hold a list of maps, each with a "DCF_plv_value" entry; the
     * values are turned into strings in list order, e.g. maps holding "Red" and "Blue" give
     * ["Red", "Blue"].
     */
    public ArrayList<String> getDcfPickListValues() {
        ArrayList<HashMap<String, Object>> pickList = (ArrayList<HashMap<String, Object>>) getValue("DCF_pick_list_value");
        ArrayList<String> values = new ArrayList<>();
        for (HashMap<String, Object> hashMap : pickList) {
            values.add(hashMap.get("DCF_plv_value").toString());
        }
        return values;
    }

    /**
     * True for a stored Boolean true or the string "1"; any other string gives false.
     */
    public Boolean isDCFAllowOtherValue() {
        return getBooleanValue(DCF_ALLOW_OTHER_VALUE);
    }

    public int getDCFTypeId() {
        return getIntValue(DCF_TYPE_ID);
    }

    /**
     * True only when the stored value parses to exactly 1, so a missing key (read as 0) or any
     * other number means not required.
     */
    public boolean getDCFRequired() {
        return getIntValue(DCF_REQUIRED) == 1?true:false;
    }

    public boolean isDCFFirstAsDefault() {
        return getBooleanValue(DCF_FIRST_AS_DEFAULT);
    }

    /**
     * Returns null, not an empty set as the other models do.
     */
    @Override
    public Set<String> getKeyNames() {
        return null;
    }
}
