/*
 * Adds one string value to the fields inherited from SelectAssociation; it is stored and returned
 * unchanged.
 */
package com.dorvidex.datatabase.model.association;

public class DeleteAssociation extends SelectAssociation {

	private String associationValue;

	public String getAssociationValue() {
		return associationValue;
	}

	public void setAssociationValue(String associationValue) {
		this.associationValue = associationValue;
	}
}
