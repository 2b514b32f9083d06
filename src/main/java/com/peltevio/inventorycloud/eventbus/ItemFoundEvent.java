package com.peltevio.inventorycloud.eventbus;

import io.swagger.client.model.ItemMobileSearchModel;

/**
 * Event that informs the listener that a particular item has been found
 */

public class ItemFoundEvent {

    /**
     * Null unless the poster sets it before posting.
     */
    public ItemMobileSearchModel itemMobileSearchModel;
}
