// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public class V2NIMTeamUpdateInfoMode {

    private Object value;

    public Object getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode typeOfValue(int value) {
        return null;
    }
}
