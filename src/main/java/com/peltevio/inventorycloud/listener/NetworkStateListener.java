/*
 * Callback that reports a change of network state as online or offline.
 */
package com.peltevio.inventorycloud.listener;

public interface NetworkStateListener {
    void isNetworkStateChanged(boolean isOnline);
}
