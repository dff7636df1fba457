// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel (not served).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMDataSyncLevel {
    V2NIM_DATA_SYNC_TYPE_LEVEL_FULL(0);

    private final int value;

    V2NIMDataSyncLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
