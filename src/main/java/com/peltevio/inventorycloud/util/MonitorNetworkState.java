/*
 * Watches for networks with internet capability over Wi-Fi or cellular through a
 * ConnectivityManager callback. It counts networks as they become available and are lost, and
 * forwards availability to the registered listener. Each newly available network reports true, and
 * false is reported only when the count falls to zero or below. The listener must be set before
 * changes arrive, or they are dropped. Callbacks come on a ConnectivityManager thread rather than
 * the main thread. unRegisterNetworkCallBack stops them.
 */
package com.peltevio.inventorycloud.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.peltevio.inventorycloud.listener.NetworkStateListener;

public class MonitorNetworkState {

    public NetworkStateListener networkStateListener;

    private final String TAG = MonitorNetworkState.class.getSimpleName();
    private ConnectivityManager cm;
    /**
     * Networks currently reported available; it decides when loss is reported.
     */
    private int noOfNetworks = 0;
    private Context mContext ;


    public void registerNetworkRequestCallBack(Context context) {
        mContext = context ;
        // Adding two transport types matches a network that has either one.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.registerNetworkCallback(request, networkCallback);

    }

    public void respondNetworkAvailability(boolean status) {
        // Changes are dropped while no listener is set.
        if (networkStateListener != null)
            networkStateListener.isNetworkStateChanged(status);
    }

    public void setNetworkStateListener(NetworkStateListener networkStateListener) {
        this.networkStateListener = networkStateListener;
    }

    public NetworkStateListener getNetworkStateListener() {
        return networkStateListener;
    }

    public void unRegisterNetworkCallBack() {
        try {
            if(cm!=null){
                // Unregistering a callback that is not registered throws IllegalArgumentException;
                // it is caught and logged below.
                cm.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
    }


    private final NetworkCallback networkCallback = new NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);

            noOfNetworks++;
            // Reports true for every network that appears, so the listener can see true several
            // times in a row.
            respondNetworkAvailability(true);

        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);

            noOfNetworks--;
            // With two networks up, losing one leaves the count at 1 and sends nothing; losing the
            // second brings it to 0 and sends false.
            if (noOfNetworks <= 0) {
                respondNetworkAvailability(false);
             }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
         }
    };

}
