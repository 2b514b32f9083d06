package com.dorvidex.datatabase.model.query;

import com.dorvidex.datatabase.model.association.Association;

import java.util.ArrayList;
import java.util.List;

/**
 * Names the target table and the child associations that DBHelper walks after the main
 * statement. The association list stays null until the first association is added.
 */
public abstract class Query {

	private String tableName;
	private List<Association> associationList;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public List<Association> getAssociationList() {
		return associationList;
	}

	public void addAssociation(Association association) {
		if (associationList == null) {
			associationList = new ArrayList<Association>();
		}
		associationList.add(association);
	}
}
