// Stand-in for the NetEase IM SDK plugin interaction (not served): what the QChat plugin offers the
// SDK: its login state, and updating its push token and push config.
package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;

public interface IQChatInteract {

    StatusCode getStatus();

    void updatePushToken(String tokenName, String token, PluginCallback callback);

    void updatePushConfig(CallbackHandler transaction, QChatPushConfigParam param);
}
