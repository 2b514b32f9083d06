/*
 * Describes one row of the audit_window_site table, which pairs an audit window id with a site id.
 * Both are ints, read through getIntValue and written through setValue from CoreObject, keyed by
 * the column constants.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

/**
 * Model class for audit_window_site table
 */
public class AuditWindowSite extends CoreObject {

    public static final String TABLE_NAME = "audit_window_site";
    /**
     * Qualified prefix "audit_window_site.", so that JOIN_TABLE_NAME + SITE_ID yields
     * "audit_window_site.site_id".
     */
    public static final String JOIN_TABLE_NAME = TABLE_NAME + ".";

    /**********************************************************************************************
     **                                         Columns                                          **
     **********************************************************************************************/
    public static final String AUDIT_WINDOW_ID = "audit_window_id";
    public static final String SITE_ID = "site_id";

    /**********************************************************************************************
     **                              Column accessors/mutators                                   **
     **********************************************************************************************/
    public int getAuditWindowId() {
        return getIntValue(AUDIT_WINDOW_ID);
    }

    public void setAuditWindowId(int auditWindowId) {
        setValue(AUDIT_WINDOW_ID, auditWindowId);
    }

    public int getSiteId() {
        return getIntValue(SITE_ID);
    }

    public void setSiteId(final int siteId) {
        setValue(SITE_ID, siteId);
    }

    @Override
    public Set<String> getKeyNames() {
        // No key column names are reported; the returned set is the shared immutable empty set.
        return Collections.emptySet();
    }
}
