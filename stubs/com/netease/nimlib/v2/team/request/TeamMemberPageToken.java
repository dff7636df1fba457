// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.team.request.TeamMemberPageToken (not served): a page
// token of the team member list, either a local offset ("local:<offset>") or a server token ("cloud:<token>").
package com.netease.nimlib.v2.team.request;

public class TeamMemberPageToken {

    private static final String LOCAL = "local:";
    private static final String CLOUD = "cloud:";

    public TeamMemberPageToken(int value) {
        this.offset = value;
    }

    private TeamMemberPageToken(java.lang.String cloudToken) {
        this.cloudToken = cloudToken;
    }

    private java.lang.String cloudToken;

    public java.lang.String getCloudToken() {
        return cloudToken;
    }

    private int offset;

    public int getOffset() {
        return offset;
    }

    public boolean isCloudToken() {
        return cloudToken != null;
    }

    /** Null for a token that is neither form. */
    public static com.netease.nimlib.v2.team.request.TeamMemberPageToken parse(java.lang.String text) {
        if (text == null) {
            return null;
        }
        if (text.startsWith(CLOUD)) {
            return new TeamMemberPageToken(text.substring(CLOUD.length()));
        }
        if (text.startsWith(LOCAL)) {
            try {
                return new TeamMemberPageToken(Integer.parseInt(text.substring(LOCAL.length())));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public java.lang.String encode() {
        return cloudToken != null ? CLOUD + cloudToken : LOCAL + offset;
    }
}
