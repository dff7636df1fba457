/*
 * Decodes the reply registered for types 8 and 31 with id 13 into a packet of properties and a
 * membership flag, and logs both once a header is present. On status 808 or an HTTP-OK status, the
 * properties packet is read first. The flag is then set from the status code and, for OK replies,
 * from an optional trailing byte.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

@ResponseMeta(types = {8, 31}, ids = "13")
public class JoinApplyResponse extends BizResponse {
    private boolean isTeamMember;

    private PushPacket tinfo;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The properties packet comes before the optional flag byte in the body, so it must be
        // read first. For any other status nothing is read and tinfo stays null.
        if (getStatusCode() == 808 || isHttpOk()) {
            tinfo = PacketCodec.decodePacket(wrappedPacketBuffer);
        }

        // A reply with status 808 still carries tinfo, but it always leaves the flag false.
        if (getStatusCode() == 808) {
            isTeamMember = false;
        } else if (isHttpOk()) {
            // the membership flag is only present when the header says so
            if (getHeader().hasExtraData()) {
                isTeamMember = (wrappedPacketBuffer.readByte() == 1);
            } else {
                // An OK reply without extra data counts as membership, so the flag defaults to
                // true here.
                isTeamMember = true;
            }
        }

        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ JoinApplyResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logValueWithHeader(header.getHeader(), header.isFailed(), "tinfo", tinfo);
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "isTeamMember = " + isTeamMember);
            LogConfig.logLine("************ JoinApplyResponse end ****************");
        }
        return null;
    }

    @Override
    protected boolean hasLocalError() {
        return true;
    }

    public boolean isTeamMember() {
        return isTeamMember;
    }

    public PushPacket getTinfo() {
        return tinfo;
    }
}
