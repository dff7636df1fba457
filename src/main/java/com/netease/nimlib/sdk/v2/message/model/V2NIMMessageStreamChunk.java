/*
 * Holds one piece of a streamed message: content, message time, chunk time, a type and an index.
 * Values enter only through the five-argument public constructor, and no setter exists to change
 * them later. toString lists every field, printing the content raw or Base64-encoded depending on
 * the logging switch.
 */
package com.netease.nimlib.sdk.v2.message.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

public class V2NIMMessageStreamChunk implements Serializable {

    private String content;
    private long messageTime;
    private long chunkTime;
    /**
     * This 0 survives only on the private no-argument path; the public constructor replaces it.
     */
    private int type = 0;
    private int index;

    /**
     * Private, so callers cannot create an empty chunk and must pass every field.
     */
    private V2NIMMessageStreamChunk() {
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
        // With LogConfig enabled the content text goes into the string directly; with it disabled
        // EncryptUtil.encodeBase64 is applied to the content only, and the other fields print the
        // same either way.
        if (LogConfig.isEnabled()) {
            return "V2NIMMessageStreamChunk{" +
                    "content='" + content + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        } else {
            return "V2NIMMessageStreamChunk{" +
                    "content='" + EncryptUtil.encodeBase64(content) + '\'' +
                    ", messageTime=" + messageTime +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        }
    }

    public V2NIMMessageStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
