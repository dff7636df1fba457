/*
 * Mutable V2NIMTeam implementation that the two static factories fill from either TeamData or
 * SuperTeamData. The team type is set by which factory runs, not read from the source object. Each
 * factory copies the plain fields directly, turns each source mode enum into its integer value (0
 * when the enum is null) and maps that integer through the matching V2NIM typeOfValue. The
 * source's valid flag is reduced to a boolean. The setters are public, so callers can change an
 * instance after creation; toString hides the free-text fields unless debug logging is on.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.superteam.SuperTeamData;
import com.netease.nimlib.team.TeamData;

public class TeamInfo implements V2NIMTeam {

    /**
     * 群ID
     */
    private String teamId;

    /**
     * 群类型
     */
    private V2NIMTeamType teamType;

    /**
     * 群名称
     */
    private String name;

    /**
     * 群创建时间戳
     */
    private long createTime;

    /**
     * 群属性变更时间戳
     */
    private long updateTime;

    /**
     * 群主账号
     */
    private String ownerAccountId;

    /**
     * 群介绍信息
     */
    private String intro;
    /**
     * 群公告
     */
    private String announcement;
    /**
     * 群头像
     */
    private String avatar;
    /**
     * 群信息服务端扩展字段
     */
    private String serverExtension;

    /**
     * 客户扩展字段
     */
    private String customerExtension;

    /**
     * 群验证模式
     */
    private V2NIMTeamJoinMode joinMode;

    /**
     * 群被邀请模式
     */
    private V2NIMTeamAgreeMode agreeMode;

    /**
     * 群邀请模式
     */
    private V2NIMTeamInviteMode inviteMode;

    /**
     * 群资料更新模式
     */
    private V2NIMTeamUpdateInfoMode updateInfoMode;

    /**
     * 群信息扩展更新模式
     */
    private V2NIMTeamUpdateExtensionMode updateExtensionMode;

    /**
     * 群禁言模式
     */
    private V2NIMTeamChatBannedMode chatBannedMode;

    /**
     * 群成员人数
     */
    private int memberCount;

    /**
     * 群成员人数限制
     */
    private int memberLimit;

    /**
     * 当前用户是否在群内
     */
    private boolean validTeam;

    /**
     * 群是否有效
     */
    private boolean teamEffective;

    /**
     * The setters do no validation; null strings and any int or long are stored exactly as given.
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    /**
     * Each getter returns the field as last set; on a fresh instance, object fields are null,
     * numbers are 0 and booleans are false.
     */
    @Override
    public V2NIMTeamAgreeMode getAgreeMode() {
        return agreeMode;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public V2NIMTeamChatBannedMode getChatBannedMode() {
        return chatBannedMode;
    }

    /**
     * Times are stored as the long values the source returned, with no unit conversion in this
     * class.
     */
    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCustomerExtension() {
        return customerExtension;
    }

    @Override
    public String getIntro() {
        return intro;
    }

    @Override
    public V2NIMTeamInviteMode getInviteMode() {
        return inviteMode;
    }

    @Override
    public V2NIMTeamJoinMode getJoinMode() {
        return joinMode;
    }

    /**
     * memberCount and memberLimit are copied from the source as separate ints and never checked
     * against each other, so a count above the limit passes through unchanged.
     */
    @Override
    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public int getMemberLimit() {
        return memberLimit;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String getTeamId() {
        return teamId;
    }

    @Override
    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    @Override
    public V2NIMTeamUpdateExtensionMode getUpdateExtensionMode() {
        return updateExtensionMode;
    }

    @Override
    public V2NIMTeamUpdateInfoMode getUpdateInfoMode() {
        return updateInfoMode;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Both factories pass the source's getExtServer value here, while setServerExtension receives
     * the source's getExtension value.
     */
    public void setCustomerExtension(String customerExtension) {
        this.customerExtension = customerExtension;
    }

    /**
     * The factories set this to true only when the source's valid flag is exactly 1.
     */
    @Override
    public boolean isTeamEffective() {
        return teamEffective;
    }

    /**
     * Comes from the source's isMyTeam and is independent of teamEffective, which is derived from
     * the valid flag.
     */
    @Override
    public boolean isValidTeam() {
        return validTeam;
    }

    @Override
    public String toString() {
        // Name, intro, announcement, avatar and extensions are only printed in debug mode
        if (LogConfig.isDebug()) {
            return "V2NIMTeamImpl{" +
                    "teamId='" + teamId + '\'' +
                    ", teamType=" + teamType +
                    ", name='" + name + '\'' +
                    ", ownerAccountId='" + ownerAccountId + '\'' +
                    ", memberLimit=" + memberLimit +
                    ", memberCount=" + memberCount +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", intro='" + intro + '\'' +
                    ", announcement='" + announcement + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", serverExtension='" + serverExtension + '\'' +
                    ", customerExtension='" + customerExtension + '\'' +
                    ", joinMode=" + joinMode +
                    ", agreeMode=" + agreeMode +
                    ", inviteMode=" + inviteMode +
                    ", updateInfoMode=" + updateInfoMode +
                    ", updateExtensionMode=" + updateExtensionMode +
                    ", chatBannedMode=" + chatBannedMode +
                    ", isValidTeam=" + validTeam +
                    ", isTeamEffective=" + teamEffective +
                    '}';
        } else {
            // The non-debug form still prints the ids, owner, counts, times, modes and both flags,
            // so only the free-text and extension fields are left out.
            return "V2NIMTeamImpl{" +
                    "teamId='" + teamId + '\'' +
                    ", teamType=" + teamType +
                    ", ownerAccountId='" + ownerAccountId + '\'' +
                    ", memberLimit=" + memberLimit +
                    ", memberCount=" + memberCount +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", joinMode=" + joinMode +
                    ", agreeMode=" + agreeMode +
                    ", inviteMode=" + inviteMode +
                    ", updateInfoMode=" + updateInfoMode +
                    ", updateExtensionMode=" + updateExtensionMode +
                    ", chatBannedMode=" + chatBannedMode +
                    ", isValidTeam=" + validTeam +
                    ", isTeamEffective=" + teamEffective +
                    '}';
        }

    }

    /**
     * Each factory sets this from which factory was called, not from any field of the source data.
     */
    public void setTeamType(V2NIMTeamType teamType) {
        this.teamType = teamType;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTeamEffective(boolean teamEffective) {
        this.teamEffective = teamEffective;
    }

    public void setJoinMode(V2NIMTeamJoinMode joinMode) {
        this.joinMode = joinMode;
    }

    public void setAgreeMode(V2NIMTeamAgreeMode agreeMode) {
        this.agreeMode = agreeMode;
    }

    public void setInviteMode(V2NIMTeamInviteMode inviteMode) {
        this.inviteMode = inviteMode;
    }

    public void setUpdateInfoMode(V2NIMTeamUpdateInfoMode updateInfoMode) {
        this.updateInfoMode = updateInfoMode;
    }

    public void setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode updateExtensionMode) {
        this.updateExtensionMode = updateExtensionMode;
    }

    public void setChatBannedMode(V2NIMTeamChatBannedMode chatBannedMode) {
        this.chatBannedMode = chatBannedMode;
    }

    public void setValidTeam(boolean validTeam) {
        this.validTeam = validTeam;
    }

    /**
     * Returns null for a null source. The team type is fixed to NORMAL, whatever the TeamData
     * holds.
     */
    public static TeamInfo fromNormalTeam(TeamData team){
        if (team == null) {
            return null;
        }
        TeamInfo teamInfo = new TeamInfo();
        teamInfo.setTeamId(team.getId());
        teamInfo.setTeamType(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
        teamInfo.setName(team.getName());
        // The owner account id is taken from the source's creator.
        teamInfo.setOwnerAccountId(team.getCreator());
        teamInfo.setMemberLimit(team.getMemberLimit());
        teamInfo.setMemberCount(team.getMemberCount());
        teamInfo.setCreateTime(team.getCreateTime());
        teamInfo.setUpdateTime(team.getUpdateTime());
        teamInfo.setIntro(team.getIntroduce());
        teamInfo.setAnnouncement(team.getAnnouncement());
        teamInfo.setAvatar(team.getIcon());
        teamInfo.setServerExtension(team.getExtension());
        teamInfo.setCustomerExtension(team.getExtServer());
        // Every mode line follows one pattern: a null source enum becomes 0, otherwise its
        // getValue is used, and that integer goes through the V2NIM enum's typeOfValue. For
        // example, a null verify type becomes typeOfValue(0). What typeOfValue returns for a value
        // it does not know is decided by that enum.
        teamInfo.setJoinMode(V2NIMTeamJoinMode.typeOfValue(team.getVerifyType() == null ? 0 : team.getVerifyType().getValue()));
        teamInfo.setAgreeMode(V2NIMTeamAgreeMode.typeOfValue(team.getTeamBeInviteMode() == null ? 0 : team.getTeamBeInviteMode().getValue()));
        teamInfo.setInviteMode(V2NIMTeamInviteMode.typeOfValue(team.getTeamInviteMode() == null ? 0 : team.getTeamInviteMode().getValue()));
        teamInfo.setUpdateInfoMode(V2NIMTeamUpdateInfoMode.typeOfValue(team.getTeamUpdateMode() == null ? 0 : team.getTeamUpdateMode().getValue()));
        teamInfo.setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode.typeOfValue(team.getTeamExtensionUpdateMode() == null ? 0 : team.getTeamExtensionUpdateMode().getValue()));
        teamInfo.setChatBannedMode(V2NIMTeamChatBannedMode.typeOfValue(team.getMuteMode() == null ? 0 : team.getMuteMode().getValue()));
        // validTeam mirrors isMyTeam, apart from the valid-flag check on the next line.
        teamInfo.setValidTeam(team.isMyTeam());
        // Only a valid flag of exactly 1 marks the team as effective; 0, 2 or any other value
        // gives false.
        teamInfo.setTeamEffective(team.getValidFlag() == 1);
        return teamInfo;
    }

    /**
     * Performs the same field-for-field copy as fromNormalTeam, but reads SuperTeamData and fixes
     * the type to SUPER. The two factories must change together to keep their mappings in step.
     * Returns null for a null source.
     */
    public static TeamInfo fromSuperTeam(SuperTeamData superTeam){
        if (superTeam == null) {
            return null;
        }
        TeamInfo teamInfo = new TeamInfo();
        teamInfo.setTeamId(superTeam.getId());
        teamInfo.setTeamType(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER);
        teamInfo.setName(superTeam.getName());
        teamInfo.setOwnerAccountId(superTeam.getCreator());
        teamInfo.setMemberLimit(superTeam.getMemberLimit());
        teamInfo.setMemberCount(superTeam.getMemberCount());
        teamInfo.setCreateTime(superTeam.getCreateTime());
        teamInfo.setUpdateTime(superTeam.getUpdateTime());
        teamInfo.setIntro(superTeam.getIntroduce());
        teamInfo.setAnnouncement(superTeam.getAnnouncement());
        teamInfo.setAvatar(superTeam.getIcon());
        teamInfo.setServerExtension(superTeam.getExtension());
        // As with normal teams, customerExtension is filled from getExtServer, and serverExtension
        // comes from getExtension on the line above.
        teamInfo.setCustomerExtension(superTeam.getExtServer());
        // The mode mapping uses the same null-to-0 fallback before typeOfValue as in
        // fromNormalTeam.
        teamInfo.setJoinMode(V2NIMTeamJoinMode.typeOfValue(superTeam.getVerifyType() == null ? 0 : superTeam.getVerifyType().getValue()));
        teamInfo.setAgreeMode(V2NIMTeamAgreeMode.typeOfValue(superTeam.getTeamBeInviteMode() == null ? 0 : superTeam.getTeamBeInviteMode().getValue()));
        teamInfo.setInviteMode(V2NIMTeamInviteMode.typeOfValue(superTeam.getTeamInviteMode() == null ? 0 : superTeam.getTeamInviteMode().getValue()));
        teamInfo.setUpdateInfoMode(V2NIMTeamUpdateInfoMode.typeOfValue(superTeam.getTeamUpdateMode() == null ? 0 : superTeam.getTeamUpdateMode().getValue()));
        teamInfo.setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode.typeOfValue(superTeam.getTeamExtensionUpdateMode() == null ? 0 : superTeam.getTeamExtensionUpdateMode().getValue()));
        teamInfo.setChatBannedMode(V2NIMTeamChatBannedMode.typeOfValue(superTeam.getMuteMode() == null ? 0 : superTeam.getMuteMode().getValue()));
        teamInfo.setValidTeam(superTeam.isMyTeam());
        // Effectiveness again requires a valid flag equal to 1; any other value yields false.
        teamInfo.setTeamEffective(superTeam.getValidFlag() == 1);
        return teamInfo;
    }
}
