package com.peltevio.inventorycloud.eventbus;

/**
 * Event to inform that the transaction stack has been committed
 */

public class TransactionCommitCompleteEvent {
    /**
     * Defaults to false, so an unset flag reads as a failed commit.
     */
    public boolean commitSuccess;
}
