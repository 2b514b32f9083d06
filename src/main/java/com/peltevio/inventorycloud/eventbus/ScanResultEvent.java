/*
 * Event pairing a scan result string with its initiator and the originating ScanEvent.
 */
package com.peltevio.inventorycloud.eventbus;

/**
 * GS1 Scan ModelEvent
 */

public class ScanResultEvent {

    public String initiator;
    public String result;
    public ScanEvent scanEvent;

    /**
     * Prints scanEvent through its own toString, or "null" when unset.
     */
    @Override
    public String toString() {
        return "ScanResultEvent [initiator=" + initiator + ", result=" + result + ", scanEvent=" + scanEvent + "]";
    }
}
