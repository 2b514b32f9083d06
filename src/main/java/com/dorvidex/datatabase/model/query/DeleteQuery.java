package com.dorvidex.datatabase.model.query;

/**
 * Holds the where clause and its args of a delete; both stay null until set.
 */
public class DeleteQuery extends Query {

	private String whereClause;
	private String[] whereArgs;

	public String getWhereClause() {
		return whereClause;
	}

	public void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}

	public String[] getWhereArgs() {
		return whereArgs;
	}

	public void setWhereArgs(String[] whereArgs) {
		this.whereArgs = whereArgs;
	}
}
