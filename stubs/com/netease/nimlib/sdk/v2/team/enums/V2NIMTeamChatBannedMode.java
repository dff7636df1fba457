// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamChatBannedMode {
    V2NIM_TEAM_CHAT_BANNED_MODE_BANNED_ALL(0);

    private final int value;

    V2NIMTeamChatBannedMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode typeOfValue(int value) {
        return null;
    }
}
