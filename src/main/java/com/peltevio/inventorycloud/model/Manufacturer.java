/*
 * Represents a row of the manufacturers table: id, name, guid, sync status and creator user id,
 * each kept in the inherited value store under its column constant; getKeyNames reports no key
 * columns.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Manufacturer extends CoreObject{

	public static final String TABLE_NAME = "manufacturers";
	
	public static final String MANUFACTURER_ID = "manufacturer_id";
	public static final String MANUFACTURER_NAME = "manufacturer_name";
	public static final String SYNC_STATUS = "sync_status";
	public static final String GUID = "guid";
	public static final String CREATED_BY_USER_ID = "created_by_user_id";
	

	public int getManufacturerId() {
		return getIntValue(MANUFACTURER_ID);
	}
	
	public void setManufacturerId(int id) {
		setValue(MANUFACTURER_ID, id);
	}
	
	/**
	 * Name and guid are read with a direct String cast, so a value of another type in that column
	 * throws ClassCastException, while the creator id goes through getStringValue.
	 */
	public String getManufacturerName() {
		return (String)getValue(MANUFACTURER_NAME);
	}
	
	public void setManufacturerName(String manufacturerName) {
		setValue(MANUFACTURER_NAME,  manufacturerName);
	}
	
	public String getGuid() {
		return (String)getValue(GUID);
	}
	
	public void setGuid(String id) {
		setValue(GUID,  id);
	}
	
	public int getSyncStatus() {
		return getIntValue(SYNC_STATUS);
	}
	
	public void setSyncStatus(int status) {
		setValue(SYNC_STATUS,  status);
	}
	
	public String getCreatedByUserId() {
		return getStringValue(CREATED_BY_USER_ID);
	}
	
	public void setCreatedByUserId(String id) {
		setValue(CREATED_BY_USER_ID,  id);
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}
}
