/*
 * Supplier pricing for an item: supplier id, SKU, price and unit-of-measure id in the inherited
 * CoreObject value store. Unit abbreviation and supplier number are plain fields.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ItemSupplier extends CoreObject {

	public static final String TABLE_NAME = "item_supplier";

	public static final String SUPPLIER_ID = "supplier_id";
	public static final String SUPPLIER_SKU = "supplier_sku";
	public static final String ITEM_ID = "item_id";
	public static final String SUPPLIER_PRICE = "supplier_price";
	public static final String UOM_ID = "uom_id";
	/**
	 * Plain fields kept outside the value store, set and read only through their own accessors.
	 */
	private String uomAbbreviation;
	private String supplierNumber;

	public int getSupplierId() {
		return getIntValue(SUPPLIER_ID);
	}

	public void setSupplierId(int supplierId) {
		setValue(SUPPLIER_ID, supplierId);
	}

	public int getItemId() {
		return getIntValue(ITEM_ID);
	}

	public void setItemId(int itemId) {
		setValue(ITEM_ID, itemId);
	}

	public String getSupplierSKU() {
		return (String) getValue(SUPPLIER_SKU);
	}

	public void setSupplierSKU(String supplierSKU) {
		setValue(SUPPLIER_SKU, supplierSKU);
	}

	/**
	 * Reads the same ITEM_ID key as getItemId but casts the value to String, while setItemId
	 * stores an int and setItemID a String.
	 */
	public String getItemID() {
		return (String) getValue(ITEM_ID);
	}

	public void setItemID(String itemID) {
		setValue(ITEM_ID, itemID);
	}

	/**
	 * The price stays a string; it is read through getStringValue and written as given.
	 */
	public String getSupplierPrice() {
		return getStringValue(SUPPLIER_PRICE);
	}

	public void setSupplierPrice(String supplierPrice) {
		setValue(SUPPLIER_PRICE, supplierPrice);
	}

	public int getUomId() {
		return getIntValue(UOM_ID);
	}

	public void setUomId(int uomId) {
		setValue(UOM_ID, uomId);
	}

	public void setUomAbbreviation(String uomAbbreviation) {
		this.uomAbbreviation = uomAbbreviation;
	}

	public String getUomAbbreviation() {
		return uomAbbreviation;
	}

	public void setSupplierNumber(String supplierNumber) {
		this.supplierNumber = supplierNumber;
	}

	public String getSupplierNumber() {
		return supplierNumber;
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

}
