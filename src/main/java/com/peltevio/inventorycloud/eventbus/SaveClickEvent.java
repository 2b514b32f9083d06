package com.peltevio.inventorycloud.eventbus;

/**
 * Event for informing about save click
 */
public class SaveClickEvent {
    /**
     * Explicit no-argument constructor; the event carries no data.
     */
    public SaveClickEvent() {

    }
}
