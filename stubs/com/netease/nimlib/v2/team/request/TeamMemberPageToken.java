// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.team.request.TeamMemberPageToken (not served).
package com.netease.nimlib.v2.team.request;

public class TeamMemberPageToken {

    public TeamMemberPageToken(int value) {
        this.offset = value;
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
        return cloudToken;
    }

    public static com.netease.nimlib.v2.team.request.TeamMemberPageToken parse(java.lang.String text) {
        return null;
    }

    public java.lang.String encode() {
        return null;
    }
}
