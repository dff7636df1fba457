/*
 * Decodes an add-friend reply laid out as an account string, one verify-type byte, a message
 * string, then a property packet for the server extension. The fields must be read in exactly this
 * order because each read advances the shared buffer, and reordering them would misalign
 * everything after. When a header is present, the status code and all four decoded fields are
 * logged between marker lines.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 添加好友 响应
 */
@ResponseMeta(types = {0x0c,0x23}, ids = "101")
public class SyncAddFriendResponse extends BizResponse {

    private String account;
    // Kept as the raw byte from the wire; no mapping to a named type happens here.
    private byte verifyType;
    private String msg;
    private PushPacket serverExt;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        account = buffer.readString();
        verifyType = buffer.readByte();
        msg = buffer.readString();
        serverExt = PacketReader.readProperty(buffer);

        Packet pkg = getHeader();
        if (pkg != null) {
            LogConfig.logLine("************ SyncAddFriendResponse begin ****************");
            // The code comes from the inherited getStatusCode, not from the bytes decoded here.
            LogConfig.logMessage(pkg.getServiceId(), pkg.getCommandId(), "code = " + getStatusCode());
            LogConfig.logMessage(pkg.getServiceId(), pkg.getCommandId(), "account = " + account);
            LogConfig.logMessage(pkg.getServiceId(), pkg.getCommandId(), "verifyType = " + verifyType);
            LogConfig.logMessage(pkg.getServiceId(), pkg.getCommandId(), "msg = " + msg);
            LogConfig.logField(pkg.getServiceId(), pkg.getCommandId(), "serverExt", serverExt);
            LogConfig.logLine("************ SyncAddFriendResponse end ****************");
        }
        return null;
    }

    public byte getVerifyType() {
        return verifyType;
    }

    public String getMsg() {
        return msg;
    }

    public PushPacket getServerExt() {
        return serverExt;
    }

    public String getAccount() {
        return account;
    }
}
