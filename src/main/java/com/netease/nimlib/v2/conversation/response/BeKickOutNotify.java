/*
 * Decodes a notice of being kicked offline from four values read straight from the buffer in fixed
 * order: client type, kick reason, a description string and a custom client type. The two enum
 * fields are mapped from raw ints through typeOfValue, and the getters and toString expose what
 * decode stored.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMKickedOfflineReason;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 通知包
 *
 */
@ResponseMeta(
        types = 26,
        ids = "9"
)
public class BeKickOutNotify extends BizResponse {
    //被踢客户端类型
    private V2NIMLoginClientType clientType;

    //登录被踢原因
    private V2NIMKickedOfflineReason kickReason;

    //登录被踢描述
    private String kickDescription;

    //自定义客户端类型
    private int customClientType;

    /**
     * The four reads must match the wire layout exactly; reordering any of them shifts every later
     * field.
     */
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        // typeOfValue turns the raw int into an enum; what comes back for an unlisted value is
        // left to each enum.
        clientType = V2NIMLoginClientType.typeOfValue(buf.readInt());
        kickReason = V2NIMKickedOfflineReason.typeOfValue(buf.readInt());
        kickDescription = buf.readString();
        customClientType = buf.readInt();
        return null;
    }

    public V2NIMKickedOfflineReason getKickReason() {
        return kickReason;
    }

    public String getKickDescription() {
        return kickDescription;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    /**
     * The label reads V2BeKickOutNotify, which differs from the class name, so searches in logs
     * should use that text.
     */
    @Override
    public String toString() {
        return "V2BeKickOutNotify{" +
                "clientType=" + clientType +
                ", kickReason=" + kickReason +
                ", kickDescription='" + kickDescription + '\'' +
                ", customClientType=" + customClientType +
                '}';
    }

    public V2NIMLoginClientType getClientType() {
        return clientType;
    }
}
