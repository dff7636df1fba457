// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public class V2NIMTeamJoinMode {

    private Object value;

    public Object getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode typeOfValue(int value) {
        return null;
    }
}
