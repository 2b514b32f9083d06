/*
 * Host data a lookup list reads: its list type and string-keyed selections.
 */
package com.peltevio.inventorycloud.fragment;

import java.util.Map;

public interface LookupListAdapterCompliant {
	
	int getListType();
	
	Map<String, Boolean> getStringBasedItemSelectionMap();
	
}
