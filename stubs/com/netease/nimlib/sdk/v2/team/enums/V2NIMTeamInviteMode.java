// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public class V2NIMTeamInviteMode {

    private Object value;

    public Object getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode typeOfValue(int value) {
        return null;
    }
}
