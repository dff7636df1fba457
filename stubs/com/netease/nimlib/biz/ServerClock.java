// Stand-in for the NetEase IM SDK time sync (not served): "now" on the server's clock, falling back
// to the local clock before the first sync.
package com.netease.nimlib.biz;

public class ServerClock {

    public static long now() {
        long serverTime = BizDispatcher.getInstance().getServerTimeSync().getServerTime();
        return serverTime < 0 ? System.currentTimeMillis() : serverTime;
    }

    public boolean isAvailable() {
        return BizDispatcher.getInstance().getServerTimeSync().isSynced();
    }

    public long currentTime() {
        return now();
    }
}
