/*
 * Contract for storing and retrieving maps of integer keys to strings by id.
 */
package com.peltevio.inventorycloud.fragment;

import java.util.Map;

public interface ViewStateManagerStore {

	public Map<Integer, String> getViewStateMap(String id);
	
	public void setViewStateMap(String viewStateId, Map<Integer, String> viewStateIdMap);
	
	
}
