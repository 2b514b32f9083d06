/*
 * Plain serializable holder for a company: its group id and name, database name and company name,
 * each a String with a getter and setter and no checks, so any of them may be null until set.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;

/**
 * Model of a company
 */
public class Company implements Serializable {

    private String groupId;
    private String groupName;
    private String databaseName;
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
