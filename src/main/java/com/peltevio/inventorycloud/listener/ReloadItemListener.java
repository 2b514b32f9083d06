/*
 * Callback asked to reload the item at a given index.
 */
package com.peltevio.inventorycloud.listener;

public interface ReloadItemListener {
    void reloadItem(int index);
}
