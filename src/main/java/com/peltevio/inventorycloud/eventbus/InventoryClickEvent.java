package com.peltevio.inventorycloud.eventbus;

import io.swagger.client.model.ItemInventoryModel;

/**
 * Relates to click event on a particular inventory context
 */
public class InventoryClickEvent {

    /**
     * Null unless the poster sets it before posting.
     */
    public ItemInventoryModel inventoryModel;
}
