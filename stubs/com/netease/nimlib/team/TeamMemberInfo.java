// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamMemberInfo (not served).
package com.netease.nimlib.team;

public class TeamMemberInfo {

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private long bits;

    public long getBits() {
        return bits;
    }

    private java.lang.String extensionString;

    public java.lang.String getExtensionString() {
        return extensionString;
    }

    private java.util.List<java.lang.String> followAccountIds;

    public java.util.List<java.lang.String> getFollowAccountIds() {
        return followAccountIds;
    }

    private java.lang.String invitorAccid;

    public java.lang.String getInvitorAccid() {
        return invitorAccid;
    }

    private long joinTime;

    public long getJoinTime() {
        return joinTime;
    }

    private java.lang.String teamNick;

    public java.lang.String getTeamNick() {
        return teamNick;
    }

    private java.lang.String tid;

    public java.lang.String getTid() {
        return tid;
    }

    private com.netease.nimlib.sdk.team.constant.TeamMemberType type;

    public com.netease.nimlib.sdk.team.constant.TeamMemberType getType() {
        return type;
    }

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    private boolean inTeam;

    public boolean isInTeam() {
        return inTeam;
    }

    private boolean mute;

    public boolean isMute() {
        return mute;
    }

    private int status;

    public void setStatus(int value) {
        this.status = value;
    }

    public void setBits(long obj) {
        this.bits = obj;
    }

    private java.lang.Object invitorAccountId;

    public void setInvitorAccountId(java.lang.Object obj) {
        this.invitorAccountId = obj;
    }

    public void setJoinTime(java.lang.Object obj) {
        this.joinTime = obj instanceof Number ? ((Number) obj).longValue() : 0L;
    }

    private java.lang.Object serverExtension;

    public void setServerExtension(java.lang.Object obj) {
        this.serverExtension = obj;
    }

    public void setTeamNick(java.lang.Object obj) {
        this.teamNick = obj == null ? null : String.valueOf(obj);
    }
}
