/*
 * Callback for two actions on a LocationContainer row: inventory click and transaction menu.
 */
package com.peltevio.inventorycloud.listener;

import com.peltevio.inventorycloud.model.LocationContainer;

public interface InventoryRowClickListener {

    void onInventoryClick(LocationContainer containerContainer);

    void onTransMenuClick(LocationContainer containerContainer);

}
