/*
 * Holds a table's name and its create statement as two mutable strings, both null until set and
 * never validated.
 */
package com.dorvidex.datatabase.model;

public class Table {

	private String tableName;
	private String createQuery;

	public String getTableName() {
		return tableName;
	}

	public String getCreateQuery() {
		return createQuery;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setCreateQuery(String createQuery) {
		this.createQuery = createQuery;
	}
}
