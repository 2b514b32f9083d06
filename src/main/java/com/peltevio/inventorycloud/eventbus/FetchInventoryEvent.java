package com.peltevio.inventorycloud.eventbus;

/**
 * Event for fetching the inventory
 **/

public class FetchInventoryEvent {
}
