/*
 * Links an item to a container and track-by id with a quantity, all stored in the inherited
 * CoreObject value store. Setters and getters pair on the key constants.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class ItemContainer extends CoreObject {

	public static final String TABLE_NAME = "item_container";
	public static final String JOINT_TABLE = "item_container.";

	public static final String ITEM_CONTAINER_ID = "item_container_id";
	public static final String ITEM_ID = "item_id";
	public static final String CONTAINER_TRACKBY_ID = "container_trackby_id";
	public static final String TRACKBY_ID = "trackby_id";
	public static final String QTY = "qty";

	public void setItemId(int item_id) {
		setValue(ITEM_ID, item_id);
	}

	public void setItemContainerId(int item_container_id) {
		setValue(ITEM_CONTAINER_ID, item_container_id);
	}

	public void setContainerTrackById(int container_trackby_id) {
		setValue(CONTAINER_TRACKBY_ID, container_trackby_id);
	}

	public void setTrackById(int trackby_id) {
		setValue(TRACKBY_ID, trackby_id);
	}

	/**
	 * Quantity is written as a String but read back through getIntValue by getQuantity.
	 */
	public void setQty(String qty) {
		setValue(QTY, qty);
	}

	/**
	 * Returns the value stored under CONTAINER_TRACKBY_ID, the key written by
	 * setContainerTrackById.
	 */
	public int getContainerId() {
		return getIntValue(CONTAINER_TRACKBY_ID);
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	public int getQuantity() {
		return getIntValue(QTY);
	}

	public int getItemId() {
		return getIntValue(ITEM_ID);
	}
	
	public int getTrackById(){
		return getIntValue(TRACKBY_ID);
	}
}
