/*
 * Bill-of-materials line linking an item to a sub-item and its quantity, stored in the inherited
 * CoreObject value store. The quantity is readable under two getter names. equals matches on the
 * parent item id.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ItemBom extends CoreObject {

	public static final String TABLE_NAME = "item_bom";
	public static final String JOINT_TABLE = "item_bom.";

	public static final String ITEM_BOM_ID = "item_bom_id";
	public static final String ITEM_ID = "item_id";
	public static final String SUB_ITEM_ID = "sub_item_id";
	public static final String SUB_ITEM_QTY = "sub_item_qty";

	public void setItemId(int item_id) {
		setValue(ITEM_ID, item_id);
	}

	public void setItemBomId(int item_bom_id) {
		setValue(ITEM_BOM_ID, item_bom_id);
	}

	public int getItemId() {
		return getIntValue(ITEM_ID);
	}

	public int getItemBOMId() {
		return getIntValue(ITEM_BOM_ID);
	}

	public void setSubItemId(int sub_item_id) {
		setValue(SUB_ITEM_ID, sub_item_id);
	}

	public void setSubItemQty(int sub_item_qty) {
		setValue(SUB_ITEM_QTY, sub_item_qty);
	}

	public int getSubItemId() {
		return getIntValue(SUB_ITEM_ID);
	}

	/**
	 * Reads the same key as getSubItemQty; both return the sub-item quantity.
	 */
	public int getQuantity() {
		return getIntValue(SUB_ITEM_QTY);
	}

	public int getSubItemQty() {
		return getIntValue(SUB_ITEM_QTY);
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	/**
	 * Equality uses getItemId, the parent item, not the line id, so all lines for one parent item
	 * compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ItemBom))
			return false;
		ItemBom i = (ItemBom)obj;
		return this.getItemId() == i.getItemId();
	}
}
