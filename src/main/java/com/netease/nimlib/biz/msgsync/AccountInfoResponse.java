/*
 * Reads one property packet and copies five tagged fields out of it: tags 1, 3 and 4 as strings,
 * tag 2 as a decimal string turned into a long, and tag 5 as an int. The getters return these
 * copies, and the packet itself is not kept.
 */
package com.netease.nimlib.biz.msgsync;

import android.text.TextUtils;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * protocol: [0x1E, 0x79]
 * ---------------------------
 */
@ResponseMeta(types = {7, 30}, ids = "121")
public class AccountInfoResponse extends BizResponse {

    private String accountId;
    // Zero when tag 2 is absent or empty.
    private long expireTime;
    private String extra;
    private String token;
    private int status;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        PushPacket packet = new PushPacket();
        wrappedPacketBuffer.readPacket(packet);
        accountId = packet.getString(1);
        String strExpireTime = packet.getString(2);
        // A null or empty string gives 0, and "3600" gives 3600L. A non-numeric value makes
        // Long.parseLong throw NumberFormatException, which leaves decode before extra, token and
        // status are set.
        expireTime = TextUtils.isEmpty(strExpireTime) ? 0 : Long.parseLong(strExpireTime);
        extra = packet.getString(3);
        token = packet.getString(4);
        status = packet.getInt(5);
        return null;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getExtra() {
        return extra;
    }

    public String getToken() {
        return token;
    }

    public int getStatus() {
        return status;
    }

    public String getAccountId() {
        return accountId;
    }
}
