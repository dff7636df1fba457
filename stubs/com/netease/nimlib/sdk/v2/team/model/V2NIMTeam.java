// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.model.V2NIMTeam (not served).
package com.netease.nimlib.sdk.v2.team.model;

public interface V2NIMTeam {

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode getAgreeMode();

    java.lang.String getAnnouncement();

    java.lang.String getAvatar();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode getChatBannedMode();

    long getCreateTime();

    java.lang.String getCustomerExtension();

    java.lang.String getIntro();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode getInviteMode();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode getJoinMode();

    int getMemberCount();

    int getMemberLimit();

    java.lang.String getName();

    java.lang.String getOwnerAccountId();

    java.lang.String getServerExtension();

    java.lang.String getTeamId();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType getTeamType();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode getUpdateExtensionMode();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode getUpdateInfoMode();

    long getUpdateTime();

    boolean isTeamEffective();

    boolean isValidTeam();
}
