package com.peltevio.inventorycloud.callback;

/**
 * Callback for quantity exceed error.
 *
 */
public interface QuantityErrorListener {

    /**
     * Called when an entered quantity goes over the allowed amount.
     */
    void quantityExceeded();

}
