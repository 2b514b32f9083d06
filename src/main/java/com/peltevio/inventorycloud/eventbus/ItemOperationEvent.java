package com.peltevio.inventorycloud.eventbus;

/**
 * Event for conveying the item data update details
 */

public class ItemOperationEvent {
}
