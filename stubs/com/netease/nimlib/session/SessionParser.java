// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.SessionParser (not served).
package com.netease.nimlib.session;

public class SessionParser {

    public static Object parse(com.netease.nimlib.push.packet.property.PushPacket propertyMap, boolean enabled, boolean enabled2, java.lang.String text) {
        return null;
    }
}
