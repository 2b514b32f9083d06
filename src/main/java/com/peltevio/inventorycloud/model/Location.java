/*
 * Represents a row of the locations table: id, code, site, guid, sync status and creator id are
 * kept in the inherited value store under the column constants. The three BigDecimal quantities
 * live in plain fields instead, outside that store, and are filled only through their own setters.
 */
package com.peltevio.inventorycloud.model;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Set;

public class Location extends CoreObject {

    public static final String TABLE_NAME = "locations";
    /**
     * Table name plus a dot, used to prefix columns: JOIN_TABLE_NAME + LOCATION_CODE gives
     * "locations.location_code".
     */
    public static final String JOIN_TABLE_NAME = "locations" + ".";
    public static final String LOCATION_ID = "location_id";
    public static final String LOCATION_CODE = "location_code";
    public static final String SITE_ID = "site_id";
    public static final String SYNC_STATUS = "sync_status";
    public static final String GUID = "guid";
    public static final String CREATED_BY_USER_ID = "created_by_user_id";

    /**
     * Start as null, so a Location whose quantities were never set returns null rather than zero
     * from these getters.
     */
    private BigDecimal totalQty = null;
    private BigDecimal availableQty = null;
    private BigDecimal checkoutQty = null;

    public int getLocationId() {
        return getIntValue(LOCATION_ID);
    }

    public void setLocationId(int id) {
        setValue(LOCATION_ID, id);
    }

    /**
     * Casts the stored value straight to String, so a value of another type under this column
     * fails with ClassCastException.
     */
    public String getLocationCode() {
        return (String) getValue(LOCATION_CODE);
    }

    public void setLocationCode(String code) {
        setValue(LOCATION_CODE, code);
    }

    public int getSiteId() {
        return getIntValue(SITE_ID);
    }

    public void setSiteId(int id) {
        setValue(SITE_ID, id);
    }

    public String getGuid() {
        return (String) getValue(GUID);
    }

    public void setGuid(String id) {
        setValue(GUID, id);
    }

    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }

    public void setSyncStatus(int status) {
        setValue(SYNC_STATUS, status);
    }

    public String getCreatedByUserId() {
        return getStringValue(CREATED_BY_USER_ID);
    }

    public void setCreatedByUserId(String id) {
        setValue(CREATED_BY_USER_ID, id);
    }

    public BigDecimal getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(BigDecimal totalQty) {
        this.totalQty = totalQty;
    }

    public BigDecimal getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(BigDecimal availableQty) {
        this.availableQty = availableQty;
    }

    public BigDecimal getCheckoutQty() {
        return checkoutQty;
    }

    public void setCheckoutQty(BigDecimal checkoutQty) {
        this.checkoutQty = checkoutQty;
    }

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }
}
