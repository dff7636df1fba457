// Stand-in for the NetEase IM SDK class com.netease.nimlib.qchat.model.QChatPushConfigImpl (not served).
package com.netease.nimlib.qchat.model;

public class QChatPushConfigImpl extends com.netease.nimlib.sdk.qchat.model.QChatPushConfig {

    private java.lang.String startTimeString;

    public java.lang.String getStartTimeString() {
        return startTimeString;
    }

    private java.lang.String stopTimeString;

    public java.lang.String getStopTimeString() {
        return stopTimeString;
    }

    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    private boolean noDisturbOpen;

    public boolean isNoDisturbOpen() {
        return noDisturbOpen;
    }

    private com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType pushMsgType;

    public com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType getPushMsgType() {
        return pushMsgType;
    }

    private boolean pushShowNoDetail;

    public boolean isPushShowNoDetail() {
        return pushShowNoDetail;
    }
}
