package com.peltevio.inventorycloud.model.cac;

import java.util.List;

/**
 * Result of CAC parsing: the parsed fields and the user field.
 */

public class CACFieldResult {

	/**
	 * Holds the parsed fields and, separately, the single user field.
	 */
	private List<CACField> CACFields;

	public List<CACField> getCacFields() {
		return CACFields;
	}

	public void setCacFields(List<CACField> cacFields) {
		this.CACFields = cacFields;
	}

	private CACField userField;

	public CACField getUserField() {
		return userField;
	}

	public void setUserField(CACField userField) {
		this.userField = userField;
	}
}
