/*
 * Holds three independent strings for an association's table name, table field and order-by field,
 * each null until set and returned unchanged; the delete and insert association classes extend it
 * and add their own values.
 */
package com.dorvidex.datatabase.model.association;

public class SelectAssociation extends Association {

	private String associationTableName;
	private String associationTableField;
	private String assosicationOrderByField;

	public String getAssociationTableName() {
		return associationTableName;
	}

	public String getAssociationTableField() {
		return associationTableField;
	}

	public void setAssociationTableName(String associationTableName) {
		this.associationTableName = associationTableName;
	}

	public void setAssociationTableField(String associationTableField) {
		this.associationTableField = associationTableField;
	}

	public String getAssosicationOrderByField() {
		return assosicationOrderByField;
	}

	public void setAssosicationOrderByField(String assosicationOrderByField) {
		this.assosicationOrderByField = assosicationOrderByField;
	}

}
