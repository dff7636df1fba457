// Stand-in for the NetEase IM SDK class com.netease.nimlib.ipc.IpcSender (not served).
package com.netease.nimlib.ipc;

public class IpcSender {

    public static void sendConnectStatus(com.netease.nimlib.v2.login.state2.ConnectionStatusProvider connectionStatusProvider) {
    }
}
