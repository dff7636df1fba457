// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamEntity (not served).
package com.netease.nimlib.superteam;

public class SuperTeamEntity extends com.netease.nimlib.superteam.SuperTeamData {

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

    public static void applyMemberBits(com.netease.nimlib.superteam.SuperTeamEntity superTeamEntity, java.lang.Object obj) {
    }
}
