/*
 * Callback that passes on the new search text when it changes.
 */
package com.peltevio.inventorycloud.listener;

public interface OnSearchQueryChangedListener {
    void onSearchQueryChanged(String query);
}
