package com.peltevio.inventorycloud.callback;

import io.swagger.client.model.PurchaseOrderLineModel;

/**
 * Click listener for PO line item click.
 *
 */
public interface PurchaseOrderLineItemClickListener {

    /**
     * To inform click with details.
     *
     * @param orderLine
     */
    void onClick(PurchaseOrderLineModel orderLine);

}
