package com.peltevio.inventorycloud.listener;

/**
 * Interface used for unpick the picked item.
 */
public interface UnPickItemListener {
    /**
     * inventoryCount is a float, so the count may be fractional.
     */
    void onUnPick(int itemId, float inventoryCount);
}
