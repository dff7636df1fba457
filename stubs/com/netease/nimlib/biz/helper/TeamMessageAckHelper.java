// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.helper.TeamMessageAckHelper (not served).
package com.netease.nimlib.biz.helper;

public class TeamMessageAckHelper {

    public static void sendTeamMessageAck(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled, java.util.Set<java.lang.String> set, boolean enabled4) {
    }

    public static java.util.List toAckQueryList(java.util.ArrayList<com.netease.nimlib.v2.message.internal.MessageInfo> arrayList) {
        return null;
    }
}
