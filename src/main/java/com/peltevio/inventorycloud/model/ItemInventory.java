/*
 * Inventory quantity for an item at a location, container and track-by id. Values live in the
 * inherited CoreObject store, except a plain flag for whether the row has been inserted into the
 * database. Quantities are written as strings and read back as floats.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ItemInventory extends CoreObject {

	public static final String TABLE_NAME = "item_inventory";
	public static final String JOINT_TABLE = "item_inventory.";

	public static final String ITEM_ID = "item_id";
	public static final String LOCATION_ID = "location_id";
	public static final String CONTAINER_TRACKBY_ID = "container_trackby_id";
	public static final String TRACKBY_ID = "trackby_id";
	public static final String TOTAL_QTY = "total_qty";
	public static final String CHECKOUT_QTY = "checkout_qty";
	
	/**
	 * Kept outside the value store, so it does not travel with the stored values and defaults to
	 * false.
	 */
	private boolean isNotInsertedToDB;

	public void setItemId(int item_id) {

		setValue(ITEM_ID, item_id);
	}

	public void setLocationId(int location_id) {
		setValue(LOCATION_ID, location_id);

	}

	public void setContainerTrackbyId(int container_trackby_id) {

		setValue(CONTAINER_TRACKBY_ID, container_trackby_id);
	}

	public void setTrackbyId(int trackby_id) {

		setValue(TRACKBY_ID, trackby_id);
	}

	/**
	 * Stored as given; getTotalQty and getQuantity parse the same key through getFloatValue.
	 */
	public void setTotalQty(String total_qty) {

		setValue(TOTAL_QTY, total_qty);
	}

	public void setCheckoutQty(String checkout_qty) {
		setValue(CHECKOUT_QTY, checkout_qty);

	}

	public int getLocationId() {
		return getIntValue(LOCATION_ID);
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	/**
	 * Same key as getTotalQty, so both return the total quantity.
	 */
	public float getQuantity() {
		return getFloatValue(TOTAL_QTY);
	}
	
	public int getItemId(){
		 
		return getIntValue(ITEM_ID);
	}
	public float getTotalQty() {
		return getFloatValue(TOTAL_QTY); 
	}
	
	public float getCheckoutQty(){
		 return getFloatValue(CHECKOUT_QTY); 
	}
	
	public int getTrackById() {
		return getIntValue(TRACKBY_ID);
	}

	/**
	 * Returns the flag set by setNotInsertedToDB, false until that is called.
	 */
	public boolean isNotInserted() {
		return isNotInsertedToDB;
	}

	public void setNotInsertedToDB(boolean isNotInsertedToDB) {
		this.isNotInsertedToDB = isNotInsertedToDB;
	}

	 public int getContainerTrackById() {
		return getIntValue(CONTAINER_TRACKBY_ID);
	}
}
