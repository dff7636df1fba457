// Stand-in for the NetEase IM SDK plugin interaction (not served): what a push plugin offers the SDK: it is told when the login data sync completes.
package com.netease.nimlib.plugin.interact;

public interface IMixPushInteract {

    void onSyncCompleted();
}
