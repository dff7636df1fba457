// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MessageConverter (not served): the receiver and
// session of a message as seen from an account, and a message read from its property packet with the tags the SDK
// copy writes (ConversationImpl.toPropertyJson, MessageSender2.buildPacket): 0 session type, 1 session (receiver)
// id, 2 sender, 4 sender nick, 7 time, 8 type, 9 text, 10 attachment, 11 client id, 12 server id, 15 server
// extension, 16 push payload, 17 push content, 28 updates the session, 40 callback extension, 41 sub type.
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
        return toMessage(pushPacket, enabled, enabled2, text);
    }

    /** The message in the packet as the given account sees it: sent by it (out) or received (in, in the sender's P2P session). */
    public static com.netease.nimlib.session.IMMessageImpl toMessage(com.netease.nimlib.push.packet.property.PushPacket pushPacket, boolean enabled, boolean enabled2, java.lang.String text) {
        IMMessageImpl message = new IMMessageImpl();
        com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType = com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.typeOfValue(pushPacket.getInteger(0));
        String sender = pushPacket.getString(2);
        boolean out = sender != null && sender.equals(text);
        message.setSessionType(sessionType);
        message.setSessionId(sessionType == com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P && !out && sender != null ? sender : pushPacket.getString(1));
        message.setFromAccount(sender);
        message.setMsgFromNick(pushPacket.getString(4));
        message.setTime(pushPacket.getLong(7));
        message.setMsgType(pushPacket.getInteger(8));
        message.setContent(pushPacket.getString(9));
        message.setAttachStr(pushPacket.getString(10));
        message.setUuid(pushPacket.getString(11));
        message.setServerId(pushPacket.getLong(12));
        message.setRemoteExtensionStr(pushPacket.getString(15));
        message.setPushPayloadStr(pushPacket.getString(16));
        message.setPushContent(pushPacket.getString(17));
        message.setSessionUpdate(!pushPacket.has(28) || pushPacket.getInteger(28) == 1);
        message.setCallbackExtension(pushPacket.getString(40));
        message.setSubtype(pushPacket.getInteger(41));
        message.setDirect(out ? com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.Out : com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In);
        message.setStatus(com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.success);
        message.setAttachStatus(com.netease.nimlib.sdk.msg.constant.AttachStatusEnum.def);
        return message;
    }


    // The receiver seen from the given account: that account for a P2P message another sent, else the stored receiver.
    public static java.lang.String getReceiverAccount(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.Object account) {
        if (messageImpl.getConversationTypeV1() == com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P && account != null
                && !account.equals(messageImpl.getSenderId())) {
            return account.toString();
        }
        return messageImpl.getReceiverId();
    }

    /** The receiver seen from the given account: that account for a P2P message another sent, else the session (peer or team). */
    public static java.lang.String getReceiverId(Object obj, java.lang.Object obj1) {
        if (obj instanceof com.netease.nimlib.v2.message.internal.MessageInfo) {
            com.netease.nimlib.v2.message.internal.MessageInfo message = (com.netease.nimlib.v2.message.internal.MessageInfo) obj;
            if (message.getConversationTypeV1() == com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P && obj1 != null
                    && !obj1.equals(message.getSenderId())) {
                return obj1.toString();
            }
            return message.getSessionId();
        }
        return convert(obj, obj1 == null ? null : obj1.toString());
    }

    /** The session seen from the given account: the peer of a P2P message (the receiver when it sent it), else the team. */
    public static java.lang.String getSessionId(com.netease.nimlib.sdk.msg.model.MessageKey messageKey, java.lang.String text) {
        if (messageKey.getSessionType() == com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P && messageKey.getFromAccount() != null
                && !messageKey.getFromAccount().equals(text)) {
            return messageKey.getFromAccount();
        }
        return messageKey.getToAccount();
    }
}
