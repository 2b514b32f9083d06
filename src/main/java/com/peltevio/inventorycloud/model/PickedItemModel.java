/*
 * Holds one picked order item as a mutable, serializable record. It carries ids, display strings,
 * unit abbreviations and float quantities, all filled in through setters. Equality is built only
 * from the order, order line, item, location and container ids, kitItemId and the track-by
 * parameter map. Quantities, names and units play no part in it. addQuantity grows pickedQty in
 * place, so repeated picks of an equal record can be summed on one object.
 */
package com.peltevio.inventorycloud.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Model to store an item picked for an order
 */
public class PickedItemModel implements Serializable {
    /**
     * This map is part of the record's identity. A null map equals only another null map, while
     * two empty maps are equal, so null and empty never match.
     */
    HashMap<String,String> trackByParameters;
    int containerId;
    int itemId;
    int locationId;
    int orderId;
    int orderLineId;
    String kitItemId;
    String kitItemNumber;
    String itemNumber;
    String locationCode;
    String lpnName;
    String siteName;
    String baseUomAbbr;
    String currentUomAbbr;
    String orderUOMAbbr;
    /**
     * The requested amount is kept as text as given, unlike the float quantities below.
     */
    String requestedQty;
    float enteredQty;
    float pickedQty;
    float conversionUnit;
    float stockUnit;
    int trackById;



    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderLineId() {
        return orderLineId;
    }

    public void setOrderLineId(int orderLineId) {
        this.orderLineId = orderLineId;
    }

    public float getPickedQty() {
        return pickedQty;
    }

    public void setPickedQty(float pickedQty) {
        this.pickedQty = pickedQty;
    }

    public HashMap<String, String> getTrackByParameters() {
        return trackByParameters;
    }

    public void setTrackByParameters(HashMap<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
    }

    public void setKitItemId(String kitItemId) {
        this.kitItemId = kitItemId;
    }

    public void setKitItemNumber(String kitItemNumber) {
        this.kitItemNumber = kitItemNumber;
    }

    public String getKitItemId() {
        return kitItemId;
    }

    public String getKitItemNumber() {
        return kitItemNumber;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLpnName() {
        return lpnName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLpnName(String lpnName) {
        this.lpnName = lpnName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Returns text such as "North, A1" only when both siteName and locationCode are non-null and
     * non-empty. If either is missing it returns "" rather than a partial label.
     */
    public String getSiteLocationName(){
        if (!TextUtils.isEmpty(siteName) && !TextUtils.isEmpty(locationCode)){
            return siteName+", "+locationCode;
        }else {
            return "";
        }
    }

    public void setEnteredQty(float enteredQty) {
        this.enteredQty = enteredQty;
    }

    public float getEnteredQty() {
        return enteredQty;
    }

    public void setBaseUomAbbr(String baseUomAbbr) {
        this.baseUomAbbr = baseUomAbbr;
    }

    public String getBaseUomAbbr() {
        return baseUomAbbr;
    }

    public void setCurrentUomAbbr(String currentUomAbbr) {
        this.currentUomAbbr = currentUomAbbr;
    }

    public String getCurrentUomAbbr() {
        return currentUomAbbr;
    }

    public float getConversionUnit() {
        return conversionUnit;
    }

    public void setConversionUnit(float conversionUnit) {
        this.conversionUnit = conversionUnit;
    }

    public float getStockUnit() {
        return stockUnit;
    }

    public void setStockUnit(float stockUnit) {
        this.stockUnit = stockUnit;
    }

    public String getOrderUOMAbbr() {
        return orderUOMAbbr;
    }

    public void setOrderUOMAbbr(String orderUOMAbbr) {
        this.orderUOMAbbr = orderUOMAbbr;
    }

    public String getRequestedQty() {
        return requestedQty;
    }

    public void setRequestedQty(String requestedQty) {
        this.requestedQty = requestedQty;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickedItemModel that = (PickedItemModel) o;

        if (orderLineId != that.orderLineId) return false;
        // TextUtils.equals treats two null kit ids as equal, so records without a kit still
        // compare on the remaining fields.
        if (!TextUtils.equals(kitItemId, that.kitItemId)) return false;
        if (itemId != that.itemId) return false;
        if (orderId != that.orderId) return false;
        if (locationId != that.locationId) return false;
        if (containerId != that.containerId) return false;
        return trackByParameters != null ? trackByParameters.equals(that.trackByParameters) : that.trackByParameters == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same ids and map that equals compares, using the usual multiply-by-31 chain.
        // kitItemId is left out, which still gives equal records the same hash. For example,
        // orderLineId 1, itemId 2, all other ids 0 and a null map gives 1, 33, 1023, 31713, 983103
        // and finally 30476193.
        int result = orderLineId;
        result = 31 * result + itemId;
        result = 31 * result + orderId;
        result = 31 * result + locationId;
        result = 31 * result + containerId;
        result = 31 * result + (trackByParameters != null ? trackByParameters.hashCode() : 0);
        return result;
    }

    /**
     * Adds to pickedQty with no bound, so a negative amount lowers it. enteredQty is not touched.
     */
    public void addQuantity(float newQuantity) {
        this.pickedQty += newQuantity;
    }

    public int getTrackById() {
        return trackById;
    }

    public void setTrackById(int trackById) {
        this.trackById = trackById;
    }
}
