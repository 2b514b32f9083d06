/*
 * Callback to delete an inventory by id at a list position.
 */
package com.peltevio.inventorycloud.listener;

public interface InventoryDeleteListener {
    void onDeleteInventory(int inventoryId,int position);
}
