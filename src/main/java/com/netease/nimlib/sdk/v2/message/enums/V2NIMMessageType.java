/*
 * Lists message content types with their integer codes and decodes a code into a type by a linear
 * scan. The codes are sparse: 0 to 7 for built-in content, 10 to 12 for tips, robot and call
 * messages, 100 for custom content, and -1 for the invalid type.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 消息类型
 */
public enum V2NIMMessageType {
    /**
     * 未知消息类型\
     * 接入侧无法解析的消息类型
     */
    V2NIM_MESSAGE_TYPE_INVALID(-1),
    /**
     * 文本消息 (TEXT)
     */
    V2NIM_MESSAGE_TYPE_TEXT(0),
    /**
     * 图片消息 (IMAGE)
     */
    V2NIM_MESSAGE_TYPE_IMAGE(1),
    /**
     * 语音消息 (AUDIO)
     */
    V2NIM_MESSAGE_TYPE_AUDIO(2),
    /**
     * 视频消息 (VIDEO)
     */
    V2NIM_MESSAGE_TYPE_VIDEO(3),
    /**
     * 地理位置消息 (LOCATION)
     */
    V2NIM_MESSAGE_TYPE_LOCATION(4),
    /**
     * 通知消息 (NOTIFICATION)
     */
    V2NIM_MESSAGE_TYPE_NOTIFICATION(5),
    /**
     * 文件消息 (FILE)
     */
    V2NIM_MESSAGE_TYPE_FILE(6),
    /**
     * 音视频通话消息 (AVCHAT)
     */
    V2NIM_MESSAGE_TYPE_AVCHAT(7),
    /**
     * 提示消息 (TIP)
     */
    V2NIM_MESSAGE_TYPE_TIPS(10),
    /**
     * 机器人消息 (ROBOT)
     */
    V2NIM_MESSAGE_TYPE_ROBOT(11),
    /**
     * 音视频通话消息
     */
    V2NIM_MESSAGE_TYPE_CALL(12),
    /**
     * 自定义消息 (CUSTOM)
     */
    V2NIM_MESSAGE_TYPE_CUSTOM(100);

    private final int value;

    V2NIMMessageType(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMMessageType typeOfValue(int value) {
        for (V2NIMMessageType e : V2NIMMessageType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes with no constant, for example 8, 9 or 13, decode as INVALID (-1), the type for
        // messages the client cannot parse, so the result is never null.
        return V2NIM_MESSAGE_TYPE_INVALID;
    }

    public int getValue() {
        return value;
    }
}
