// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo (not served).
package com.netease.nimlib.sdk.msg.model;

public class TeamMsgAckInfo {

    public TeamMsgAckInfo(java.lang.String text, java.lang.String text1, java.lang.String text2, int value, int value4, java.lang.String text5) {
        this.messageServerId = text;
        this.msgId = text1;
        this.newReaderAccount = text2;
        this.ackCount = value;
        this.unAckCount = value4;
        this.teamId = text5;
    }

    /**
     * This stub ignores every argument, so an object built this way returns null or zero from all
     * getters, while the SDK class stores them.
     */
    public TeamMsgAckInfo(java.lang.String text, java.lang.String text1, java.lang.String text2, java.util.List<java.lang.String> list, java.util.List<java.lang.String> list4) {
    }

    private int ackCount;

    public int getAckCount() {
        return ackCount;
    }

    private java.lang.String messageServerId;

    public java.lang.String getMessageServerId() {
        return messageServerId;
    }

    private java.lang.String msgId;

    public java.lang.String getMsgId() {
        return msgId;
    }

    private java.lang.String newReaderAccount;

    public java.lang.String getNewReaderAccount() {
        return newReaderAccount;
    }

    private java.lang.String teamId;

    public java.lang.String getTeamId() {
        return teamId;
    }

    private int unAckCount;

    public int getUnAckCount() {
        return unAckCount;
    }
}
