package com.peltevio.inventorycloud.listener;

public interface UploadFileWriteCompleteListener {
    /**
     * callback function for upload file write complete.
     */
    void fileWriteCompleted(long bytesCopied);
}
