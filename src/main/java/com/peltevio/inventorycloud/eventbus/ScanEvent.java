/*
 * Serializable event naming the field being scanned, the next field and the initiator.
 */
package com.peltevio.inventorycloud.eventbus;

import java.io.Serializable;

/**
 * GS1 lookup event
 */
public class ScanEvent implements Serializable {

    public int fieldId;
    public int nextFieldId;
    public String scanInitiator;

    /**
     * Shows the two field ids but not scanInitiator.
     */
    @Override
    public String toString() {
        return "ScanEvent [fieldId=" + fieldId + ", nextFieldId=" + nextFieldId + "]";
    }
}
