// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.m.b_2 (not served).
package com.netease.nimlib.v2.m;

public class b_2 {

    public static boolean a(com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener v2NIMConversationGroupListener) {
        return false;
    }

    public static boolean b(com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener v2NIMConversationGroupListener) {
        return false;
    }
}
