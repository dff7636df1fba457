/*
 * Decodes one property packet followed by two string lists from the reply registered for types 8
 * and 31 with id 30. buildAckInfo later combines these values into a TeamMsgAckInfo.
 */
package com.netease.nimlib.biz.team;

import android.text.TextUtils;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.List;

@ResponseMeta(types = {8, 31}, ids = "30")
public class TeamMsgAckDetailResponse extends BizResponse {
    private String teamId;
    private String messageId;
    private String senderAccount;
    private String ackMessageId;

    private List<String> ackAccounts;
    private List<String> unackAccounts;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The body order is the packet, then the first list, then the second list. The lists are
        // read straight after the packet, and the remaining fields are taken from the
        // already-decoded packet afterwards.
        PushPacket property = PacketCodec.decodePacket(wrappedPacketBuffer);
        teamId = property.getString(104);
        ackAccounts = PacketCodec.decodeStringList(wrappedPacketBuffer);
        unackAccounts = PacketCodec.decodeStringList(wrappedPacketBuffer);
        // Property 0 is a long and is stored as its decimal string.
        messageId = String.valueOf(property.getLong(0));
        senderAccount = property.getString(102);
        ackMessageId = property.getString(1);

        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ TeamMsgAckDetailResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logValueWithHeader(header.getHeader(), header.isFailed(), "property", property);
            LogConfig.logLine("************ TeamMsgAckDetailResponse end ****************");
        }
        return null;
    }

    // Must be called after decode, since it only combines the fields decode stored.
    public TeamMsgAckInfo buildAckInfo(long responseSerial){
        // An empty or null ackMessageId falls back to the serial, so 42 becomes "42". The field
        // itself is overwritten, so later calls keep that first fallback even if they pass a
        // different serial.
        if (TextUtils.isEmpty(ackMessageId)) {
            ackMessageId = String.valueOf(responseSerial);
        }
        return new TeamMsgAckInfo(messageId, senderAccount, ackMessageId, ackAccounts, unackAccounts);
    }

    public String getTeamId() {
        return teamId;
    }
}
