/*
 * Describes one row of the audit_window table. String constants give the table and column names,
 * and each typed getter or setter reads or writes a column value through the value store inherited
 * from CoreObject, keyed by those constants. The name, description and both dates are held as
 * Strings and read back with a cast, while the id goes through getIntValue. getKeyNames reports no
 * key columns.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

/**
 * Model class for audit_window table
 */
public class AuditWindow extends CoreObject {

    public static final String TABLE_NAME = "audit_window";
    /**
     * The table name with a trailing dot, for building qualified column names; for example
     * JOIN_TABLE_NAME + AUDIT_WINDOW_ID gives "audit_window.audit_window_id".
     */
    public static final String JOIN_TABLE_NAME = TABLE_NAME + ".";

    /**********************************************************************************************
     **                                         Columns                                          **
     **********************************************************************************************/
    public static final String AUDIT_WINDOW_ID = "audit_window_id";
    public static final String AUDIT_WINDOW_NAME = "audit_window_name";
    public static final String AUDIT_WINDOW_DESC = "audit_window_desc";
    public static final String AUDIT_WINDOW_START_DATE = "audit_window_start_date";
    public static final String AUDIT_WINDOW_END_DATE = "audit_window_end_date";

    /**********************************************************************************************
     **                              Column accessors/mutators                                   **
     **********************************************************************************************/
    public int getAuditWindowId() {
        return getIntValue(AUDIT_WINDOW_ID);
    }

    public void setAuditWindowId(int auditWindowId) {
        setValue(AUDIT_WINDOW_ID, auditWindowId);
    }

    public String getAuditWindowName() {
        return (String) getValue(AUDIT_WINDOW_NAME);
    }

    public void setAuditWindowName(final String auditWindowName) {
        setValue(AUDIT_WINDOW_NAME, auditWindowName);
    }

    public String getAuditWindowDesc() {
        return (String) getValue(AUDIT_WINDOW_DESC);
    }

    public void setAuditWindowDesc(final String auditWindowDesc) {
        setValue(AUDIT_WINDOW_DESC, auditWindowDesc);
    }

    public String getStartDate() {
        // The cast throws ClassCastException if anything other than a String is stored under this
        // column; the same holds for the other String getters here.
        return (String) getValue(AUDIT_WINDOW_START_DATE);
    }

    public void setStartDate(final String startDate) {
        setValue(AUDIT_WINDOW_START_DATE, startDate);
    }

    public String getEndDate() {
        return (String) getValue(AUDIT_WINDOW_END_DATE);
    }

    public void setEndDate(final String endDate) {
        setValue(AUDIT_WINDOW_END_DATE, endDate);
    }

    @Override
    public Set<String> getKeyNames() {
        // Returns the shared immutable empty set, so callers must not add key names to it.
        return Collections.emptySet();
    }
}
