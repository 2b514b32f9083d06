/*
 * Records one component of a kit: the kit's item id, the sub-item id and how many of that sub-item
 * the kit holds, each kept in the inherited value store under its column-name constant.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class KitSubItem extends CoreObject {
    public static final String KIT_ITEM_ID = "item_id";
    public static final String SUB_ITEM_ID = "sub_item_id";
    public static final String SUB_ITEM_QTY = "sub_item_qty";
    public static final String ITEM_DESCRIPTION = "item_id";

    public void setItemId(int id) {
        setValue(KIT_ITEM_ID, id);
    }

    public int getItemId() {
        return getIntValue(KIT_ITEM_ID);
    }

    public void setSubItemId(int id) {
        setValue(SUB_ITEM_ID, id);
    }

    public void setSubItemQty(int qty) {
        setValue(SUB_ITEM_QTY , qty);
    }

    public int getSubItemId() {
        return getIntValue(SUB_ITEM_ID);
    }

    public int getSubItemQty() {
        return getIntValue(SUB_ITEM_QTY);
    }

    /**
     * Equality checks only the kit item id, so two rows for different sub-items or quantities of
     * the same kit compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof KitSubItem)) {
            return false;
        } else {
            KitSubItem kitSubItem = (KitSubItem) obj;
            return getItemId() == kitSubItem.getItemId();
        }
    }

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }
}
