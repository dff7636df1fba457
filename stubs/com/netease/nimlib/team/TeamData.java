// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamData (not served).
package com.netease.nimlib.team;

public class TeamData {

    private java.lang.String announcement;

    public java.lang.String getAnnouncement() {
        return announcement;
    }

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    private java.lang.String creator;

    public java.lang.String getCreator() {
        return creator;
    }

    private java.lang.String extServer;

    public java.lang.String getExtServer() {
        return extServer;
    }

    private java.lang.String extension;

    public java.lang.String getExtension() {
        return extension;
    }

    private java.lang.String icon;

    public java.lang.String getIcon() {
        return icon;
    }

    private java.lang.String id;

    public java.lang.String getId() {
        return id;
    }

    private java.lang.String introduce;

    public java.lang.String getIntroduce() {
        return introduce;
    }

    private int memberCount;

    public int getMemberCount() {
        return memberCount;
    }

    private int memberLimit;

    public int getMemberLimit() {
        return memberLimit;
    }

    private Object muteMode;

    public Object getMuteMode() {
        return muteMode;
    }

    private java.lang.String name;

    public java.lang.String getName() {
        return name;
    }

    private Object teamBeInviteMode;

    public Object getTeamBeInviteMode() {
        return teamBeInviteMode;
    }

    private Object teamExtensionUpdateMode;

    public Object getTeamExtensionUpdateMode() {
        return teamExtensionUpdateMode;
    }

    private Object teamInviteMode;

    public Object getTeamInviteMode() {
        return teamInviteMode;
    }

    private Object teamUpdateMode;

    public Object getTeamUpdateMode() {
        return teamUpdateMode;
    }

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    private int validFlag;

    public int getValidFlag() {
        return validFlag;
    }

    private Object verifyType;

    public Object getVerifyType() {
        return verifyType;
    }

    private boolean myTeam;

    public boolean isMyTeam() {
        return myTeam;
    }
}
