/*
 * Holds one piece of a streamed AI message: its content, the message and chunk times, a type and
 * an index. The public constructor sets all five fields and the getters only read them, since no
 * setters exist. toString builds the same field list in two ways, chosen by whether LogConfig
 * reports logging as enabled.
 */
package com.netease.nimlib.sdk.v2.message.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

public class V2NIMMessageAIStreamChunk implements Serializable {

    private String content;
    private long messageTime;
    private long chunkTime;
    /**
     * The initial 0 holds only when the private constructor is used; the public constructor always
     * overwrites it.
     */
    private int type = 0;
    private int index;

    /**
     * Private, so outside code must supply all five values through the public constructor.
     */
    private V2NIMMessageAIStreamChunk() {
    }

    public long getChunkTime() {
        return chunkTime;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // When logging is enabled the content is printed as is; otherwise only its Base64 form
        // from EncryptUtil is printed, while the four numeric fields appear unchanged in both
        // branches.
        if (LogConfig.isEnabled()) {
            return "V2NIMMessageAIStreamChunk{" +
                    "content='" + content + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        } else {
            return "V2NIMMessageAIStreamChunk{" +
                    "content='" + EncryptUtil.encodeBase64(content) + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        }
    }

    public V2NIMMessageAIStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
