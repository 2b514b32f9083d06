package com.peltevio.inventorycloud.eventbus;

/**
 * Description : Event for delete option for image
 **/

public class DeleteImageEvent {

    /**
     * Defaults to 0 when the sender does not set it.
     */
    public int position;
}
