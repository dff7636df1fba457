// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.interact.InteractPluginRegistry (not served).
package com.netease.nimlib.plugin.interact;

public class InteractPluginRegistry {

    private static final InteractPluginRegistry INSTANCE = new InteractPluginRegistry();

    public static InteractPluginRegistry getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.plugin.interact.IV2ChatRoomInteract getInteract(java.lang.Class<com.netease.nimlib.plugin.interact.IV2ChatRoomInteract> classValue) {
        return null;
    }
}
