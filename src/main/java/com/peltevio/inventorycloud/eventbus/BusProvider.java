package com.peltevio.inventorycloud.eventbus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * BusProvider class for otto event bus
 */
public class BusProvider {

    /**
     * One shared bus; Otto's MAIN enforcer rejects register, unregister and post calls made off
     * the main thread.
     */
    private static final Bus BUS = new Bus(ThreadEnforcer.MAIN);

    private BusProvider() {
    }

    /**
     * Method to get instance of the bus
     * @return Bus
     */
    public static Bus getBusInstance() {
        return BUS;
    }
}
