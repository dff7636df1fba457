// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.interact.IQChatInteract (not served).
package com.netease.nimlib.plugin.interact;

public class IQChatInteract {

    private com.netease.nimlib.sdk.StatusCode.LOGINED status;

    public com.netease.nimlib.sdk.StatusCode.LOGINED getStatus() {
        return status;
    }

    public void updatePushToken(java.lang.String text, java.lang.String text1, com.netease.nimlib.plugin.PluginCallback pluginCallback) {
    }

    public void updatePushConfig(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam qChatPushConfigParam) {
    }
}
