package io.swagger.client.model;

public class CustomFieldModel {
	/**
	 * Both fields start as the empty string, so getters return "" rather than null until a setter
	 * stores something else, null included.
	 */
	private String customFieldTitle = "";
	private String customFieldValue = "";
	
	/**
	 * @return the customFieldValue
	 */
	public String getCustomFieldValue() {
		return customFieldValue;
	}
	/**
	 * @param customFieldValue the customFieldValue to set
	 */
	public void setCustomFieldValue(String customFieldValue) {
		this.customFieldValue = customFieldValue;
	}
	/**
	 * @return the customFieldTitle
	 */
	public String getCustomFieldTitle() {
		return customFieldTitle;
	}
	/**
	 * @param customFieldTitle the customFieldTitle to set
	 */
	public void setCustomFieldTitle(String customFieldTitle) {
		this.customFieldTitle = customFieldTitle;
	}

}
