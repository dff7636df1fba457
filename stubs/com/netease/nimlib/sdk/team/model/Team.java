// Stand-in for the NetEase IM SDK (not served): a team (club/family group chat) as NimServer reports it to the
// logged-in account.
package com.netease.nimlib.sdk.team.model;

public class Team {
    private final String id;
    private final String name;
    private final int memberCount;
    private final boolean myTeam;

    public Team(String id, String name, int memberCount, boolean myTeam) {
        this.id = id;
        this.name = name;
        this.memberCount = memberCount;
        this.myTeam = myTeam;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** Whether the logged-in account is a member. */
    public boolean isMyTeam() {
        return myTeam;
    }

    private String icon;
    private com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum messageNotifyType = com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum.All;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    public void setMessageNotifyType(com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum messageNotifyType) {
        this.messageNotifyType = messageNotifyType;
    }
}
