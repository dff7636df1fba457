// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam (not served).
package com.netease.nimlib.sdk.qchat.param;

public class QChatPushConfigParam {

    /**
     * Both of these constructors ignore their arguments in this stub, while the SDK class keeps
     * them.
     */
    public QChatPushConfigParam(boolean enabled) {
    }

    public QChatPushConfigParam(boolean enabled, java.lang.String text, java.lang.String text2) {
    }

    private com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType pushMsgType;

    public QChatPushConfigParam(com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType pushMsgType) {
        this.pushMsgType = pushMsgType;
    }

    public com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType getPushMsgType() {
        return pushMsgType;
    }
}
