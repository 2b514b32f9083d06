/*
 * Employee record whose fields live in the value store inherited from CoreObject rather than in
 * Java fields. Each getter and setter reads or writes one entry under the matching string
 * constant. Integer fields go through getIntValue and text fields through getValue.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Employee extends CoreObject {

	public static final String TABLE_NAME = "employees";
	public static final String EMPLOYEE_ID = "employee_id";
	public static final String EMPLOYEE_NUMBER = "employee_number";
	public static final String FIRST_NAME = "first_name";
	public static final String LAST_NAME = "last_name";
	public static final String GUID="guid";
	public static final String SYNC_STATUS="sync_status";

	/**
	 * Reads through getIntValue, so what comes back for an absent key depends on CoreObject rather
	 * than on this class.
	 */
	public int getEmployeeId() {
		return getIntValue(EMPLOYEE_ID);
	}

	public void setEmployeeId(int employeeId) {
		setValue(EMPLOYEE_ID, employeeId);
	}

	public String getEmployeeNumber() {
		// The raw getValue result is cast to String, so a non-String value stored under this key
		// would throw ClassCastException here.
		return (String) getValue(EMPLOYEE_NUMBER);
	}

	public void setEmployeeNumber(String employeeNumber) {
		setValue(EMPLOYEE_NUMBER, employeeNumber);
	}

	public String getFirstName() {
		return (String) getValue(FIRST_NAME);
	}

	public void setFirstName(String firstName) {
		setValue(FIRST_NAME, firstName);
	}

	public String getLastName() {
		return (String) getValue(LAST_NAME);
	}

	public void setLastName(String lastName) {
		setValue(LAST_NAME, lastName);
	}

	public String getGuid() {
		return (String) getValue(GUID);
	}

	public void setGuid(String guid) {
		setValue(GUID, guid);
	}

	public int getSyncStatus() {
		return getIntValue(SYNC_STATUS);
	}

	public void setSyncStatus(int syncStatus) {
		setValue(SYNC_STATUS, syncStatus);
	}

	/**
	 * An empty set means this model declares no key names to CoreObject, unlike any subclass that
	 * overrides this with real keys.
	 */
	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}
}
