/*
 * Assigns each synced data category an integer code; typeOfValue turns a code back into its
 * constant.
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 同步过程中数据类型
 *
 */
public enum V2NIMDataSyncType {

    V2NIM_DATA_SYNC_MAIN(1),

    V2NIM_DATA_SYNC_TEAM_MEMBER(2),

    V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER(3);

    private final int value;

    V2NIMDataSyncType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over the three constants; an unmatched code, for example 0, returns null.
     */
    public static V2NIMDataSyncType typeOfValue(int value) {
        for (V2NIMDataSyncType type : V2NIMDataSyncType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public final int getValue() {
        return value;
    }
}
