// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamMemberInfo (not served).
package com.netease.nimlib.superteam;

public class SuperTeamMemberInfo {

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private long bits;

    public long getBits() {
        return bits;
    }

    private java.lang.String extension;

    public java.lang.String getExtension() {
        return extension;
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

    private int type;

    public int getType() {
        return type;
    }

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    private int valid;

    public int getValid() {
        return valid;
    }

    private boolean inTeam;

    public boolean isInTeam() {
        return inTeam;
    }

    private int mute;

    public int isMute() {
        return mute;
    }

    public void setAccount(java.lang.String text) {
        this.account = text;
    }

    public void setBits(long value) {
        this.bits = value;
    }

    public void setExtension(java.lang.String text) {
        this.extension = text;
    }

    public void setFollowAccountIds(java.lang.String text) {
        this.followAccountIds = com.netease.nimlib.session.AccountListCodec.decode(text);
    }

    public void setInvitorAccid(java.lang.String text) {
        this.invitorAccid = text;
    }

    public void setJoinTime(long value) {
        this.joinTime = value;
    }

    public void setMute(int value) {
        this.mute = value;
    }

    private int status;

    public void setStatus(int value) {
        this.status = value;
    }

    public void setTeamNick(java.lang.String text) {
        this.teamNick = text;
    }

    public void setTid(java.lang.String text) {
        this.tid = text;
    }

    public void setType(int value) {
        this.type = value;
    }

    public void setUpdateTime(long value) {
        this.updateTime = value;
    }

    public void setValid(int value) {
        this.valid = value;
    }

    private java.lang.Object invitorAccountId;

    public void setInvitorAccountId(java.lang.Object obj) {
        this.invitorAccountId = obj;
    }

    private java.lang.Object serverExtension;

    public void setServerExtension(java.lang.Object obj) {
        this.serverExtension = obj;
    }
}
