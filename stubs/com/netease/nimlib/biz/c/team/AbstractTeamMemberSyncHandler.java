// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.c.team.AbstractTeamMemberSyncHandler (not served).
package com.netease.nimlib.biz.c.team;

public abstract class AbstractTeamMemberSyncHandler {

    public java.lang.String getHandlerName() {
        return null;
    }
}
