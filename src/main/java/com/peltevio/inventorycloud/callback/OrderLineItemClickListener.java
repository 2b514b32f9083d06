package com.peltevio.inventorycloud.callback;

import io.swagger.client.model.PickPackShipOrderLineModel;

/**
 * Click listener for Order line item click.
 *
 */
public interface OrderLineItemClickListener {

    /**
     * To inform click with details.
     *
     * @param orderLine
     */
    void onClick(PickPackShipOrderLineModel orderLine);

}
