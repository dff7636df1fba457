// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MessageConverter (not served).
package com.netease.nimlib.session;

public class MessageConverter {

    public static java.lang.String convert(Object obj, java.lang.String text) {
        return null;
    }

    public static com.netease.nimlib.session.IMMessageImpl fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket, boolean enabled, boolean enabled2, java.lang.String text) {
        return null;
    }

    public static com.netease.nimlib.session.IMMessageImpl toMessage(com.netease.nimlib.push.packet.property.PushPacket pushPacket, boolean enabled, boolean enabled2, java.lang.String text) {
        return null;
    }

    public static Object getReceiverAccount(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.Object obj) {
        return null;
    }

    public static java.lang.String getReceiverId(Object obj, java.lang.Object obj1) {
        return null;
    }

    public static java.lang.String getSessionId(com.netease.nimlib.sdk.msg.model.MessageKey messageKey, java.lang.String text) {
        return null;
    }
}
