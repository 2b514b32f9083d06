/*
 * Describes how an item is tracked: a type id, a dcf id, a maximum quantity and a display label,
 * all set once in the constructor.
 */
package com.peltevio.inventorycloud.model;

public class TrackBy {

    private int trackByTypeId;
    private int dcfId;
    private int maxQty;
    private String trackByLabel;

    public TrackBy(int trackByTypeId, int dcfId, int maxQty, String trackByLabel) {
        this.trackByTypeId = trackByTypeId;
        this.dcfId = dcfId;
        this.maxQty = maxQty;
        this.trackByLabel = trackByLabel;
    }

    public int getTrackByTypeId() {
        return trackByTypeId;
    }

    public void setTrackByTypeId(int trackByTypeId) {
        this.trackByTypeId = trackByTypeId;
    }

    public int getDcfId() {
        return dcfId;
    }

    public String getTrackByLabel() {
        return trackByLabel;
    }

    /**
     * True only when maxQty is exactly 1; values such as 0 or 5 give false. maxQty has no getter,
     * so this check is the only way it is read.
     */
    public boolean isFixedQty(){
        return this.maxQty==1;
    }
}
