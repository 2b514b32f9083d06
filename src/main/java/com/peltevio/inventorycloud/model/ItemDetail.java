/*
 * Display entry for item details. It holds either a field and value pair or an ItemInventory, plus
 * an integer type.
 */
package com.peltevio.inventorycloud.model;

public class ItemDetail {
	private String detailField;
	private String detailValue;
	private int type;
	private ItemInventory inventory;
	
	
	
	public ItemDetail(int type, String detailField, String detailValue){
		this.type=type;
		this.detailField=detailField;
		this.detailValue =detailValue;
	}
	
	
	/**
	 * This form leaves detailField and detailValue null, so getters for them return null.
	 */
	public ItemDetail(int type,ItemInventory inventory){
		this.type=type;
		this.inventory = inventory;
	}
	
	/**
	 * This form leaves type at 0 and inventory null.
	 */
	public ItemDetail(String detailField, String detailValue){
		this.detailField=detailField;
		this.detailValue =detailValue;
	}
	public String getDetailField() {
		return detailField;
	}
	
	public String getDetailValue() {
		return detailValue;
	}

	public int getType() {
		return type;
	}
	
	public ItemInventory getInventory() {
		return inventory;
	}
}
