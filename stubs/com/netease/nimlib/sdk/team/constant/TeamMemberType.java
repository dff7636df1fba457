// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.team.constant.TeamMemberType (not served).
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Manager(0),
    Normal(1),
    Owner(2);

    private final int value;

    TeamMemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Null for a value no type has. */
    public static com.netease.nimlib.sdk.team.constant.TeamMemberType typeOfValue(int value) {
        for (TeamMemberType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
