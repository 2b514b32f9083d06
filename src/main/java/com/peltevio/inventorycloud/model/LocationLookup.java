/*
 * Immutable summary of one location's quantities for lookup display: all five values are fixed by
 * the constructor and only read afterwards. The location id is kept as a String, and available
 * quantity is stored as given rather than derived from total minus checked out.
 */
package com.peltevio.inventorycloud.model;

public class LocationLookup {
    private String locationId;
    private String locationCode;
    private double totalQty;
    private double availableQty;
    private double checkedoutQty;

    public LocationLookup(String locationId, String locationCode, double totalQty, double availableQty, double checkedoutQty) {
        this.locationId = locationId;
        this.locationCode = locationCode;
        this.totalQty = totalQty;
        this.availableQty = availableQty;
        this.checkedoutQty = checkedoutQty;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public double getTotalQty() {
        return totalQty;
    }

    public double getAvailableQty() {
        return availableQty;
    }

    public double getCheckedoutQty() {
        return checkedoutQty;
    }
}
