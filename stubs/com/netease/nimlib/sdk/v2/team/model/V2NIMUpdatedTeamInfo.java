// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo (not served).
package com.netease.nimlib.sdk.v2.team.model;

public interface V2NIMUpdatedTeamInfo {

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode getAgreeMode();

    java.lang.String getAnnouncement();

    java.lang.String getAvatar();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode getChatBannedMode();

    java.lang.String getCustomerExtension();

    java.lang.String getIntro();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode getInviteMode();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode getJoinMode();

    java.lang.Integer getMemberLimit();

    java.lang.String getName();

    java.lang.String getServerExtension();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode getUpdateExtensionMode();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode getUpdateInfoMode();
}
