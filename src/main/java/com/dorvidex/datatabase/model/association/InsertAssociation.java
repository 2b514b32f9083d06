/*
 * Adds a string-keyed value map to SelectAssociation; the setter keeps the caller's map itself,
 * not a copy.
 */
package com.dorvidex.datatabase.model.association;

import java.util.Map;

public class InsertAssociation extends SelectAssociation {
	private Map<String, Object> valueHash;

	public Map<String, Object> getValueHash() {
		return valueHash;
	}

	public void setValueHash(Map<String, Object> valueHash) {
		this.valueHash = valueHash;
	}
}
