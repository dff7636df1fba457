// Stand-in for the NetEase IM SDK plugin interaction (not served): the plugin registry under another name; the same registry as InteractManager.
package com.netease.nimlib.plugin.interact;

public class InteractPluginRegistry extends InteractManager {

    private static final InteractPluginRegistry INSTANCE = new InteractPluginRegistry();

    public static InteractPluginRegistry getInstance() {
        return INSTANCE;
    }
}
