/*
 * Pairs each kick-offline reason with an integer code, and typeOfValue maps codes back to
 * constants by exact comparison.
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 被踢掉的原因
 *
 */
public enum V2NIMKickedOfflineReason {

    V2NIM_KICKED_OFFLINE_REASON_CLIENT_EXCLUSIVE(1),

    V2NIM_KICKED_OFFLINE_REASON_SERVER(2),

    V2NIM_KICKED_OFFLINE_REASON_CLIENT(3);

    private final int value;

    V2NIMKickedOfflineReason(int value) {
        this.value = value;
    }

    /**
     * Returns null when nothing matches, so a code such as 0 or 4 gives no reason at all.
     */
    public static V2NIMKickedOfflineReason typeOfValue(int value) {
        for (V2NIMKickedOfflineReason type : V2NIMKickedOfflineReason.values()) {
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
