// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamMemberInfo (not served).
package com.netease.nimlib.superteam;

public class SuperTeamMemberInfo extends com.netease.nimlib.sdk.superteam.SuperTeamMember {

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

    private com.netease.nimlib.sdk.team.constant.TeamMemberType type;

    public com.netease.nimlib.sdk.team.constant.TeamMemberType getType() {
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

    private boolean mute;

    public boolean isMute() {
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

    /** From the stored JSON array of account ids; anything else leaves no ids. */
    public void setFollowAccountIds(java.lang.String text) {
        java.util.List<java.lang.String> ids = new java.util.ArrayList<>();
        if (text != null && !text.isEmpty()) {
            try {
                org.json.JSONArray array = new org.json.JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    ids.add(array.getString(i));
                }
            } catch (org.json.JSONException e) {
                ids.clear();
            }
        }
        this.followAccountIds = ids;
    }

    public void setInvitorAccid(java.lang.String text) {
        this.invitorAccid = text;
    }

    public void setJoinTime(long value) {
        this.joinTime = value;
    }

    public void setMute(int value) {
        this.mute = value == 1;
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
        this.type = com.netease.nimlib.sdk.team.constant.TeamMemberType.typeOfValue(value);
    }

    public void setUpdateTime(long value) {
        this.updateTime = value;
    }

    /** A valid row is a member in the team. */
    public void setValid(int value) {
        this.valid = value;
        this.inTeam = value == 1;
    }

    public void setInTeam(boolean enabled) {
        this.inTeam = enabled;
        this.valid = enabled ? 1 : 0;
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
