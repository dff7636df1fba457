// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.interact.IMixPushInteract (not served).
package com.netease.nimlib.plugin.interact;

public class IMixPushInteract {

    public void onSyncCompleted() {
    }
}
