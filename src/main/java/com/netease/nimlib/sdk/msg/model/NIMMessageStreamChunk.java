/*
 * Carries one streamed piece of a message: its text, the message time, the chunk time, a type and
 * an index. The values are fixed by the public constructor and exposed only through getters.
 * toString picks its format from LogConfig.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

/**
 * 消息流式数据块
 * <p>
 * 用于表示消息中的一个流式数据块，包含内容、时间信息和序列信息。
 */
public class NIMMessageStreamChunk implements Serializable {
    /**
     * 流式块类型
     */
    private int type = 0;

    /**
     * 流式块内容
     */
    private String content;

    /**
     * 消息时间
     */
    private long messageTime;

    /**
     * 块时间戳
     */
    private long chunkTime;

    /**
     * 数据块序号
     */
    private int index;

    /**
     * Private, so a chunk cannot be created empty from outside; the five-argument constructor is
     * the public route.
     */
    private NIMMessageStreamChunk() {
    }

    /**
     * 获取数据块时间戳
     *
     * @return 数据块时间戳
     */
    public long getChunkTime() {
        return chunkTime;
    }

    /**
     * 获取流式块内容
     *
     * @return 流式块内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取数据块序号
     *
     * @return 数据块序号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取消息时间戳
     *
     * @return 消息时间戳
     */
    public long getMessageTime() {
        return messageTime;
    }

    /**
     * 获取流式块类型
     *
     * @return 流式块类型
     */
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // With plain logging on, content is printed raw, and a null content shows as the text
        // null. Otherwise content goes through EncryptUtil.encodeBase64 first.
        if (LogConfig.isPlainLog()) {
            return "NIMMessageStreamChunk{" +
                    "content='" + content + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        } else {
            return "NIMMessageStreamChunk{" +
                    "content='" + EncryptUtil.encodeBase64(content) + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        }
    }

    /**
     * Arguments are stored without checks, so null content, negative times or any index are kept
     * as given.
     */
    public NIMMessageStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
