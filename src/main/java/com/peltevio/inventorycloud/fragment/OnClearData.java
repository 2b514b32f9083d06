/*
 * Declares one callback that receives an int index of the data to clear.
 */
package com.peltevio.inventorycloud.fragment;

public interface OnClearData {

    void clearData(int index);
}
