// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.interact.InteractManager (not served).
package com.netease.nimlib.plugin.interact;

public class InteractManager {

    private static final InteractManager INSTANCE = new InteractManager();

    public static InteractManager getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.plugin.interact.IV2ChatRoomInteract getInteract(java.lang.Class<com.netease.nimlib.plugin.interact.IV2ChatRoomInteract> classValue) {
        return null;
    }
}
