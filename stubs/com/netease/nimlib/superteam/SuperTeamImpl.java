// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamImpl (not served).
package com.netease.nimlib.superteam;

public class SuperTeamImpl extends com.netease.nimlib.superteam.SuperTeamData {

    public static com.netease.nimlib.superteam.SuperTeamImpl fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }

    private Object id;

    public Object getId() {
        return id;
    }

    private long memberCount;

    public long getMemberCount() {
        return memberCount;
    }

    private com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum messageNotifyType;

    public com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }
}
