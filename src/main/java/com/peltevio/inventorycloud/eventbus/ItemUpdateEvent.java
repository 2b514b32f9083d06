package com.peltevio.inventorycloud.eventbus;

/**
 * Event to establish that an item has been updated
 */

public class ItemUpdateEvent {
}
