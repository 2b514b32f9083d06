/*
 * Through InsertAssociation it carries the value map and the three select strings, plus its own
 * string value.
 */
package com.dorvidex.datatabase.model.association;

public class UpdateAssocaition extends InsertAssociation {

	private String associationValue;

	public String getAssociationValue() {
		return associationValue;
	}

	public void setAssociationValue(String associationValue) {
		this.associationValue = associationValue;
	}
}
