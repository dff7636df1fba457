/*
 * Requests the friend list using a single time tag, written as a long and logged between begin and
 * end markers. The service code comes from ByteCodeSelector using isFlagSet, while the command is
 * fixed at 4.
 */
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class GetFriendsRequest extends BizRequest {

    private final long timetag;

    public GetFriendsRequest(long timetag) {
        this.timetag = timetag;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // The time tag is the whole body; no property packet is written.
        buffer.putLong(timetag);

        LogConfig.log("************GetFriendsRequest begin ****************");
        LogConfig.logRequest(getServiceId(), getCommandId(), "timetag = " + timetag);
        LogConfig.log("************ GetFriendsRequest end ******************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode35Or12(isFlagSet());
    }

    @Override
    public byte getCommandId() {
        return 4;
    }
}
