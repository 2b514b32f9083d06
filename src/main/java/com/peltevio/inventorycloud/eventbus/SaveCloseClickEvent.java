package com.peltevio.inventorycloud.eventbus;

import android.view.View;

/**
 * Event for informing about save and close click
 */

public class SaveCloseClickEvent {

    /**
     * Holds a View reference; null unless the poster sets it.
     */
    public View view;
}
