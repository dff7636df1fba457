// Stand-in for the NetEase IM SDK plugin interaction (not served): the plugin registry under another name; the same registry as InteractManager.
package com.netease.nimlib.plugin.interact;

public class PluginInteractManager extends InteractManager {

    private static final PluginInteractManager INSTANCE = new PluginInteractManager();

    public static PluginInteractManager getInstance() {
        return INSTANCE;
    }
}
