// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.team.request.TeamRequestKey (not served).
package com.netease.nimlib.v2.team.request;

public class TeamRequestKey {

    public TeamRequestKey(java.lang.String text, com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType v2NIMTeamType) {
    }
}
