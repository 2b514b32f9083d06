package com.peltevio.inventorycloud.callback;

/**
 * To provide database cancel call back to the caller.
 *
 */

public interface DatabaseCancelListener {

    /**
     * Callback to be executed on cancellation of DB query.
     */
    public abstract void onDatabaseCancel();
}
