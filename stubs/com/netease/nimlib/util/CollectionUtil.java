// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.CollectionUtil (not served).
package com.netease.nimlib.util;

public class CollectionUtil {

    public static class Transformer {
    }

    public static boolean isEmpty(Object obj) {
        return false;
    }

    public static java.util.ArrayList<com.netease.nimlib.session.IMMessageImpl> mapToArrayList(java.util.List<com.netease.nimlib.push.packet.property.PushPacket> list, boolean enabled, Object obj) {
        return null;
    }

    public static void removeIf(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> list, Object obj) {
    }

    public static String toLogString(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> list) {
        return null;
    }
}
