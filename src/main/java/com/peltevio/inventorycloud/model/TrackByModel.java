/*
 * Holds one tracked stock entry as plain fields: lpn, lot, date code and serial number strings, a
 * total quantity, the amount checked out and a trackBy id. Getters and setters give direct access
 * to each field. Available quantity is computed on demand rather than stored. Equality and hashing
 * use only serial number, lot, date code and quantity.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;

public class TrackByModel implements Serializable {

    String lpn;
    String lot;
    String dateCode;
    String serialNumber;
    float quantity;
    float checkedOutQty;
    int trackById;

    public String getDateCode() {
        return dateCode;
    }

    public void setDateCode(String dateCode) {
        this.dateCode = dateCode;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getLpn() {
        return lpn;
    }

    public void setLpn(String lpn) {
        this.lpn = lpn;
    }

    public float getQuantity() {
        return quantity;
    }

    /**
     * Computed on each call as quantity minus checkedOutQty, with no lower bound: 10 and 3.5 give
     * 6.5, while 2 and 5 give -3.
     */
    public float getAvailableQty() {
        return quantity - checkedOutQty;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTrackById(int trackById) {
        this.trackById = trackById;
    }

    public int getTrackById() {
        return trackById;
    }

    public float getCheckedOutQty() {
        return checkedOutQty;
    }

    public void setCheckedOutQty(float checkedOutQty) {
        this.checkedOutQty = checkedOutQty;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackByModel that = (TrackByModel) o;

        // Quantities are compared as exact floats. lpn, checkedOutQty and trackById take no part,
        // so two entries that differ only in those fields are equal.
        if (quantity != that.quantity) return false;
        if (serialNumber != null ? !serialNumber.equals(that.serialNumber) : that.serialNumber != null)
            return false;
        if (lot != null ? !lot.equals(that.lot) : that.lot != null)
            return false;
        return dateCode != null ? dateCode.equals(that.dateCode) : that.dateCode == null;

    }

    @Override
    public int hashCode() {
        int result = serialNumber != null ? serialNumber.hashCode() : 0;
        result = 31 * result + (lot != null ? lot.hashCode() : 0);
        result = 31 * result + (dateCode != null ? dateCode.hashCode() : 0);
        // The int accumulator is added to the float quantity and the sum is truncated. With all
        // three strings null and quantity 2.5, result is (int)(0 + 2.5) = 2, so 2.5 and 2.9 hash
        // alike.
        result = (int) (31 * result + quantity);
        return result;
    }
}
