// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.interact.InteractRegistry (not served).
package com.netease.nimlib.plugin.interact;

public class InteractRegistry {

    private static final InteractRegistry INSTANCE = new InteractRegistry();

    public static InteractRegistry getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.plugin.interact.IQChatInteract getInteract(java.lang.Class<com.netease.nimlib.plugin.interact.IQChatInteract> classValue) {
        return null;
    }
}
