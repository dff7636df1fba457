/*
 * Process-wide LinkCache for the QUIC route, so it reads, persists and serves the QUIC entries of
 * the LBS response.
 */
package com.netease.nimlib.push.linkcache;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.net.lbs.RemoteAddress;

public class QuicLinkCache extends LinkCache {
    private static QuicLinkCache instance;

    private QuicLinkCache() {

    }

    /**
     * Created lazily under the class lock on first call.
     */
    public static synchronized QuicLinkCache getInstance() {
        if (instance == null) {
            instance = new QuicLinkCache();
        }
        return instance;
    }

    @NonNull
    @Override
    protected RemoteAddress.LbsRoute getType() {
        return RemoteAddress.LbsRoute.QUIC;
    }
}
