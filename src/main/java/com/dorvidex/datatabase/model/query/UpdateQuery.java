package com.dorvidex.datatabase.model.query;

/**
 * Keeps the values hash of InsertQuery and adds the where clause and its args; both may stay
 * null, which updates every row.
 */
public class UpdateQuery extends InsertQuery {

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
