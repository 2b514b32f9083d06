/*
 * Lookup result row holding item id, number, alternate number, description and serial number as
 * strings, with a flag telling item records apart.
 */
package com.peltevio.inventorycloud.model;

public class ItemLookup {
	private String itemNumber;
	private String alternateNumber;
	private String description;
	private String itemId;
	private String serialnumber;
	/**
	 * Not set by the constructor, so it stays false until setItemRecord is called.
	 */
	private boolean isItemRecord ;
	
	/**
	 * Argument order starts with itemId, ahead of the number fields; all values are kept as given,
	 * with no null handling.
	 */
	public ItemLookup(String itemId,String itemNumber,String alternateNumber,String description,String serialnumber){
		this.itemId =itemId;
		this.itemNumber=itemNumber;
		this.alternateNumber=alternateNumber;
		this.description=description;
		this.serialnumber = serialnumber;
	}
	public String getAlternateNumber() {
		return alternateNumber;
	}
	public String getDescription() {
		return description;
	}
	public String getItemId() {
		return itemId;
	}
	public String getItemNumber() {
		return itemNumber;
	}
	public String getSerialnumber() {
		return serialnumber;
	}
	public boolean isItemRecord() {
		return isItemRecord;
	}
	public void setItemRecord(boolean isItemRecord) {
		this.isItemRecord = isItemRecord;
	}
}
