/*
 * Reads one sub-item lookup result from the inherited CoreObject store: the sub-item id, its
 * quantity, item number, description and base unit id. There is no table name here, and the class
 * offers getters only.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class SubItemLookup extends CoreObject {

    public static final String SUB_ITEM_ID = "sub_item_id";
    public static final String SUB_ITEM_QTY = "sub_item_qty";
    public static final String ITEM_NUMBER = "item_number";
    public static final String ITEM_DESCRIPTION = "item_description";
    public static final String BASE_UOM_ID = "base_uom_id";
    public static final String ITEM_ID = "item_id";

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getSubItemId() {
        return getIntValue(SUB_ITEM_ID);
    }
    /**
     * The quantity is read as an int, so a fractional stored amount depends on how getIntValue
     * converts it.
     */
    public int getQuantity() {
        return getIntValue(SUB_ITEM_QTY);
    }
    public String getItemNumber() {
        return getStringValue(ITEM_NUMBER);
    }
    public String getItemDescription() {
        return getStringValue(ITEM_DESCRIPTION);
    }

    public int getBaseUomId() {
        return getIntValue(BASE_UOM_ID);
    }
}
