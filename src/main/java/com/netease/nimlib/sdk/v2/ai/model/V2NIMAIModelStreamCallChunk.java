/*
 * Holds one piece of a streamed AI answer: its text, its time in milliseconds, a content type and
 * an index. Only the public four-argument constructor fills the fields, and the getters read them
 * back. toString keeps the text out of plain logs unless debug logging is on.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

/**
 * AI流式问答模型分块对象
 */
public class V2NIMAIModelStreamCallChunk implements Serializable {
    /**
     * 以分块方式返回 AI 数字人的内容
     * {@link V2NIMAIModelStreamCallContent#getLastChunk()}
     */
    private String content;

    /**
     * 分块返回时间，Unix 时间戳，单位为ms
     */
    private long chunkTime;

    /**
     * 内容类型
     */
    private int type;

    /**
     * 分块索引
     */
    private int index;

    /**
     * Leaves content null and the numbers at zero; code outside the class must use the
     * four-argument constructor.
     */
    private V2NIMAIModelStreamCallChunk() {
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

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // In debug mode the content is printed as is. Otherwise it goes through
        // EncryptUtil.encodeBase64. The numeric fields are printed raw in both branches.
        if (LogConfig.isDebug()) {
            return "V2NIMAIModelStreamCallChunk{" +
                    "content='" + content + '\'' +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        }else{
            return "V2NIMAIModelStreamCallChunk{" +
                    "content='" + EncryptUtil.encodeBase64(content) + '\'' +
                    ", chunkTime=" + chunkTime +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        }
    }

    /**
     * Stores the arguments without any check, so null content and any index or type are kept.
     */
    public V2NIMAIModelStreamCallChunk(String content, long chunkTime, int type, int index) {
        this.content = content;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
