// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.superteam.SuperTeam (not served).
package com.netease.nimlib.sdk.superteam;

public class SuperTeam {

    private java.lang.String icon;

    public java.lang.String getIcon() {
        return icon;
    }

    private java.lang.String id;

    public java.lang.String getId() {
        return id;
    }

    private int memberLimit;

    public int getMemberLimit() {
        return memberLimit;
    }

    private com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum messageNotifyType;

    public com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    private java.lang.String name;

    public java.lang.String getName() {
        return name;
    }
}
