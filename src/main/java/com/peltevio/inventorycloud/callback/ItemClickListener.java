package com.peltevio.inventorycloud.callback;

import io.swagger.client.model.ItemMobileSearchModel;

/**
 * Click listener for List item click.
 *
 */
public interface ItemClickListener {

    /**
     * Receives the search model of the list item that was clicked.
     */
    void onClick(ItemMobileSearchModel item);

}
