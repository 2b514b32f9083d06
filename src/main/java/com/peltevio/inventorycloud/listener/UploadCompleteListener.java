package com.peltevio.inventorycloud.listener;

/**
 * Interface provides the callback for the upload complete services.
 */
public interface UploadCompleteListener {
    /**
     * callback function for upload service complete.
     */
    void onUploadComplete(boolean status);

    /**
     * callback function for full sync complete.
     */
    void fullSyncCompleted();
}
