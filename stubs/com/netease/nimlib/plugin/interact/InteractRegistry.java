// Stand-in for the NetEase IM SDK plugin interaction (not served): the plugin registry under another name; the same registry as InteractManager.
package com.netease.nimlib.plugin.interact;

public class InteractRegistry extends InteractManager {

    private static final InteractRegistry INSTANCE = new InteractRegistry();

    public static InteractRegistry getInstance() {
        return INSTANCE;
    }
}
