/*
 * Carries the caller's own team nickname and member server extension for an update; both can be
 * set through the two-argument constructor or the setters.
 */
package com.netease.nimlib.sdk.v2.team.params;

public class V2NIMUpdateSelfMemberInfoParams {
    private String teamNick;
    private String serverExtension;

    public V2NIMUpdateSelfMemberInfoParams() {
    }

    public V2NIMUpdateSelfMemberInfoParams(
            String teamNick,
            String serverExtension
    ) {
        this.teamNick = teamNick;
        this.serverExtension = serverExtension;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public String getTeamNick() {
        return teamNick;
    }

    /**
     * Valid when at least one field holds a non-null value. An empty string counts as set, so new
     * V2NIMUpdateSelfMemberInfoParams("", null) passes.
     */
    public boolean isValid() {
        return teamNick != null || serverExtension != null;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

}
