/*
 * Holds the accounts to invite into a team together with an optional postscript and server
 * extension string; only the invitee list takes part in validation.
 */
package com.netease.nimlib.sdk.v2.team.params;

import java.util.List;

public class V2NIMTeamInviteParams {
    private List<String> inviteeAccountIds;
    private String postscript;
    private String serverExtension;

    public List<String> getInviteeAccountIds() {
        return inviteeAccountIds;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    /**
     * Needs a non-null, non-empty list. The entries themselves, null or blank ones included, are
     * not inspected, so a list holding only "" passes.
     */
    public boolean isValid() {
        return inviteeAccountIds != null && !inviteeAccountIds.isEmpty();
    }

    public void setInviteeAccountIds(List<String> inviteeAccountIds) {
        this.inviteeAccountIds = inviteeAccountIds;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }
}
