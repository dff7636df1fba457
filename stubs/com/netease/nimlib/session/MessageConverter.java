// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MessageConverter (not served).
package com.netease.nimlib.session;

public class MessageConverter {

    // The receiver of a message: the peer of a P2P message sent by the given account, that account
    // for one received, the team id for a team message.
    public static java.lang.String convert(Object obj, java.lang.String text) {
        if (obj instanceof com.netease.nimlib.session.IMMessageImpl) {
            com.netease.nimlib.session.IMMessageImpl message = (com.netease.nimlib.session.IMMessageImpl) obj;
            if (message.getSessionType() == com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P && text != null && !text.equals(message.getFromAccount())) {
                return text;
            }
            return message.getSessionId();
        }
        if (obj instanceof com.netease.nimlib.v2.message.internal.MessageInfo) {
            return ((com.netease.nimlib.v2.message.internal.MessageInfo) obj).getReceiverId();
        }
        return text;
    }

    public static com.netease.nimlib.session.IMMessageImpl fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket, boolean enabled, boolean enabled2, java.lang.String text) {
        return null;
    }

    public static com.netease.nimlib.session.IMMessageImpl toMessage(com.netease.nimlib.push.packet.property.PushPacket pushPacket, boolean enabled, boolean enabled2, java.lang.String text) {
        return null;
    }


    // The receiver seen from the given account: that account for a P2P message another sent, else the stored receiver.
    public static java.lang.String getReceiverAccount(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.Object account) {
        if (messageImpl.getConversationTypeV1() == com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P && account != null
                && !account.equals(messageImpl.getSenderId())) {
            return account.toString();
        }
        return messageImpl.getReceiverId();
    }

    public static java.lang.String getReceiverId(Object obj, java.lang.Object obj1) {
        return null;
    }

    public static java.lang.String getSessionId(com.netease.nimlib.sdk.msg.model.MessageKey messageKey, java.lang.String text) {
        return null;
    }
}
