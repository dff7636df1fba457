/*
 * Process-wide LinkCache for the WEBSOCKET route; its list and persisted copy are separate from
 * the QUIC cache and from the probe's WebLinkCache.
 */
package com.netease.nimlib.push.linkcache;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.net.lbs.RemoteAddress;

public class WebSocketLinkCache extends LinkCache {
    private static WebSocketLinkCache instance;

    private WebSocketLinkCache() {

    }

    /**
     * Created lazily on first call.
     */
    public static synchronized WebSocketLinkCache getInstance() {
        if (instance == null) {
            instance = new WebSocketLinkCache();
        }
        return instance;
    }

    @NonNull
    @Override
    protected RemoteAddress.LbsRoute getType() {
        return RemoteAddress.LbsRoute.WEBSOCKET;
    }
}
