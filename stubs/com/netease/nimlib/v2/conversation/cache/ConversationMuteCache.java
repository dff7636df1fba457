// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.ConversationMuteCache (not served).
package com.netease.nimlib.v2.conversation.cache;

public class ConversationMuteCache {

    private static final ConversationMuteCache INSTANCE = new ConversationMuteCache();

    public static ConversationMuteCache getInstance() {
        return INSTANCE;
    }

    public void updateMuteStates(java.util.Map<java.lang.String,java.lang.Boolean> map) {
    }
}
