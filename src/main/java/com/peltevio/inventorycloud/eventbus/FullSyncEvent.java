package com.peltevio.inventorycloud.eventbus;

/**
 * Event for a full sync
 */

public class FullSyncEvent {
}
