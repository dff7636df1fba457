// Stand-in for the NetEase IM SDK class com.netease.nimlib.ipc.IpcSender (not served): sends the link's state to the
// UI side; here the SDK runs in the app's own process, so the state is handed to its LoginStatusManager.
package com.netease.nimlib.ipc;

public class IpcSender {

    @SuppressWarnings("unchecked")
    public static void sendConnectStatus(com.netease.nimlib.v2.login.state2.ConnectionStatusProvider connectionStatusProvider) {
        com.netease.nimlib.v2.LoginStatusManager.getInstance().setStatusProvider(connectionStatusProvider);
    }
}
