/*
 * Wraps one row of the labels table, which gives a form field its caption, required and visible
 * flags and length; getLabelKey turns the field and form id into a lookup key.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

/**
 * The private fields hold column names. Each getter reads, and each setter writes, the column
 * its field names.
 */
public class Label extends CoreObject{

	private String formId = "form_id";
	private String field = "field";
	private String labels = "label";
	private String required = "required";
	private String visible = "visible";
	private String fieldLength = "field_length";
	public static final String TABLE_NAME = "labels";

	public String getFormId() {
		return this.getStringValue(formId);
	}

	public void setFormId(String formId) {
		setValue(this.formId, formId);
	}

	public String getField() {
		return this.getStringValue(field);
	}

	public void setField(String field) {
		setValue(this.field, field);
	}

	public String getLabel() {
		return this.getStringValue(labels);
	}

	public void setLabel(String labels) {
		setValue(this.labels, labels);
	}

	public String getRequired() {
		return this.getStringValue(required);
	}

	public void setRequired(String required) {
		setValue(this.required, required);
	}

	public String getVisible() {
		return this.getStringValue(visible);
	}

	public void setVisible(String visible) {
		setValue(this.visible, visible);
	}

	/**
	 * Reads the column through getIntValue with 30 passed as the default.
	 */
	public int getFieldLength() {
		return this.getIntValue(fieldLength, 30);
	}

	/**
	 * Takes the length as a String, while getFieldLength reads the same column back as an int.
	 */
	public void setFieldLength(String fieldLength) {
		setValue(this.fieldLength, fieldLength);
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	/**
	 * Joins field and form id with an underscore, then turns every hyphen and space into an
	 * underscore: field "item no" with form "add-item" gives "item_no_add_item". A null part
	 * becomes the text "null".
	 */
	public String getLabelKey() {
		return (getField() + "_" + getFormId()).replaceAll("-", "_").replaceAll(" ", "_");
	}
}
