package com.peltevio.inventorycloud.eventbus;

/**
 * Event for telling that the site has been changed
 */

public class SiteChangeEvent {

    /**
     * Defaults to 0 when the poster does not set it.
     */
    public int siteId;
}
