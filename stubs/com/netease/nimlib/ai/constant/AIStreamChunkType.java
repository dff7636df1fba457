// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.constant.AIStreamChunkType (not served).
package com.netease.nimlib.ai.constant;

public enum AIStreamChunkType {
    AI_STREAM_CHUNK_TYPE_AGENT(1);

    private final int value;

    AIStreamChunkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
