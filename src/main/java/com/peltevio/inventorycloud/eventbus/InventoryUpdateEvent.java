package com.peltevio.inventorycloud.eventbus;

/**
 * Event for conveying the inventory update details
 */
public class InventoryUpdateEvent {

    /**
     * Defaults to 0 when the poster leaves it unset.
     */
    public int updateType;
}
