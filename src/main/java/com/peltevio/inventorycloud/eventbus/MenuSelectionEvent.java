package com.peltevio.inventorycloud.eventbus;

/**
 * Event for selecting the drawer item
 */
public class MenuSelectionEvent {

    /**
     * Both positions default to 0 when left unset.
     */
    public int drawerPosition;
    public int drawerGroupPosition;
}
