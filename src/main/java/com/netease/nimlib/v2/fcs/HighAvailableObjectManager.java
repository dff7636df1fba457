/*
 * Base for objects built on the high-available environment. startEnvironment starts that
 * environment and, in its completion callback, creates the subclass's HighAvailableObject.
 * setupConnectionTypeQuery then installs a network-type query on that object's communicator. It
 * reads haObject, so it must run after the start callback has completed.
 */
package com.netease.nimlib.v2.fcs;

import com.netease.nim.highavailable.HighAvailableNetworkCallback;
import com.netease.nim.highavailable.HighAvailableNetworkCommunicator;
import com.netease.nim.highavailable.HighAvailableObject;
import com.netease.nim.highavailable.HighAvailableVoidCallback;
import com.netease.nimlib.Config;
import com.netease.nimlib.highavailable.HighAvailableEnvironment;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.util.NetworkTypeUtils;

abstract class HighAvailableObjectManager {
    /**
     * Set only inside the environment start callback, so a startEnvironment call made before that
     * callback runs starts the environment again.
     */
    protected volatile boolean started = false;
    private volatile boolean ready = false;
    private HighAvailableNetworkCommunicator networkCommunicator;
    private HighAvailableObject haObject;

    protected void setupConnectionTypeQuery() {
        // Registers the query only once; later calls keep the first communicator.
        if (networkCommunicator == null) {
            networkCommunicator = haObject.getHighAvailableNetworkCommunicator();
            networkCommunicator.setConnectionTypeQuery(new HighAvailableNetworkCallback() {
                @Override
                public int queryConnectionType() {
                    // Checks Wi-Fi, then mobile, then no connection, and stays CONNECTION_UNKNOWN
                    // when connected some other way; the enum ordinal is returned, so reordering
                    // ConnectionType constants changes the values reported.
                    HighAvailableNetworkCommunicator.ConnectionType connectionType = HighAvailableNetworkCommunicator.ConnectionType.CONNECTION_UNKNOWN;
                    if (NetworkTypeUtils.isWifiConnected(Config.getContext())) {
                        connectionType = HighAvailableNetworkCommunicator.ConnectionType.CONNECTION_WIFI;
                    } else if (NetworkTypeUtils.isMobileConnected(Config.getContext())) {
                        connectionType = HighAvailableNetworkCommunicator.ConnectionType.CONNECTION_XG;
                    } else if (!NetworkTypeUtils.isNetworkConnected(Config.getContext())) {
                        connectionType = HighAvailableNetworkCommunicator.ConnectionType.CONNECTION_NONE;
                    }
                    return connectionType.ordinal();
                }
            });
        }
    }

    protected synchronized void startEnvironment(HighAvailableVoidCallback callback) {
        // Once started, the callback runs at once and haObject is not rebuilt.
        if (started) {
            callback.onCallBack();
            return;
        }
        HighAvailableEnvironment.start(new HighAvailableVoidCallback() {
            @Override
            public void onCallBack() {
                started = true;
                Logger.info("V2HighAvailableObjectManager",
                        "startHighAvailableEnvironment onCallBack,createHAvailableObject,SDKCache.getAppKey() = " + Config.getAppKey());

                haObject = createHighAvailableObject();

                if (callback != null) {
                    callback.onCallBack();
                }
            }
        });
    }

    protected abstract HighAvailableObject createHighAvailableObject();
}
