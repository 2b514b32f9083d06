/*
 * Item record backed by the inherited CoreObject value store, keyed by the string constants.
 * Accessors read ids and flags as ints and number, alternate number, description and cost as
 * strings. getTypeString turns the item type id into a label. equals compares items by item id
 * alone.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Item extends CoreObject {

	public static final String TABLE_NAME = "item";
	/**
	 * The name with a trailing dot, usable as a prefix in front of a key name when a column must
	 * be qualified.
	 */
	public static final String JOINT_TABLE = "item.";

	public static final String ITEM_ID = "item_id";
	public static final String ITEM_TYPE_ID = "item_type_id";
	public static final String ITEM_NUMBER = "item_number";
	public static final String ITEM_ALTER_NUMBER = "item_alter_number";
	public static final String CATEGORY_ID = "category_id";
	public static final String MFG_ID = "manufacturer_id";
	public static final String ITEM_CHECKOUT_LENGTH = "item_checkout_length";
	public static final String ITEM_DESCRIPTION = "item_description";
	public static final String ITEM_COST = "item_cost";
	public static final String GUID = "guid";
	public static final String SYNC_STATUS = "sync_status";
	public static final String HAS_PICTURE = "has_picture";
	public static final String BASE_UOM_ID = "base_uom_id";
	public static final String AUTO_SERIAL_NUMBER = "auto_serial_number";
	/**
	 * Labels returned by getTypeString, not stored keys.
	 */
	public static final String INVENTORY = "Inventory";
	public static final String CONTAINER = "Container";

	public void setItemId(int item_id) {
		setValue(ITEM_ID, item_id);
	}

	public void setItemTypeId(int item_type_id) {
		setValue(ITEM_TYPE_ID, item_type_id);
	}

	public int getItemTypeId() {
		return getIntValue(ITEM_TYPE_ID);
	}

	/**
	 * Uses getStringValue, not a cast of getValue as some sibling models do, so the result is
	 * whatever CoreObject's string conversion yields.
	 */
	public String getItemNumber() {
		return getStringValue(ITEM_NUMBER);
	}

	public String getItemAltNumber() {
		return getStringValue(ITEM_ALTER_NUMBER);
	}

	public void setAltItemNumber(String alterItemNumber) {
		setValue(ITEM_ALTER_NUMBER, alterItemNumber);
	}

	public void setItemNumber(String item_number) {
		setValue(ITEM_NUMBER, item_number);
	}

	public void setCategoryId(int category_id) {
		setValue(CATEGORY_ID, category_id);
	}

	public void setManufacturerId(int manufacturer_id) {
		setValue(MFG_ID, manufacturer_id);
	}

	public void setItemCheckoutLength(int item_checkout_length) {
		setValue(ITEM_CHECKOUT_LENGTH, item_checkout_length);
	}

	public int getItemCheckoutLength() {
		return getIntValue(ITEM_CHECKOUT_LENGTH);
	}

	public void setItemDescription(String item_description) {
		setValue(ITEM_DESCRIPTION, item_description);
	}

	/**
	 * Cost is written as a String and read back through getStringValue; no numeric parsing happens
	 * in this class.
	 */
	public void setItemCost(String item_cost) {
		setValue(ITEM_COST, item_cost);
	}

	public String getItemCost() {
		return getStringValue(ITEM_COST);
	}

	public void setGuid(String guid) {
		setValue(GUID, guid);
	}

	public void setSyncStatus(int sync_status) {
		setValue(SYNC_STATUS, sync_status);
	}

	public int getItemId() {
		return getIntValue(ITEM_ID);
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	public String getDescription() {

		return getStringValue(ITEM_DESCRIPTION);
	}

	public int getBaseUOMId() {
		return getIntValue(BASE_UOM_ID);
	}

	/**
	 * Stores the String it is given, while getBaseUOMId reads the same key back through
	 * getIntValue.
	 */
	public void setBaseUOMId(String baseUOMId) {
		setValue(BASE_UOM_ID, baseUOMId);
	}

	public int getAutoSerialNumber() {
		return getIntValue(AUTO_SERIAL_NUMBER);
	}

	public void setAutoSerialNumber(int autoSerialNumber) {
		setValue(AUTO_SERIAL_NUMBER, autoSerialNumber);
	}

	/**
	 * Always false for Item; both methods have fixed results and read nothing from the store.
	 */
	public boolean isCustomer() {
		return false;
	}

	public boolean isSupplier() {
		return false;
	}
	
	/**
	 * Type -3 returns "Inventory" and -8 returns "Container"; any other id is returned as its
	 * decimal text, so type 5 gives "5".
	 */
	public String getTypeString(){
		if(getItemTypeId() == -3)
			return INVENTORY;
		else if(getItemTypeId() == -8)
			return CONTAINER;
		
		return String.valueOf(getItemTypeId());
	}
	
	/**
	 * Two Items are equal when their item ids match, whatever their other values; any non-Item,
	 * including null, is unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Item))
			return false;
		Item i = (Item)obj;
		return this.getItemId() == i.getItemId();
	}

	public int getCategoryId() { 
		return getIntValue(CATEGORY_ID);
	}

	public int getManufacturerId() { 
		return getIntValue(MFG_ID);
	}

	public String getGuid() {
		
		return getStringValue(GUID);
	}

	public int getSyncStatus() { 
		return  getIntValue(SYNC_STATUS);
	}
	public  int getHasPicture(){ 
		return getIntValue(HAS_PICTURE);
	}

	public void setHasPicture(int hasPicture) {
		setValue(HAS_PICTURE, hasPicture);
	}
}
