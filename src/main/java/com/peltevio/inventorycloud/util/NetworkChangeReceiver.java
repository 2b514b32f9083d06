/*
 * On each broadcast it receives, this receiver re-checks connectivity through
 * Utils.isNetworkAvailable and pushes the result to a single static listener.
 */
package com.peltevio.inventorycloud.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltevio.inventorycloud.listener.NetworkStateListener;

/**
 * <h>NetworkChangeReceiver</h>
 * <p>
 * This receiver is for listening network state change
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Static and shared by all receiver instances, so only one listener is notified, and assigning
     * a new one replaces the old.
     */
    public static NetworkStateListener networkStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no listener is set are silently dropped.
        if (networkStateListener != null) {
            networkStateListener.isNetworkStateChanged(Utils
                    .isNetworkAvailable(context));
        }
    }
}
