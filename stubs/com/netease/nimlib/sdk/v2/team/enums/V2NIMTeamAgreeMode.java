// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public class V2NIMTeamAgreeMode {

    private Object value;

    public Object getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode typeOfValue(int value) {
        return null;
    }
}
