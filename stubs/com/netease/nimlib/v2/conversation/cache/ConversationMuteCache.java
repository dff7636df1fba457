// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.ConversationMuteCache (not served): sets
// the mute state of the cached cloud conversations (ConversationCacheHelper) by conversation id.
package com.netease.nimlib.v2.conversation.cache;

public class ConversationMuteCache {

    private static final ConversationMuteCache INSTANCE = new ConversationMuteCache();

    public static ConversationMuteCache getInstance() {
        return INSTANCE;
    }

    public void updateMuteStates(java.util.Map<java.lang.String,java.lang.Boolean> map) {
        for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry : map.entrySet()) {
            com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(entry.getKey());
            if (conversation instanceof com.netease.nimlib.v2.conversation.impl.ConversationImpl) {
                ((com.netease.nimlib.v2.conversation.impl.ConversationImpl) conversation).setMute(Boolean.TRUE.equals(entry.getValue()));
            }
        }
    }
}
