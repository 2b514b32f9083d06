/*
 * Tracks how much of one item was asked for and how much has been handled so far. Callers add
 * handled amounts step by step, or set them outright, and ask isProcessed whether the request is
 * met.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;

public class PickSubItem implements Serializable {
    private float requestedQuantity;
    private float processedQuantity;
    private int itemId;

    public PickSubItem(int itemId, float requestedQuantity, float processedQuantity) {
        this.itemId = itemId;
        this.requestedQuantity = requestedQuantity;
        this.processedQuantity = processedQuantity;
    }

    /**
     * The item counts as done once the processed amount reaches or passes the request. For
     * example, requested 5 with processed 3, then addProcessedQuantity(2), gives 5 >= 5, which is
     * true. A request of 0 counts as done from the start.
     */
    public boolean isProcessed() {
        return processedQuantity >= requestedQuantity;
    }

    public void setProcessedQuantity(float processedQuantity) {
        this.processedQuantity = processedQuantity;
    }

    public void addProcessedQuantity(float quantity){
        this.processedQuantity += quantity;
    }

    public float getRequestedQuantity() {
        return requestedQuantity;
    }

    public float getProcessedQuantity() {
        return processedQuantity;
    }

    public int getItemId() {
        return itemId;
    }
}
