/*
 * Holds one piece of a streamed AI message as five values that are set once by the public
 * constructor and read back through getters. Nothing in the class changes them afterwards.
 * toString is the only logic, and its output format depends on the global LogConfig plain-log
 * switch.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

/**
 * AI数字人消息流式数据块
 * <p>
 * 用于表示AI数字人消息中的一个流式数据块，包含内容、时间信息和序列信息。
 */
public class NIMMessageAIStreamChunk implements Serializable {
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
     * Private, so code outside the class must supply all five values through the public
     * constructor.
     */
    private NIMMessageAIStreamChunk() {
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
        // When plain logging is off, content is passed through EncryptUtil.encodeBase64 instead of
        // being printed as is. The numeric fields are printed the same way in both branches.
        if (LogConfig.isPlainLog()) {
            return "NIMMessageAIStreamChunk{" +
                    "content='" + content + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        } else {
            return "NIMMessageAIStreamChunk{" +
                    "content='" + EncryptUtil.encodeBase64(content) + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        }
    }

    /**
     * The type field's initial value of 0 is always overwritten here, because the field
     * initializer runs before this body. No argument is checked.
     */
    public NIMMessageAIStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
