/*
 * Lists the states of a streamed AI call, each with an integer code, and turns a received code
 * back into its constant.
 */
package com.netease.nimlib.sdk.v2.ai.enums;

/**
 * 连续对话状态
 */
public enum V2NIMAIModelStreamCallStatus {
    /**
     * 连续对话返回课基于模型表示的呼叫状态。
     */
    V2NIM_AI_MODEL_STREAM_CALL_STATUS_NONE(0),

    /**
     *连续对话返回课基于模型表示的呼叫停止状态。
     */
    V2NIM_AI_MODEL_STREAM_CALL_STATUS_STOPPED(2),

    /**
     * 连续对话返回课基于模型表示的呼叫生成状态。
     */
    V2NIM_AI_MODEL_STREAM_CALL_STATUS_GENERATED(4),

    /**
     * 连续对话返回课基于模型表示的呼叫中止状态。
     */
    V2NIM_AI_MODEL_STREAM_CALL_STATUS_ABORTED(5),
    /**
     * The codes are not contiguous (0, 2, 4, 5), so codes 1 and 3 have no constant.
     */
    ;

    private final int value;

    V2NIMAIModelStreamCallStatus(int value) {
        this.value = value;
    }

    /**
     * An unmatched code such as 1, 3 or -1 falls back to NONE instead of null. Callers therefore
     * never get null, but they cannot tell an unknown code from a real 0.
     */
    public static V2NIMAIModelStreamCallStatus typeOfValue(int type) {
        for (V2NIMAIModelStreamCallStatus e : values()) {
            if (e.getValue() == type) {
                return e;
            }
        }
        return V2NIM_AI_MODEL_STREAM_CALL_STATUS_NONE;
    }

    public int getValue() {
        return value;
    }
}
