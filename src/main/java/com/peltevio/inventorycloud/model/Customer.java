/*
 * Customer record whose fields live in the CoreObject dictionary under the column-name keys
 * declared here, one key per getter and setter pair. Int getters fall back to 0 when a key is
 * missing and getCreatedByUserId falls back to an empty string. The other string getters cast
 * getValue directly and return null for a missing key.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Customer extends CoreObject {
    public static final String TABLE_NAME = "customers";

    /* Fields */
    public static final String CUSTOMER_ID = "customer_id";
    public static final String CUSTOMER_FIRST_NAME = "customer_first_name";
    public static final String CUSTOMER_LAST_NAME = "customer_last_name";
    public static final String CUSTOMER_NUMBER = "customer_number";
    public static final String COMPANY_NAME = "company_name";
    public static final String GUID = "guid";
    public static final String SYNC_STATUS = "sync_status";
    public static final String CREATED_BY_USER_ID = "created_by_user_id";

    /**
     * getIntValue accepts an Integer or a numeric String, trimming it first, so a stored "12 "
     * yields 12 and a missing key yields 0.
     */
    public int getCustomerId() {
        return getIntValue(CUSTOMER_ID);
    }

    public void setCustomerId(int customerId) {
        setValue(CUSTOMER_ID, customerId);
    }

    public String getCustomerLastName() {
        return (String) getValue(CUSTOMER_LAST_NAME);
    }

    public void setCustomerLastName(String customerLastName) {
        setValue(CUSTOMER_LAST_NAME, customerLastName);
    }

    public String getCustomerFirstName() {
        return (String) getValue(CUSTOMER_FIRST_NAME);
    }

    public void setCustomerFirstName(String customerFirstName) {
        setValue(CUSTOMER_FIRST_NAME, customerFirstName);
    }

    public String getCustomerNumber() {
        return (String) getValue(CUSTOMER_NUMBER);
    }

    public void setCustomerNumber(String customerNumber) {
        setValue(CUSTOMER_NUMBER, customerNumber);
    }

    public void setCompanyName(String companyName) {
        setValue(COMPANY_NAME, companyName);
    }

    public String getCompanyName() {
        return (String) getValue(COMPANY_NAME);
    }

    public String getGuid() {
        return (String) getValue(GUID);
    }

    public void setGuid(String guid) {
        setValue(GUID, guid);
    }

    /**
     * Returns 0 both when the key is absent and when the stored text is not a number.
     */
    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }

    public void setSyncStatus(int syncStatus) {
        setValue(SYNC_STATUS, syncStatus);
    }

    /**
     * Unlike the name getters, this one returns "" rather than null when the key is missing.
     */
    public String getCreatedByUserId() {
        return getStringValue(CREATED_BY_USER_ID);
    }

    public void setCreatedByUserId(String createdByUserId) {
        setValue(CREATED_BY_USER_ID, createdByUserId);
    }

    /**
     * No key names are declared, so callers get an empty set.
     */
    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }
}
