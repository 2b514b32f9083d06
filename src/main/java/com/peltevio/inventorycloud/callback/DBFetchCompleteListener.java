package com.peltevio.inventorycloud.callback;

import com.peltevio.inventorycloud.response.DatabaseResponse;

/**
 * Callback contract for database responses.
 *
 */
public interface DBFetchCompleteListener {

    /**
     * Receives the result once a database fetch has finished.
     */
    abstract void onDbFetchComplete(DatabaseResponse result);
}
