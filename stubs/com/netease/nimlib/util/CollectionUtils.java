// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.CollectionUtils (not served).
package com.netease.nimlib.util;

public class CollectionUtils {

    public static boolean isEmpty(java.util.List<com.netease.nimlib.push.packet.property.PushPacket> list) {
        return false;
    }

    public static java.util.List<com.netease.nimlib.push.packet.property.PushPacket> map(java.util.List<com.netease.nimlib.sdk.msg.model.SessionAckInfo> list, Object obj) {
        return null;
    }
}
