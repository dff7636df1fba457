// Stand-in for the NetEase IM SDK (not served): texts of the status-bar notification for a received message.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeCategory(IMMessage message);

    String makeNotifyContent(String nick, IMMessage message);

    String makeRevokeMsgTip(String revokeAccount, IMMessage message);

    String makeTicker(String nick, IMMessage message);
}
