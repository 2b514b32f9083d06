/*
 * Holds one item's listing data and totals its stock across locations: addLocation either folds an
 * incoming LocationContainer into an equal entry already in the list or appends it, and in both
 * cases adds that location's quantity and checked-out quantity to the item's own counters.
 * getAvailableQty and getLocation read back from that accumulated state. Equality and hash code
 * use only itemId, so two models with the same id count as one item in sets, maps and list
 * lookups.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomItemModel implements Serializable{
    private String itemDescription;
    private int itemId;
    private String alternateNumber;
    private String cost;
    private String itemNumber;
    private int quantity;
    private int checkedOutQty;
    private List<String> trackbyTypeIds;
    /**
     * Starts as an empty list so addLocation can call contains and add on a new model without
     * setup.
     */
    private List<LocationContainer> locations = new ArrayList<LocationContainer>();
    private int categoryId;
    private int manufactureId;
    private String uomAbbreviation;

    private int itemType;

    public CustomItemModel() {
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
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

    public void setAlternateNumber(String alternateNumber) {
        this.alternateNumber = alternateNumber;
    }

    public String getAlternateNumber() {
        return alternateNumber;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost() {
        return cost;
    }


    public List<LocationContainer> getLocations() {
        return locations;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Derived from the running totals, e.g. after adding locations holding 5 (2 checked out) and 3
     * (1 checked out) this returns 8 - 3 = 5.
     */
    public int getAvailableQty() {
        return quantity - checkedOutQty;
    }

    /**
     * Returns the first entry in insertion order, or null when the list is null or empty.
     */
    public LocationContainer getLocation() {
        if (locations != null && !locations.isEmpty()) {
            return locations.get(0);
        }
        return null;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Replaces the list without touching quantity or checkedOutQty, so those keep the sums from
     * earlier addLocation calls.
     */
    public void setLocations(List<LocationContainer> locations) {
        this.locations = locations;
    }

    /**
     * A null location is ignored. A match is found through LocationContainer's equals, and the
     * incoming quantities are merged into the stored entry instead of adding a second one. The
     * item totals grow in both branches, so they always equal the sum over every location passed
     * in.
     */
    public void addLocation(LocationContainer location) {
        if(location != null){
            if(locations.contains(location)){
                int index = locations.indexOf(location);
                LocationContainer exLocationContainer = locations.get(index);
                exLocationContainer.addTrackByModels(location.getTrackByModels());
                exLocationContainer.addQuantity(location.getQuantity());
                exLocationContainer.addCheckedOutQty(location.getCheckedOutQty());
            }else {
                locations.add(location);
            }
            quantity +=  location.getQuantity();
            checkedOutQty += location.getCheckedOutQty();
        }
    }
    public List<String> getTrackbyTypeIds() {
        return trackbyTypeIds;
    }

    public void setTrackbyTypeIds(List<String> trackbyTypeIds) {
        this.trackbyTypeIds = trackbyTypeIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomItemModel that = (CustomItemModel) o;
        // Only itemId is compared; description, quantities and locations play no part.
        return itemId == that.itemId;
    }


    @Override
    public int hashCode() {
        return itemId;
    }
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(int manufactureId) {
        this.manufactureId = manufactureId;
    }

    public String getUomAbbreviation() {
        return uomAbbreviation;
    }

    public void setUomAbbreviation(String uomAbbreviation) {
        this.uomAbbreviation = uomAbbreviation;
    }
}
