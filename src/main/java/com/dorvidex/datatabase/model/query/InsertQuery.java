/*
 * Adds a string-keyed value map to Query; the setter keeps the caller's map reference rather than
 * copying it.
 */
package com.dorvidex.datatabase.model.query;

import java.util.Map;

public class InsertQuery extends Query {

	private Map<String, Object> valuesHash;

	public Map<String, Object> getValuesHash() {
		return valuesHash;
	}

	public void setValuesHash(Map<String, Object> valuesHash) {
		this.valuesHash = valuesHash;
	}
}
