/*
 * Builds one conversation message request. The constructor copies a MessageInfo plus
 * caller-supplied overrides into a tagged PushPacket once, and buildPacket later serializes that
 * same packet. Non-empty caller values such as fromAccid, attach and routeEnv win over the
 * message's own values. isLocal() picks the service id and also decides whether the message text
 * is sent.
 */
package com.netease.nimlib.biz.d.session;

import android.text.TextUtils;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class ConversationMessageRequest extends BizRequest {
    private final MessageInfo conversation;
    private final PushPacket payload;


    public ConversationMessageRequest(
            MessageInfo messageInfo,
            String fromAccid,
            String antispamCheat,
            String antispamCustomInfo,
            boolean needAuthVerifyReq,
            String attach,
            String extend,
            String routeEnv,
            boolean enableUnReadCount
    ) {

        // Whether a response is expected depends only on enableUnReadCount.
        setNeedResponse(enableUnReadCount);

        // Assigned before the packet is filled because the text branch below reads it back through
        // getConversation().
        conversation = messageInfo;

        payload = new PushPacket();

        payload.put(0, messageInfo.getCreateTime());

        // Only P2P, Team and SUPER_TEAM write tag 1 (7, 8 and 0x0c). Any other conversation type
        // leaves tag 1 out.
        if (messageInfo.getConversationTypeV1() == SessionTypeEnum.P2P) {
            payload.put(1, 7);
        } else if (messageInfo.getConversationTypeV1() == SessionTypeEnum.Team) {
            payload.put(1, 8);
        } else if (messageInfo.getConversationTypeV1() == SessionTypeEnum.SUPER_TEAM) {
            payload.put(1, 0x0c);
        }
        payload.put(2, messageInfo.getReceiverId());

        // 1、自定义发送人id优先
        if (!TextUtils.isEmpty(fromAccid)) {
            payload.put(3, fromAccid);
        } else {    // 2、默认取msg的发送人账号
            payload.put(3, messageInfo.getSenderId());
        }

        // Tag 4 carries attach when it is non-empty. Otherwise it falls back to the message text,
        // but only for a non-local request with non-empty text, so a local message without attach
        // sends no tag 4.
        if (!TextUtils.isEmpty(attach)) {
            payload.put(4, attach);
        } else {
            if (!isLocal()) {    // 非本地消息才写入Text字段
                if (!TextUtils.isEmpty(messageInfo.getText())) payload.put(4, getConversation().getText());
            }
        }
        if (!TextUtils.isEmpty(extend)) {
            payload.put(5, extend);
        }

        // Both message ids are written unconditionally, unlike the optional string tags.
        payload.put(11, messageInfo.getServerIdV1());
        payload.put(10, messageInfo.getMessageClientId());

        if (!TextUtils.isEmpty(antispamCheat)) {
            payload.put(8, antispamCheat);
        }
        if (!TextUtils.isEmpty(antispamCustomInfo)) {
            payload.put(9, antispamCustomInfo);
        }

        payload.put(0x6D, needAuthVerifyReq ? 1 : 0);

        // routeEnv overrides the message's own env. If both are empty, tag 21 is omitted.
        if (!TextUtils.isEmpty(routeEnv)) {
            payload.put(21, routeEnv);
        } else if (!TextUtils.isEmpty(messageInfo.getEnv())) {
            payload.put(21, messageInfo.getEnv());
        }
    }

    @Override
    public Packer buildPacket() {
        Packer packetBuffer = new Packer();
        packetBuffer.write(payload);
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isLocal());
    }

    @Override
    public byte getCommandId() {
        return 0x0d;
    }

    public MessageInfo getConversation() {
        return conversation;
    }

    /**
     * Returns the live packet, so changes made through it show up in the next buildPacket call.
     */
    public PushPacket getPayload() {
        return payload;
    }
}
