// Stand-in for the NetEase IM SDK team record (not served): everything the SDK keeps about one team
// (or super team): ids, texts, counts, flags, modes and the current account's notify bits. It is a
// V1 Team; its modes are kept as the V2 enums, which share their values.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;

public class TeamInfo extends Team {

    /** Member bits: notifications muted, or limited to managers' messages. */
    public static final long BIT_MUTE = 1;
    public static final long BIT_MANAGER_ONLY = 2;

    private String id;
    private String name;
    private String creator;
    private V2NIMTeamType type = V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL;
    private int level;
    private int validFlag = 1;
    private int memberFlag = 1;
    private int memberCount;
    private int memberLimit;
    private long memberTimetag;
    private String introduce;
    private String announcement;
    private String config;
    private long timetag;
    private String extension;
    private String extServer;
    private long createTime;
    private long updateTime;
    private long bits;
    private V2NIMTeamJoinMode verifyType = V2NIMTeamJoinMode.V2NIM_TEAM_JOIN_MODE_FREE;
    private V2NIMTeamAgreeMode teamBeInviteMode = V2NIMTeamAgreeMode.V2NIM_TEAM_AGREE_MODE_AUTH;
    private V2NIMTeamInviteMode teamInviteMode = V2NIMTeamInviteMode.V2NIM_TEAM_INVITE_MODE_MANAGER;
    private V2NIMTeamUpdateInfoMode teamUpdateMode = V2NIMTeamUpdateInfoMode.V2NIM_TEAM_UPDATE_INFO_MODE_MANAGER;
    private V2NIMTeamUpdateExtensionMode teamExtensionUpdateMode = V2NIMTeamUpdateExtensionMode.V2NIM_TEAM_UPDATE_EXTENSION_MODE_MANAGER;
    private V2NIMTeamChatBannedMode muteMode = V2NIMTeamChatBannedMode.V2NIM_TEAM_CHAT_BANNED_MODE_UNBAN;

    public TeamInfo() {
        super(null, null, 0, false);
    }

    /**
     * Reads a team from its property map. Tags as the create/update requests write them: 1 id,
     * 3 name, 4 type, 6 member limit, 14 intro, 15 announcement, 16 join mode, 18 extension,
     * 20 icon, 21 agree mode, 22 invite mode, 23 update-info mode, 24 update-extension mode,
     * 101 chat-banned mode; and 2 creator, 5 level, 7 member count, 8 valid flag, 9 member time tag,
     * 10 create time, 11 update time, 12 member flag, 13 time tag, 19 server-side extension.
     */
    public static void fill(TeamInfo t, PushPacket p) {
        t.id = p.getString(1);
        t.creator = p.getString(2);
        t.name = p.getString(3);
        t.type = V2NIMTeamType.typeOfValue(p.has(4) ? p.getInteger(4) : 1);
        t.level = p.getInteger(5);
        t.memberLimit = p.getInteger(6);
        t.memberCount = p.getInteger(7);
        t.validFlag = p.has(8) ? p.getInteger(8) : 1;
        t.memberTimetag = p.getLong(9);
        t.createTime = p.getLong(10);
        t.updateTime = p.getLong(11);
        t.memberFlag = p.has(12) ? p.getInteger(12) : 1;
        t.timetag = p.getLong(13);
        t.introduce = p.getString(14);
        t.announcement = p.getString(15);
        t.verifyType = V2NIMTeamJoinMode.typeOfValue(p.getInteger(16));
        t.extension = p.getString(18);
        t.extServer = p.getString(19);
        t.setIcon(p.getString(20));
        t.teamBeInviteMode = V2NIMTeamAgreeMode.typeOfValue(p.getInteger(21));
        t.teamInviteMode = V2NIMTeamInviteMode.typeOfValue(p.getInteger(22));
        t.teamUpdateMode = V2NIMTeamUpdateInfoMode.typeOfValue(p.getInteger(23));
        t.teamExtensionUpdateMode = V2NIMTeamUpdateExtensionMode.typeOfValue(p.getInteger(24));
        t.muteMode = V2NIMTeamChatBannedMode.typeOfValue(p.getInteger(101));
    }

    /** Applies the current account's member bits: they set how its messages are notified. */
    public void applyBits(long bits) {
        this.bits = bits;
        setMessageNotifyType((bits & BIT_MUTE) != 0 ? TeamMessageNotifyTypeEnum.Mute
                : (bits & BIT_MANAGER_ONLY) != 0 ? TeamMessageNotifyTypeEnum.Manager : TeamMessageNotifyTypeEnum.All);
    }

    @Override
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    @Override
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    @Override
    public int getMemberCount() { return memberCount; }
    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }
    /** A team the current account belongs to: valid and still a member. */
    @Override
    public boolean isMyTeam() { return validFlag == 1 && memberFlag == 1; }

    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; }
    public V2NIMTeamType getType() { return type; }
    public void setType(int type) { this.type = V2NIMTeamType.typeOfValue(type); }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getValidFlag() { return validFlag; }
    public void setValidFlag(int validFlag) { this.validFlag = validFlag; }
    public int getMemberFlag() { return memberFlag; }
    public void setMemberFlag(int memberFlag) { this.memberFlag = memberFlag; }
    public int getMemberLimit() { return memberLimit; }
    public void setMemberLimit(int memberLimit) { this.memberLimit = memberLimit; }
    public long getMemberTimetag() { return memberTimetag; }
    public void setMemberTimetag(long memberTimetag) { this.memberTimetag = memberTimetag; }
    public String getIntroduce() { return introduce; }
    public void setIntroduce(String introduce) { this.introduce = introduce; }
    public String getAnnouncement() { return announcement; }
    public void setAnnouncement(String announcement) { this.announcement = announcement; }
    public String getConfig() { return config; }
    public void setConfig(String config) { this.config = config; }
    public long getTimetag() { return timetag; }
    public void setTimetag(long timetag) { this.timetag = timetag; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getExtServer() { return extServer; }
    public void setExtServer(String extServer) { this.extServer = extServer; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public long getBits() { return bits; }
    public void setBits(long bits) { applyBits(bits); }
    public V2NIMTeamJoinMode getVerifyType() { return verifyType; }
    public void setVerifyType(int value) { verifyType = V2NIMTeamJoinMode.typeOfValue(value); }
    public V2NIMTeamAgreeMode getTeamBeInviteMode() { return teamBeInviteMode; }
    public void setTeamBeInviteMode(int value) { teamBeInviteMode = V2NIMTeamAgreeMode.typeOfValue(value); }
    public V2NIMTeamInviteMode getTeamInviteMode() { return teamInviteMode; }
    public void setTeamInviteMode(int value) { teamInviteMode = V2NIMTeamInviteMode.typeOfValue(value); }
    public V2NIMTeamUpdateInfoMode getTeamUpdateMode() { return teamUpdateMode; }
    public void setTeamUpdateMode(int value) { teamUpdateMode = V2NIMTeamUpdateInfoMode.typeOfValue(value); }
    public V2NIMTeamUpdateExtensionMode getTeamExtensionUpdateMode() { return teamExtensionUpdateMode; }
    public void setTeamExtensionUpdateMode(int value) { teamExtensionUpdateMode = V2NIMTeamUpdateExtensionMode.typeOfValue(value); }
    public V2NIMTeamChatBannedMode getMuteMode() { return muteMode; }
    public void setMuteMode(int value) { muteMode = V2NIMTeamChatBannedMode.typeOfValue(value); }
    public void setMuteType(int value) { setMuteMode(value); }
}
