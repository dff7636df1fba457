// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.MsgFullKeywordSearchConfig (not served).
package com.netease.nimlib.sdk.msg.model;

/**
 * This stub has no constructor or setter, so every getter returns null, zero or false, while the
 * SDK class fills these fields.
 */
public class MsgFullKeywordSearchConfig {

    private long fromTime;

    public long getFromTime() {
        return fromTime;
    }

    private java.lang.String keyword;

    public java.lang.String getKeyword() {
        return keyword;
    }

    private int msgLimit;

    public int getMsgLimit() {
        return msgLimit;
    }

    private java.util.List<java.lang.Integer> msgSubtypeList;

    public java.util.List<java.lang.Integer> getMsgSubtypeList() {
        return msgSubtypeList;
    }

    private java.util.List<com.netease.nimlib.sdk.msg.constant.MsgTypeEnum> msgTypeList;

    public java.util.List<com.netease.nimlib.sdk.msg.constant.MsgTypeEnum> getMsgTypeList() {
        return msgTypeList;
    }

    private java.util.List<java.lang.String> p2pList;

    public java.util.List<java.lang.String> getP2pList() {
        return p2pList;
    }

    private java.util.List<java.lang.String> senderList;

    public java.util.List<java.lang.String> getSenderList() {
        return senderList;
    }

    private int sessionLimit;

    public int getSessionLimit() {
        return sessionLimit;
    }

    private java.util.List<java.lang.String> teamList;

    public java.util.List<java.lang.String> getTeamList() {
        return teamList;
    }

    private long toTime;

    public long getToTime() {
        return toTime;
    }

    private boolean asc;

    public boolean isAsc() {
        return asc;
    }
}
