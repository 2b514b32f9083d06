package com.peltevio.inventorycloud.eventbus;

/**
 * Event for Unpick the item
 */

public class UnPickEvent {
}
