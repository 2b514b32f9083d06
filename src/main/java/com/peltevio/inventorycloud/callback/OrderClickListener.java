package com.peltevio.inventorycloud.callback;

/**
 * Click listener for Order item click.
 *
 */
public interface OrderClickListener {

    /**
     * To inform click with details.
     *
     * @param orderId
     * @param poNumber
     * @param fabMenuPosition
     */
    void onClick(int orderId, String poNumber, int fabMenuPosition);

}
