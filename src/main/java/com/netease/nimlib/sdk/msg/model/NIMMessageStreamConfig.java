/*
 * Tracks the streaming state of a message together with the last chunk received. Status starts at
 * NONE and lastChunk starts at null.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.enums.NIMMessageStreamStatus;

import java.io.Serializable;

public class NIMMessageStreamConfig implements Serializable {
    /**
     * 流式状态
     */
    private NIMMessageStreamStatus status = NIMMessageStreamStatus.NIM_MESSAGE_STREAM_STATUS_NONE;

    /**
     * 上一个流式数据块数据
     */
    private NIMMessageStreamChunk lastChunk;

    /**
     * 复制一份当前配置
     */
    public NIMMessageStreamConfig copy() {
        // Shallow copy: the new config points at the same lastChunk object, and a null status is
        // carried over as null rather than NONE.
        return new NIMMessageStreamConfig(status, lastChunk);
    }

    public NIMMessageStreamChunk getLastChunk() {
        return lastChunk;
    }

    public NIMMessageStreamStatus getStatus() {
        // A null status, which setStatus or either status constructor can store, is reported as
        // NONE, so this getter never returns null.
        return status == null ? NIMMessageStreamStatus.NIM_MESSAGE_STREAM_STATUS_NONE : status;
    }

    public void setLastChunk(NIMMessageStreamChunk lastChunk) {
        this.lastChunk = lastChunk;
    }

    public void setStatus(NIMMessageStreamStatus status) {
        this.status = status;
    }

    public NIMMessageStreamConfig() {
    }

    public NIMMessageStreamConfig(NIMMessageStreamStatus status) {
        this.status = status;
    }

    public NIMMessageStreamConfig(NIMMessageStreamStatus status, NIMMessageStreamChunk lastChunk) {
        this.status = status;
        this.lastChunk = lastChunk;
    }
}
