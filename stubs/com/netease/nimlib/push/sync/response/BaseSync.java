// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.sync.response.BaseSync (not served).
package com.netease.nimlib.push.sync.response;

public abstract class BaseSync {

    public com.netease.nimlib.push.SessionHeader getHeader() {
        return null;
    }

    public com.netease.nimlib.push.packet.pack.WrappedPacketBuffer getPacket() {
        return null;
    }
}
