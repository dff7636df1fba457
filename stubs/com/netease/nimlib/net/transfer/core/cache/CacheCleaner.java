// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.core.cache.CacheCleaner (not served).
package com.netease.nimlib.net.transfer.core.cache;

public class CacheCleaner {

    private static final CacheCleaner INSTANCE = new CacheCleaner();

    public static CacheCleaner getInstance() {
        return INSTANCE;
    }

    public void clean() {
    }

    public void clear() {
    }
}
