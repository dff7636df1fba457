/*
 * Adapts the two legacy member models into one V2 team member type. fromTeamMemberInfo handles
 * normal-team members and fromSuperTeamMemberInfo handles super-team members. Both copy the same
 * set of fields and differ only in the fixed team type they assign and in which extension getter
 * they read. The role is found by passing the legacy type's numeric value to
 * V2NIMTeamMemberRole.typeOfValue. toString always prints identifiers, role, times, flags, bits
 * and followers, and adds the nickname and server extension only when verbose logging is enabled.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.superteam.SuperTeamMemberInfo;
import com.netease.nimlib.team.TeamMemberInfo;

import java.util.List;

public class TeamMemberImpl implements V2NIMTeamMember {
    private String teamId;
    private V2NIMTeamType teamType;
    private String accountId;
    private V2NIMTeamMemberRole memberRole;
    private long joinTime;
    private String teamNick;
    private String serverExtension;
    private long updateTime;
    private String invitorAccountId;
    private boolean inTeam;
    /**
     * Filled from the source member's isMute(), so "muted" in the legacy models means chatBanned
     * here.
     */
    private boolean chatBanned;
    /**
     * Holds whatever list reference the factory passes in; this class neither copies nor wraps it.
     */
    private List<String> followAccountIds;
    /**
     * Copied from the source's getBits(). The only place this class uses it is the toString
     * output, since no getter exposes it.
     */
    private long bits;

    public void setFollowAccountIds(List<String> followAccountIds) {
        this.followAccountIds = followAccountIds;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setTeamNick(String teamNick) {
        // Null is replaced with an empty string, so after any call to this setter getTeamNick does
        // not return null. A fresh instance that never had this setter called still holds null.
        if (teamNick == null) {
            teamNick = "";
        } 
        this.teamNick = teamNick;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setInvitorAccountId(String invitorAccountId) {
        this.invitorAccountId = invitorAccountId;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public List<String> getFollowAccountIds() {
        return followAccountIds;
    }

    @Override
    public String getInvitorAccountId() {
        return invitorAccountId;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public V2NIMTeamMemberRole getMemberRole() {
        return memberRole;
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
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean isChatBanned() {
        return this.chatBanned;
    }

    @Override
    public boolean isInTeam() {
        return this.inTeam;
    }

    @Override
    public String toString() {
        // Builds the text in a fixed order, with the nickname and extension appended last and only
        // conditionally. Anything that parses this output must allow those two fields to be
        // absent.
        StringBuilder sb = new StringBuilder();
        sb.append("V2NIMTeamMember{");
        sb.append("teamId='").append(teamId).append('\'');
        sb.append(", teamType=").append(teamType);
        sb.append(", accountId='").append(accountId).append('\'');
        sb.append(", memberRole=").append(memberRole);
        sb.append(", joinTime=").append(joinTime);
        sb.append(", updateTime=").append(updateTime);
        sb.append(", invitorAccountId='").append(invitorAccountId).append('\'');
        sb.append(", inTeam=").append(inTeam);
        sb.append(", chatBanned=").append(chatBanned);
        sb.append(", bits=").append(bits);
        sb.append(", followAccountIds=").append(followAccountIds);

        // user-provided texts are only logged when the log configuration allows it
        if (LogConfig.isVerboseLogEnabled()) {
            sb.append(", teamNick='").append(teamNick).append('\'');
            sb.append(", serverExtension='").append(serverExtension).append('\'');
        }
        sb.append('}');
        return sb.toString();
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setTeamType(V2NIMTeamType teamType) {
        this.teamType = teamType;
    }

    public void setChatBanned(boolean chatBanned) {
        this.chatBanned = chatBanned;
    }

    public void setBits(long bits) {
        this.bits = bits;
    }

    public void setMemberRole(V2NIMTeamMemberRole memberRole) {
        this.memberRole = memberRole;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setInTeam(boolean inTeam) {
        this.inTeam = inTeam;
    }

    /**
     * Null input gives null output. The team type is always NORMAL here, whatever the source
     * holds, because the source model is the normal-team one.
     */
    public static TeamMemberImpl fromTeamMemberInfo(TeamMemberInfo teamMember) {
        if (teamMember == null) {
            return null;
        }
        TeamMemberImpl v2Member = new TeamMemberImpl();
        v2Member.setTeamId(teamMember.getTid());
        v2Member.setTeamType(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
        v2Member.setAccountId(teamMember.getAccount());

        // A missing legacy type falls back to value 0 instead of throwing, so typeOfValue always
        // receives an int. For example, a null getType() makes the role whatever typeOfValue(0)
        // returns.
        int typeValue = teamMember.getType() != null ? teamMember.getType().getValue() : 0;
        V2NIMTeamMemberRole role = V2NIMTeamMemberRole.typeOfValue(typeValue);
        v2Member.setMemberRole(role);

        // Passing through setTeamNick means a null nickname from the source is stored as an empty
        // string.
        v2Member.setTeamNick(teamMember.getTeamNick());
        v2Member.setServerExtension(teamMember.getExtensionString());
        v2Member.setJoinTime(teamMember.getJoinTime());
        v2Member.setUpdateTime(teamMember.getUpdateTime());
        v2Member.setInvitorAccountId(teamMember.getInvitorAccid());
        v2Member.setInTeam(teamMember.isInTeam());
        v2Member.setChatBanned(teamMember.isMute());
        v2Member.setBits(teamMember.getBits());
        v2Member.setFollowAccountIds(teamMember.getFollowAccountIds());
        return v2Member;
    }
    /**
     * Mirrors fromTeamMemberInfo field for field, but fixes the team type to SUPER. Keep the two
     * factories in step when adding fields.
     */
    public static TeamMemberImpl fromSuperTeamMemberInfo(SuperTeamMemberInfo memberInfo) {
        if (memberInfo == null) {
            return null;
        }
        TeamMemberImpl v2Member = new TeamMemberImpl();
        v2Member.setTeamId(memberInfo.getTid());
        v2Member.setTeamType(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER);
        v2Member.setAccountId(memberInfo.getAccount());

        int typeValue = memberInfo.getType() != null ? memberInfo.getType().getValue() : 0;
        V2NIMTeamMemberRole role = V2NIMTeamMemberRole.typeOfValue(typeValue);
        v2Member.setMemberRole(role);

        v2Member.setTeamNick(memberInfo.getTeamNick());
        // The super-team model exposes its extension through getExtension(), while the normal
        // model uses getExtensionString().
        v2Member.setServerExtension(memberInfo.getExtension());
        v2Member.setJoinTime(memberInfo.getJoinTime());
        v2Member.setUpdateTime(memberInfo.getUpdateTime());
        v2Member.setInvitorAccountId(memberInfo.getInvitorAccid());
        v2Member.setInTeam(memberInfo.isInTeam());
        v2Member.setChatBanned(memberInfo.isMute());
        v2Member.setBits(memberInfo.getBits());
        v2Member.setFollowAccountIds(memberInfo.getFollowAccountIds());
        return v2Member;
    }
}
