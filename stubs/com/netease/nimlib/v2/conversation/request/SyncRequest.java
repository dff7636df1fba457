// Stand-in for the NetEase IM SDK data sync (not served): asks the sync service (service 4) for
// everything newer than the time tags in its property map.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.net.request.PacketRequest;

public class SyncRequest extends PacketRequest {

    @Override
    public byte getServiceId() {
        return 4;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }
}
