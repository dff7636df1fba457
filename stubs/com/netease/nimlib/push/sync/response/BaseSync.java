// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.sync.response.BaseSync (not served).
package com.netease.nimlib.push.sync.response;

public abstract class BaseSync {

    /** Reads the sync reply's body. */
    public abstract com.netease.nimlib.push.packet.pack.WrappedPacketBuffer decode(com.netease.nimlib.push.packet.pack.WrappedPacketBuffer buffer) throws Exception;

    public com.netease.nimlib.push.SessionHeader getHeader() {
        return null;
    }

    public com.netease.nimlib.push.packet.pack.WrappedPacketBuffer getPacket() {
        return null;
    }
}
