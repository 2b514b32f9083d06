/*
 * Wraps a uom row held by CoreObject: the unit's id, type, name, abbreviation and a discrete flag,
 * each read or written through one column key.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class UoM extends CoreObject {

    public static final String TABLE_NAME = "uom";
    public static final String JOINT_TABLE = "uom.";

    public static final String UOM_ID = "uom_id";
    public static final String UOM_TYPE_ID = "uom_type_id";
    public static final String UOM_NAME = "uom_name";
    public static final String UOM_ABBREVIATION = "uom_abbreviation";
    public static final String UOM_DISCRETE = "uom_discrete";

    public String getUomAbbreviation() {
        // Casts the raw stored value to String, so a value of any other type throws
        // ClassCastException.
        return (String) getValue(UOM_ABBREVIATION);
    }

    public boolean isDiscrete() {
        // True only for the String "1". An Integer 1, "0" or null all give false, because
        // String.equals matches only an equal String.
        return "1".equals(getValue(UOM_DISCRETE));
    }
    
    public int getUomId() {
        return getIntValue(UOM_ID);
    }

    public void setUomId(int uomId){
        setValue(UOM_ID, uomId);
    }

    public int getUomTypeId() {
        return getIntValue(UOM_TYPE_ID);
    }

    public void setUomTypeId(int uomTypeId){
        setValue(UOM_TYPE_ID, uomTypeId);
    }

    public String getUomName() {
        return getStringValue(UOM_NAME);
    }

    public void setUomName(String uomName){
        setValue(UOM_NAME, uomName);
    }
    
    @Override
    public Set<String> getKeyNames() {
      return Collections.emptySet();
    }
}
