/*
 * Supplies the fixed handler name for the team-member sync handler base class.
 */
package com.netease.nimlib.biz.c.team;

public class SyncTeamMemberListHandlerName extends AbstractTeamMemberSyncHandler {
    @Override
    public String getHandlerName() {
        return "SyncTeamMemberListResponseHandler";
    }
}
