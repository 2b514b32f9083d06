package com.peltevio.inventorycloud.eventbus;

/**
 * VirtualKeyboardEvent keyboard is enabled or disabled
 */

public class VirtualKeyboardEvent {

    /**
     * Defaults to false, so an unset event reads as keyboard hidden.
     */
    public boolean visible;
}
