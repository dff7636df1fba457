// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.interact.PluginInteractManager (not served).
package com.netease.nimlib.plugin.interact;

public class PluginInteractManager {

    private static final PluginInteractManager INSTANCE = new PluginInteractManager();

    public static PluginInteractManager getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.plugin.interact.IMixPushInteract getInteract(Object obj) {
        return null;
    }
}
