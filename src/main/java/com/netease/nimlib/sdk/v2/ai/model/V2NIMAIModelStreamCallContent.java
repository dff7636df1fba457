/*
 * Holds a streamed AI answer: the full message text, its type, and the most recent chunk. copy
 * builds a second holder through the setters. toString never prints the text.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import java.io.Serializable;

/**
 * AI 数字人流式回答
 */
public class V2NIMAIModelStreamCallContent implements Serializable {
    /**
     * 完整内容
     */
    private String msg;

    /**
     * 内容类型
     */
    private int type;

    /**
     * 如果启用了流式响应，则这将显示最后一个分块数据
     * {@link V2NIMAIModelStreamCallChunk}
     */
    private V2NIMAIModelStreamCallChunk lastChunk;

    public V2NIMAIModelStreamCallContent() {
    }

    /**
     * Makes a shallow copy. The new holder shares the same msg string and the same lastChunk
     * object. Calling setLastChunk on one holder later does not change the other.
     */
    public V2NIMAIModelStreamCallContent copy() {
        V2NIMAIModelStreamCallContent content = new V2NIMAIModelStreamCallContent();
        content.setMsg(this.msg);
        content.setType(this.type);
        content.setLastChunk(this.lastChunk);
        return content;
    }

    public V2NIMAIModelStreamCallChunk getLastChunk() {
        return lastChunk;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public void setLastChunk(V2NIMAIModelStreamCallChunk lastChunk) {
        this.lastChunk = lastChunk;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The message is replaced by a fixed mask in every mode, unlike the chunk's own toString.
        // lastChunk is printed through its toString, or as "null" when it is unset.
        return "V2NIMAIModelStreamCallContent{" +
                "msg='" + "******" + '\'' +
                ", type=" + type +
                ", lastChunk=" + lastChunk +
                '}';
    }

    public V2NIMAIModelStreamCallContent(String msg, int type, V2NIMAIModelStreamCallChunk lastChunk) {
        this.msg = msg;
        this.type = type;
        this.lastChunk = lastChunk;
    }
}
