// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.request.team.TeamInfoRequest (not served).
package com.netease.nimlib.biz.request.team;

public class TeamInfoRequest {

    private boolean async;

    public void setAsync(boolean enabled) {
        this.async = enabled;
    }

    private java.lang.String teamId;

    public void setTeamId(java.lang.String text) {
        this.teamId = text;
    }

    private java.lang.Object callbackHandler;

    public void setCallbackHandler(java.lang.Object obj) {
        this.callbackHandler = obj;
    }
}
