/*
 * Maps AI stream-call status codes to constants. The codes are sparse (0, 2, 4, 5), and any value
 * not listed resolves to the NONE constant.
 */
package com.netease.nimlib.sdk.ai.enums;

public enum NIMAIModelStreamCallStatus {
    NIM_AI_MODEL_STREAM_CALL_STATUS_NONE(0),
    NIM_AI_MODEL_STREAM_CALL_STATUS_STOPPED(2),
    NIM_AI_MODEL_STREAM_CALL_STATUS_GENERATED(4),
    NIM_AI_MODEL_STREAM_CALL_STATUS_ABORTED(5);
    
    private final int value;

    NIMAIModelStreamCallStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static NIMAIModelStreamCallStatus typeOfValue(int i) {
        for (NIMAIModelStreamCallStatus status : values()) {
            if (status.getValue() == i) {
                return status;
            }
        }
        // An unmatched code, such as 1, 3 or a negative value, yields NONE rather than null.
        return NIM_AI_MODEL_STREAM_CALL_STATUS_NONE;
    }
}
