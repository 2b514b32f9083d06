/*
 * Item's primary location and site, kept in the inherited CoreObject value store and exposed only
 * through getters.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ItemPrimaryLocation extends CoreObject {
	
	public static final String TABLE_NAME="item_primary_location";
	public static final String JOINT_TABLE = "item_primary_location.";
	
	public static final String ITEM_ID="item_id";
	public static final String LOCATION_ID="location_id";
	public static final String SITE_ID="site_id";
	
	/**
	 * No setters exist here, so values must reach the store through CoreObject itself.
	 */
	public int getLocationId(){
		return getIntValue(LOCATION_ID);
	}
	
	public int getSiteId(){
		return getIntValue(SITE_ID);
	}
	
	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	public int getItemId(){
		return getIntValue(ITEM_ID);
	}	
}
