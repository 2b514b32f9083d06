/*
 * Serializable row of inventory figures. Free-form named values sit in an ordered string map
 * beside plain fields for ids, picked quantity and item number. Values go in through addValue and
 * come out through getValue, getQuantity or the live map.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class InventorySummary implements Serializable {

	/**
	 * LinkedHashMap keeps keys in first-insertion order, so anything iterating getDictionary sees
	 * columns in the order they were added.
	 */
	private LinkedHashMap<String, String> dictionary;
	private int trackById;
	private Map<String, String>         trackByParameters;
	private int containerId;
	private int locationId;
	private int pickedQty;
	private String itemNumber;

	public InventorySummary() {
		this.dictionary = new LinkedHashMap<String, String>();
		this.trackByParameters=new HashMap<String, String>();
	}

	/**
	 * Reads the map directly, so it returns null when no "Quantity" entry was added, unlike
	 * getValue, which would return "".
	 */
	public String getQuantity() {
		return dictionary.get("Quantity");
	}

	public int getPickedQuantity() {
		return pickedQty;
	}

	public void setPickedQuantity(int pickedQty) {
		this.pickedQty = pickedQty;
	}

	/**
	 * Null key or value is stored as "". Re-adding an existing key replaces its value but keeps
	 * its original position in iteration order.
	 */
	public void addValue(String key, String value) {
		if (key == null)
			key = "";
		if (value == null)
			value = "";
		dictionary.put(key, value);

	}

	public int getTrackById() {
		return trackById;
	}

	public void setTrackById(int trackById) {
		this.trackById = trackById;
	}

	/**
	 * Missing keys come back as "" rather than null, so callers need no null checks; a key added
	 * with a null value also reads as "".
	 */
	public String getValue(String key) {
		String value = dictionary.get(key);
		return (value == null) ? "" : value;
	}

	/**
	 * Replaces the map reference outright, so the empty map from the constructor is discarded and
	 * null can be stored.
	 */
	public void setTrackByParameters(Map<String, String> trackByParameters) {
		this.trackByParameters = trackByParameters;
	}

	public Map<String, String> getTrackByParameters() {
		return trackByParameters;
	}

	/**
	 * Returns the internal map itself, so changes made by the caller alter this summary.
	 */
	public LinkedHashMap<String, String> getDictionary() {
		return dictionary;
	}

	public void setContainerId(int containerId) {
		this.containerId = containerId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	public int getContainerId() {
		return containerId;
	}

	public int getLocationId() {
		return locationId;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}
	
	public String getItemNumber(){
		return itemNumber;
	}

}
