// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.NetworkKeeper (not served): keeps the link up
// while it is started (state 1; 0 is stopped): counts the reconnect attempts, tells whether the network is connected
// and whether the app is in the foreground, and restarts its schedule when the network comes back (init registers for
// the system's network callbacks, release stops and unregisters).
package com.netease.nimlib.v2.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.nimlib.ipc.model.FlagPayload;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NetworkKeeper implements Reconnectable {

    /** Set by whoever follows the app's foreground state; null is background. */
    public volatile FlagPayload foregroundFlag;

    public final AtomicInteger reconnectCounter = new AtomicInteger();

    public final AtomicInteger state = new AtomicInteger();

    protected volatile long lastReconnectTime;

    private final Listener listener;

    private ConnectivityManager connectivityManager;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(android.net.Network network) {
            onNetworkAvailable();
        }
    };

    public NetworkKeeper(com.netease.nimlib.v2.login.ReconnectKeeper.ReconnectHost reconnectHost) {
        this.listener = reconnectHost;
    }

    /** Called when the network comes back; a started keeper starts over. */
    protected void onNetworkAvailable() {
    }

    protected boolean isNetworkConnected() {
        Context context = com.netease.nimlib.Config.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public synchronized void init(Context context) {
        if (connectivityManager != null || context == null) {
            return;
        }
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    @Override
    public synchronized void release() {
        stop();
        state.set(0);
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            connectivityManager = null;
        }
    }

    public void schedule() {
    }

    public void start() {
        state.set(1);
    }

    public void stop() {
        state.set(0);
    }
}
