// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember (not served).
package com.netease.nimlib.sdk.v2.team.model;

public interface V2NIMTeamMember {

    java.lang.String getAccountId();

    java.util.List<java.lang.String> getFollowAccountIds();

    java.lang.String getInvitorAccountId();

    long getJoinTime();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole getMemberRole();

    java.lang.String getServerExtension();

    java.lang.String getTeamId();

    java.lang.String getTeamNick();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType getTeamType();

    long getUpdateTime();

    boolean isChatBanned();

    boolean isInTeam();
}
