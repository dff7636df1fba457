// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamEntity (not served).
package com.netease.nimlib.team;

public class TeamEntity extends com.netease.nimlib.team.TeamData {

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

    public static void applyMemberBits(com.netease.nimlib.team.TeamEntity teamEntity, java.lang.Object obj) {
    }
}
