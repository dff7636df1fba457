// Stand-in for the NetEase IM SDK (not served): who may not speak in a team.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamChatBannedMode {
    V2NIM_TEAM_CHAT_BANNED_MODE_UNBAN(0),
    V2NIM_TEAM_CHAT_BANNED_MODE_BANNED_NORMAL(1),
    V2NIM_TEAM_CHAT_BANNED_MODE_BANNED_ALL(3);

    private final int value;

    V2NIMTeamChatBannedMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamChatBannedMode typeOfValue(int value) {
        for (V2NIMTeamChatBannedMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_CHAT_BANNED_MODE_UNBAN;
    }
}
