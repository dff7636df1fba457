// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.team.request.TeamMemberRequestData (not served).
package com.netease.nimlib.v2.team.request;

public class TeamMemberRequestData {

    public TeamMemberRequestData(com.netease.nimlib.v2.team.request.TeamRequestKey teamRequestKey, com.netease.nimlib.invocation.CallbackHandler callbackHandler, java.util.List<java.lang.String> list) {
        this.key = teamRequestKey;
        this.handler = callbackHandler;
        this.accountIds = list;
    }

    private java.util.List<java.lang.String> accountIds;

    public java.util.List<java.lang.String> getAccountIds() {
        return accountIds;
    }

    private com.netease.nimlib.invocation.CallbackHandler handler;

    public com.netease.nimlib.invocation.CallbackHandler getHandler() {
        return handler;
    }

    private com.netease.nimlib.v2.team.request.TeamRequestKey key;

    public com.netease.nimlib.v2.team.request.TeamRequestKey getKey() {
        return key;
    }

    private java.lang.String teamId;

    public java.lang.String getTeamId() {
        return teamId;
    }

    private com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType teamType;

    public com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType getTeamType() {
        return teamType;
    }
}
