/*
 * Tracks picking progress for one kit order line. It holds the requested quantity, a list of
 * PickSubItem objects with their processed quantities, and a separate list of sub-item ids.
 * hasSubItem reads only the id list, and every other lookup reads only the PickSubItem list; the
 * two are filled independently through addSubItemId and setPickSubItemList. Equality and the hash
 * code depend only on kitOrderLineId.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PickKitItem implements Serializable {
    private int kitOrderLineId;
    private int orderLineId;
    private float requestedPickQty;
    private ArrayList<Integer> pickSubItemIds;

    private List<PickSubItem> pickSubItemList = new ArrayList<PickSubItem>();

    {
        pickSubItemIds = new ArrayList<Integer>();
    }

    public PickKitItem(int kitOrderLineId, int orderLineId, float requestedQty) {
        this.kitOrderLineId = kitOrderLineId;
        this.orderLineId = orderLineId;
        this.requestedPickQty = requestedQty;
    }

    /**
     * Replaces the list reference; it does not copy it, and it does not update pickSubItemIds.
     */
    public void setPickSubItemList(List<PickSubItem> pickSubItemList) {
        this.pickSubItemList = pickSubItemList;
    }

    public void addSubItemId(int itemID) {
        pickSubItemIds.add(itemID);
    }

    /**
     * Adds the quantity to every unprocessed sub-item with this item id, not only the first one.
     */
    public void addSubItemProcessedQty(int itemId, float processedQty) {
        for (PickSubItem pickSubItem : pickSubItemList) {
            if (pickSubItem.getItemId() == itemId && !pickSubItem.isProcessed()) {
                pickSubItem.addProcessedQuantity(processedQty);
            }
        }
    }

    /**
     * Checks only the first sub-item with this id and returns false when none matches.
     */
    public boolean isSubItemProcessed(int itemId) {
        for (PickSubItem pickSubItem : pickSubItemList) {
            if (pickSubItem.getItemId() == itemId) {
                return pickSubItem.isProcessed();
            }
        }
        return false;
    }

    public PickSubItem getSubItem(int itemId) {
        for (PickSubItem pickSubItem : pickSubItemList) {
            if (pickSubItem.getItemId() == itemId) {
                return pickSubItem;
            }
        }
        return null;
    }

    public ArrayList<Integer> getPickSubItemIds() {
        return pickSubItemIds;
    }

    /**
     * Returns 0 when no sub-item has this id, the same as the processed-quantity lookup below.
     */
    public float getSubItemRequestedQty(int itemId) {
        for (PickSubItem pickSubItem : pickSubItemList) {
            if (pickSubItem.getItemId() == itemId) {
                return pickSubItem.getRequestedQuantity();
            }
        }
        return 0.0f;
    }

    public float getSubItemProcessedQty(int itemId) {
        for (PickSubItem pickSubItem : pickSubItemList) {
            if (pickSubItem.getItemId() == itemId) {
                return pickSubItem.getProcessedQuantity();
            }
        }
        return 0.0f;
    }

    /**
     * An empty sub-item list counts as completed.
     */
    public boolean isKitCompleted() {
        for (PickSubItem pickSubItem : pickSubItemList) {
            if (!pickSubItem.isProcessed()) {
                return false;
            }
        }
        return true;
    }

    public boolean hasSubItem(int itemId) {
        return pickSubItemIds.contains(itemId);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PickKitItem)) {
            return false;
        } else {
            // Two kit items are equal when their kit order line ids match, whatever their
            // quantities or sub-items.
            return kitOrderLineId == ((PickKitItem) o).kitOrderLineId;
        }
    }

    @Override
    public int hashCode() {
        return kitOrderLineId;
    }

    public float getRequestedPickQty() {
        return requestedPickQty;
    }
}
