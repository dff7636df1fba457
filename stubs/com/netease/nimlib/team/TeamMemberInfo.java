// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamMemberInfo (not served).
package com.netease.nimlib.team;

public class TeamMemberInfo {

    /** A member as the server sends it: the tags V2TeamHelper.setTeamMemberProperty reads (1 team, 3 account, 5 nick,
     *  7 join time, 12 invitor, 13/11 bits, 16 server extension). */
    public static TeamMemberInfo fromProperty(com.netease.nimlib.push.packet.property.PushPacket p) {
        if (p == null) {
            return null;
        }
        TeamMemberInfo m = new TeamMemberInfo();
        m.tid = p.getString(1);
        m.account = p.getString(3);
        m.teamNick = p.getString(5);
        m.joinTime = p.getLong(7);
        m.updateTime = m.joinTime;
        m.invitorAccid = p.getString(12);
        m.invitorAccountId = m.invitorAccid;
        if (p.hasField(13)) {
            m.bits = p.getInt(13);
        }
        if (p.hasField(11)) {
            m.bits = p.getLong(11);
        }
        m.extensionString = p.getString(16);
        m.serverExtension = m.extensionString;
        m.inTeam = true;
        return m;
    }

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

    public void setInTeam(boolean enabled) {
        this.inTeam = enabled;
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
        this.invitorAccid = obj == null ? null : String.valueOf(obj);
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
