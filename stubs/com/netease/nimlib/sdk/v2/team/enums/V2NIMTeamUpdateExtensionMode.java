// Stand-in for the NetEase IM SDK (not served): who may change a team's extension.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamUpdateExtensionMode {
    V2NIM_TEAM_UPDATE_EXTENSION_MODE_MANAGER(0),
    V2NIM_TEAM_UPDATE_EXTENSION_MODE_ALL(1);

    private final int value;

    V2NIMTeamUpdateExtensionMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamUpdateExtensionMode typeOfValue(int value) {
        for (V2NIMTeamUpdateExtensionMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_UPDATE_EXTENSION_MODE_MANAGER;
    }
}
