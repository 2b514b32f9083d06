/*
 * Holds BarcodeField objects sorted into roles: three lists (all fields, track-by fields and
 * additional track-by fields) and single slots for the item, alternate item, site, location,
 * destination site and destination location. Every member starts null and changes only through its
 * setter. The list getters return the stored lists themselves, so changes made through them show
 * in this object.
 */
package com.peltevio.inventorycloud.model;

import java.util.List;

public class BarcodeResult {

    private List<BarcodeField> barcodeFields;
    /**
     * Kept apart from barcodeFields; nothing here checks that a field in this list has a trackById
     * other than -1.
     */
    private List<BarcodeField> barcodeTrackbyFields;
    private List<BarcodeField> barcodeAdditionalTrackbyFields;

    private BarcodeField itemField;
    private BarcodeField siteField;
    private BarcodeField locationField;
    private BarcodeField toSiteField;
    /**
     * toSiteField and toLocationField are separate from siteField and locationField, so one result
     * can hold two sites and two locations at once.
     */
    private BarcodeField toLocationField;
    private BarcodeField altItemField;

    public BarcodeField getItemField() {
        return itemField;
    }

    public void setItemField(BarcodeField itemField) {
        this.itemField = itemField;
    }

    public BarcodeField getAltItemField() {
        return altItemField;
    }

    public void setAltItemField(BarcodeField altItemField) {
        this.altItemField = altItemField;
    }

    public BarcodeField getSiteField() {
        return siteField;
    }

    public void setSiteField(BarcodeField siteField) {
        this.siteField = siteField;
    }

    public BarcodeField getLocationField() {
        return locationField;
    }

    public void setLocationField(BarcodeField locationField) {
        this.locationField = locationField;
    }

    public List<BarcodeField> getBarcodeFields() {
        return barcodeFields;
    }

    public void setBarcodeFields(List<BarcodeField> barcodeFields) {
        this.barcodeFields = barcodeFields;
    }

    public List<BarcodeField> getBarcodeTrackbyFields() {
        return barcodeTrackbyFields;
    }

    public void setBarcodeTrackbyFields(List<BarcodeField> barcodeTrackbyFields) {
        this.barcodeTrackbyFields = barcodeTrackbyFields;
    }

    public List<BarcodeField> getBarcodeAdditionalTrackbyFields() {
        return barcodeAdditionalTrackbyFields;
    }

    public void setBarcodeAdditionalTrackbyFields(List<BarcodeField> barcodeAdditionalTrackbyFields) {
        this.barcodeAdditionalTrackbyFields = barcodeAdditionalTrackbyFields;
    }

    public BarcodeField getToSiteField() {
        return toSiteField;
    }

    public void setToSiteField(BarcodeField toSiteField) {
        this.toSiteField = toSiteField;
    }

    public BarcodeField getToLocationField() {
        return toLocationField;
    }

    public void setToLocationField(BarcodeField toLocationField) {
        this.toLocationField = toLocationField;
    }
}
