// Stand-in for the NetEase IM SDK room mode (not served): the server time sync used when the SDK
// runs without the IM business layer.
package com.netease.nimlib.room;

import com.netease.nimlib.biz.ServerTimeSync;

public class RoomConfigManager {

    private static final ServerTimeSync serverTimeSync = new ServerTimeSync();

    public static ServerTimeSync getServerTimeSync() {
        return serverTimeSync;
    }
}
