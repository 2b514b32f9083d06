package com.peltevio.inventorycloud.eventbus;

/**
 * Event to inform the transaction stack activity adapter to commit the transaction
 */
public class TransactionCommitEvent {

    /**
     * Defaults to 0 when the poster does not set it.
     */
    public int signatureId;
}
