package com.peltevio.inventorycloud.eventbus;

/**
 * Carries no data; receiving the event is the whole signal.
 */
public class DirtyEvent {

    /**
     * Event for entity dirty status
     */

}
