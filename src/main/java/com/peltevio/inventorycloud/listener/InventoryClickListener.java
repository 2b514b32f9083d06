/*
 * Callback that receives the inventory entry the user clicked.
 */
package com.peltevio.inventorycloud.listener;

import io.swagger.client.model.ItemInventoryModel;

public interface InventoryClickListener {

    void onClick(ItemInventoryModel inventory);

}
