// Stand-in for the NetEase IM SDK response TimeTagUpdateResponse (not served): the answer to a profile update,
// the new time tag of the user's profile (a long; 0 when the body is shorter).
package com.netease.nimlib.biz.response.user;

public class TimeTagUpdateResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private long timeTag;

    @Override
    public com.netease.nimlib.push.packet.pack.WrappedPacketBuffer decode(com.netease.nimlib.push.packet.pack.WrappedPacketBuffer buffer) throws Exception {
        if (buffer.available() >= 8) {
            timeTag = buffer.readLong();
        }
        return super.decode(buffer);
    }

    public long getTimeTag() {
        return timeTag;
    }
}
