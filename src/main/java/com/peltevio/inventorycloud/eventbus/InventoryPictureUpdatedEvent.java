package com.peltevio.inventorycloud.eventbus;

/**
 * Carries no data; subscribers react to the event type alone.
 */
public class InventoryPictureUpdatedEvent {

    /**
     * Event for updates to the attached images for the inventory.
     */
}
