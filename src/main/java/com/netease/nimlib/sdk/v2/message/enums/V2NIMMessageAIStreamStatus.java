/*
 * Gives each AI streaming phase of a message an integer code, from -1 for streaming through 5 for
 * aborted. typeOfValue finds a code's constant by scanning the constants in declaration order.
 */
package com.netease.nimlib.sdk.v2.message.enums;

/**
 * 消息 AI 流式状态
 */
public enum V2NIMMessageAIStreamStatus {
    /**
     * 流状态中
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_STREAMING(-1),
    /**
     * 非流
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_NONE(0),
    /**
     * 占位
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER(1),
    /**
     * 停止
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_STOPPED(2),
    /**
     * 更新
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_UPDATED(3),
    /**
     * 完成
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_GENERATED(4),
    /**
     * 中断
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_ABORTED(5);

    private final int value;

    V2NIMMessageAIStreamStatus(int value) {
        this.value = value;
    }

    public static V2NIMMessageAIStreamStatus typeOfValue(int value) {
        for (V2NIMMessageAIStreamStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Any unlisted code, say 6, falls back to NONE (code 0), the non-streamed state, and not
        // to the negative streaming code.
        return V2NIM_MESSAGE_AI_STREAM_STATUS_NONE;
    }

    public int getValue() {
        return value;
    }
}
