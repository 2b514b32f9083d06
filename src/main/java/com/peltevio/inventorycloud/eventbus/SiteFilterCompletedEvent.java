package com.peltevio.inventorycloud.eventbus;

/**
 * Event to be triggered when the user is completed filling in the existing filter parameters
 */

public class SiteFilterCompletedEvent {
    /**
     * Defaults to false, so an unset event reads as not completed.
     */
    public boolean isSiteFilterCompleted;
}
