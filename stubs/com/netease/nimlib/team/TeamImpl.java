// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamImpl (not served).
package com.netease.nimlib.team;

public class TeamImpl extends com.netease.nimlib.team.TeamData {

    public static com.netease.nimlib.team.TeamImpl fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }

    public static com.netease.nimlib.team.TeamImpl fromProperty(Object obj) {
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

    private Object muteMode;

    public Object getMuteMode() {
        return muteMode;
    }

    private int memberFlag;

    public void setMemberFlag(int value) {
        this.memberFlag = value;
    }

    private int muteType;

    public void setMuteType(int value) {
        this.muteType = value;
    }
}
