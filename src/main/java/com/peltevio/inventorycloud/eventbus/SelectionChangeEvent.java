package com.peltevio.inventorycloud.eventbus;

/**
 * Event for telling the selection of an item change, used in the transaction mode.
 */
public class SelectionChangeEvent {

    /**
     * Defaults to 0 when the poster does not set it.
     */
    public int viewId;
}
