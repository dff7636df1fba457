// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo (not served).
package com.netease.nimlib.sdk.v2.team.model;

public interface V2NIMTeamJoinActionInfo {

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus getActionStatus();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType getActionType();

    java.lang.String getOperatorAccountId();

    java.lang.String getPostscript();

    java.lang.String getServerExtension();

    java.lang.String getTeamId();

    com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType getTeamType();

    long getTimestamp();

    boolean isRead();
}
