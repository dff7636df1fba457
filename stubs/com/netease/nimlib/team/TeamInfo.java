// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamInfo (not served).
package com.netease.nimlib.team;

public class TeamInfo extends com.netease.nimlib.sdk.team.model.Team {

    private java.lang.String icon;

    public java.lang.String getIcon() {
        return icon;
    }

    private java.lang.String id;

    public java.lang.String getId() {
        return id;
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
