/*
 * Holds stock of one item at one location and container, with totals built up from its track-by
 * models. addTrackByModel appends a model and adds its quantity and checked-out quantity to the
 * running totals. addQuantity and addCheckedOutQty adjust the totals directly, and getAvailableQty
 * subtracts one total from the other. Identity rests on the location and container ids alone.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocationContainer implements Serializable {
    int locationId;
    String locationCode;
    int containerId;
    String lpnName;
    /**
     * Totals start at 0 and change through the add methods or setQuantity; checkedOutQty has no
     * setter.
     */
    float quantity;
    float checkedOutQty;
    int siteId;
    int itemId;
    String siteName;
    List<TrackByModel> trackByModels = new ArrayList<TrackByModel>();

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setLpnName(String lpnName) {
        this.lpnName = lpnName;
    }

    public String getLpnName() {
        return lpnName;
    }

    public void addTrackByModel(TrackByModel model) {
        trackByModels.add(model);
        quantity += model.getQuantity();
        checkedOutQty += model.getCheckedOutQty();
    }

    /**
     * Appends models without touching quantity or checkedOutQty, unlike addTrackByModel, so the
     * totals stay as they were.
     */
    public void addTrackByModels(List<TrackByModel> models) {
        trackByModels.addAll(models);
    }

    public List<TrackByModel> getTrackByModels() {
        // Recreates an empty list when setTrackByModels was given null.
        if (trackByModels == null) {
            trackByModels = new ArrayList<TrackByModel>();
        }
        return trackByModels;
    }

    public TrackByModel getTrackByModel() {
        if (!trackByModels.isEmpty()) {
            return trackByModels.get(0);
        } else {
            return null;
        }
    }

    public void addQuantity(float quantity) {
        this.quantity += quantity;
    }

    public void addCheckedOutQty(float qty) {
        this.checkedOutQty += qty;
    }

    public float getCheckedOutQty(){
        return checkedOutQty;
    }
    public float getQuantity() {
        return quantity;
    }

    /**
     * Example: models with quantities 5 and 3 and checked-out 2 and 1 give 8 - 3 = 5.
     */
    public float getAvailableQty() {
        return quantity - checkedOutQty;
    }

    /**
     * Two containers are equal when both location id and container id match; quantities, item and
     * models are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationContainer that = (LocationContainer) o;

        if (locationId != that.locationId) return false;
        return containerId == that.containerId;

    }

    @Override
    public int hashCode() {
        // Combines the same two ids as equals: location 4 with container 7 gives 31 * 4 + 7 = 131.
        int result = locationId;
        result = 31 * result + containerId;
        return result;
    }

    /**
     * Replaces the list without recomputing the totals.
     */
    public void setTrackByModels(List<TrackByModel> trackByModels) {
        this.trackByModels = trackByModels;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
