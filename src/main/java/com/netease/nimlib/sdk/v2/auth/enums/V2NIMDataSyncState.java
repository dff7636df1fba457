/*
 * Pairs each data sync state with an integer code, and turns codes back into states by a linear
 * scan over values().
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 数据同步状态
 *
 */
public enum V2NIMDataSyncState {

    V2NIM_DATA_SYNC_STATE_WAITING(1),

    V2NIM_DATA_SYNC_STATE_SYNCING(2),

    V2NIM_DATA_SYNC_STATE_COMPLETED(3);

    private final int value;

    V2NIMDataSyncState(int value) {
        this.value = value;
    }

    /**
     * Codes start at 1, so 0 or any code above 3 yields null rather than a state.
     */
    public static V2NIMDataSyncState typeOfValue(int value) {
        for (V2NIMDataSyncState type : V2NIMDataSyncState.values()) {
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
