/*
 * Holds one streamed piece of an AI model response: its text, time, type and index. There are no
 * setters, so values come only from the public constructor; the private no-arg constructor leaves
 * defaults.
 */
package com.netease.nimlib.sdk.ai.model;

import java.io.Serializable;

public class NIMAIModelStreamCallChunk implements Serializable {
    private long chunkTime;
    private String content;
    private int index;
    private int type;

    private NIMAIModelStreamCallChunk() {
    }

    public long getChunkTime() {
        return this.chunkTime;
    }

    public String getContent() {
        return this.content;
    }

    public int getIndex() {
        return this.index;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Unlike NIMAIModelStreamCallContent, this includes content in plain text.
        return "NIMAIModelStreamCallChunk{content='" + this.content + "', chunkTime=" + this.chunkTime + ", type=" + this.type + ", index=" + this.index + '}';
    }

    public NIMAIModelStreamCallChunk(String content, long chunkTime, int type, int index) {
        this.content = content;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
