/*
 * Gives each streaming phase of a message an integer code from -1 (streaming) to 5 (aborted) and
 * maps codes back through typeOfValue. These codes line up one for one with those of
 * V2NIMMessageAIStreamStatus.
 */
package com.netease.nimlib.sdk.v2.message.enums;

/**
 * 消息流式状态
 */
public enum V2NIMMessageStreamStatus {
    /**
     * 流状态中
     */
    V2NIM_MESSAGE_STREAM_STATUS_STREAMING(-1),
    /**
     * 非流
     */
    V2NIM_MESSAGE_STREAM_STATUS_NONE(0),
    /**
     * 占位
     */
    V2NIM_MESSAGE_STREAM_STATUS_PLACEHOLDER(1),
    /**
     * 停止
     */
    V2NIM_MESSAGE_STREAM_STATUS_STOPPED(2),
    /**
     * 更新
     */
    V2NIM_MESSAGE_STREAM_STATUS_UPDATED(3),
    /**
     * 完成
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_GENERATED(4),
    /**
     * 中断
     */
    V2NIM_MESSAGE_AI_STREAM_STATUS_ABORTED(5);

    private final int value;

    V2NIMMessageStreamStatus(int value) {
        this.value = value;
    }

    public static V2NIMMessageStreamStatus typeOfValue(int value) {
        for (V2NIMMessageStreamStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Unknown codes, such as 6 or -2, fall back to NONE (code 0) and never to null.
        return V2NIM_MESSAGE_STREAM_STATUS_NONE;
    }

    public int getValue() {
        return value;
    }
}
