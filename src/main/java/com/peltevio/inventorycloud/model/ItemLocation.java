/*
 * Per-location stock limits for an item: maximum, minimum and reorder quantity, plus item and
 * location ids. All are held in the inherited CoreObject value store. Float getters pass 0.0f as
 * their default.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ItemLocation extends CoreObject {

	public static final String TABLE_NAME = "item_location";
	public static final String JOINT_TABLE = "item_location.";

	public static final String LOCATION_ID = "location_id";
	/**
	 * The item id is stored under "asset_id", not "item_id" as in the other models here, so
	 * lookups by ITEM_ID use that key.
	 */
	public static final String ITEM_ID = "asset_id";

	public static final String ITEM_LOCATION_MAX_QTY = "item_location_max_qty";
	public static final String ITEM_LOCATION_MIN_QTY = "item_location_min_qty";
	public static final String ITEM_LOCATION_REORDER_QTY = "item_location_reorder_qty";

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	public void setItemId(int item_id) {
		setValue(ITEM_ID, item_id);
	}

	public void setLocationId(int location_id) {
		setValue(LOCATION_ID, location_id);
	}

	public int getLocationId() {
		return getIntValue(LOCATION_ID);
	}

	public int getItemId() {
		return getIntValue(ITEM_ID);
	}
	
	/**
	 * Quantities are stored as floats and read back through the two-argument getFloatValue.
	 */
	public void setItemLocationMaxQty(float item_location_max_qty) {
		setValue(ITEM_LOCATION_MAX_QTY, item_location_max_qty);
	}

	/**
	 * Passes 0.0f as the fallback to getFloatValue, as do the minimum and reorder getters.
	 */
	public float getItemLocationMaxQty() {
		return getFloatValue(ITEM_LOCATION_MAX_QTY, 0.0f);
	}

	public void setItemLocationMinQty(float item_location_min_qty) {
		setValue(ITEM_LOCATION_MIN_QTY, item_location_min_qty);
	}

	public float getItemLocationMinQty() {
		return getFloatValue(ITEM_LOCATION_MIN_QTY, 0.0f);
	}

	public void setItemLocationReorderQty(float item_location_reorder_qty) {

		setValue(ITEM_LOCATION_REORDER_QTY, item_location_reorder_qty);
	}

	public float getItemLocationReorderQty() {
		return getFloatValue(ITEM_LOCATION_REORDER_QTY, 0.0f);
	}
}
