/*
 * Holds one row shown in a lookup list: up to four display strings, the primary-key values that
 * identify the row, an optional header, and item details such as number, alternate number,
 * description, serial number and track-by id. getPrimaryValueString is the only method that
 * derives a value, joining the key values into one string.
 */
package com.peltevio.inventorycloud.model;

public class LookupListData {

	private String field1;
	private String field2;
	private String field3;
	private String field4;
	
	/**
	 * Key values in primary-field order; getPrimaryValueString joins them.
	 */
	private String[] primaryFieldValues;
	private boolean addHeader;
	private String tableName;
	private String header;
	private String itemNumber;
	private String altItemNumber;
	private String description;
	private String itemId;
	private boolean isItem;
	/**
	 * Separator used by getPrimaryValueString. Values are not escaped, so a value that itself
	 * contains "~" cannot be split back apart unambiguously.
	 */
	public static final String PRIMARY_VALUE_SEPERATOR = "~";
	private boolean handleContainer;
	private String serialNumber;
    private String trackById;

    public String getField1() {
		return field1;
	}
	
	public String getField2() {
		return field2;
	}
	
	public void setField1(String value) {
		field1 = value;
	}
	
	public void setField2(String value) {
		field2 = value;
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String field3) {
		this.field3 = field3;
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String field4) {
		this.field4 = field4;
	}

	public String[] getPrimaryFieldValues() {
		return primaryFieldValues;
	}

	public void setPrimaryFieldValues(String[] primaryFieldValues) {
		this.primaryFieldValues = primaryFieldValues;
	}

	/**
	 * Returns null for a null or empty array; otherwise it joins the values with "~" in order.
	 * {"12", "A3"} gives "12~A3", and a single value {"12"} gives "12". A null element is appended
	 * as the text "null".
	 */
	public String getPrimaryValueString() {
		if (primaryFieldValues == null || primaryFieldValues.length == 0) {
			return null;
		}
		
		StringBuilder valueString = new StringBuilder();
		valueString.append(primaryFieldValues[0]);
		for (int i = 1; i < primaryFieldValues.length; i++) {
			valueString.append(PRIMARY_VALUE_SEPERATOR);
			valueString.append(primaryFieldValues[i]);
		}
		
		return valueString.toString();
	}
	
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	public String getTableName() {
		return tableName;
	}
	
	/**
	 * Reports the addHeader flag; the header text itself comes from getHeader.
	 */
	public boolean canAddHeader() {
		return addHeader;
	}
	
	public void setAddHeader(boolean addHeader) {
		this.addHeader = addHeader;
	}
	
	public void setHeader(String header) {
		this.header = header;
	}

	public String getHeader() {
		return header;
	}
	
	public String getItemNumber() {
		return itemNumber;
	}
	
	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	
	public boolean isItem() {
		return isItem;
	}

	public void setItem(boolean value) {
		this.isItem = value;
	}
	
	public void setAltItemNumber(String altItemNumber) {
		this.altItemNumber = altItemNumber;
	}
	
	public String getAltItemNumber() {
		return altItemNumber;
	}
	
	public boolean canHandleContainer() {
		return handleContainer;
	}

	public void setHandleContainer(boolean handleContainer) {
		this.handleContainer = handleContainer;
	}


	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber(){
		return this.serialNumber;
	}

	public void setTrackById(String trackById) {
		this.trackById = trackById;
	}

	public String getTrackById() {
		return this.trackById;
	}
}
