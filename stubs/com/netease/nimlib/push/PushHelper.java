// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.PushHelper (not served).
package com.netease.nimlib.push;

public class PushHelper {

    public static void fillCommonFields(com.netease.nimlib.push.packet.property.PushPacket pushPacket, android.content.Context context, boolean enabled) {
    }
}
