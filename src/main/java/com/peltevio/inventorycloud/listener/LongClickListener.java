package com.peltevio.inventorycloud.listener;

/**
 * Interface used for listening long press in adapters
 */
public interface LongClickListener {
    /**
     * Receives the position of the long-pressed row.
     */
    void onLongClick(int position);
}
