/*
 * Mutable, serializable holder for a stream call's accumulated message, its type and the most
 * recent chunk.
 */
package com.netease.nimlib.sdk.ai.model;

import java.io.Serializable;

public class NIMAIModelStreamCallContent implements Serializable {
    private NIMAIModelStreamCallChunk lastChunk;
    private String msg;
    private int type;

    /**
     * Shallow copy: msg and lastChunk references are shared with the original. Because the chunk
     * exposes no setters, the shared chunk cannot be changed through either copy.
     */
    public NIMAIModelStreamCallContent copy() {
        NIMAIModelStreamCallContent content = new NIMAIModelStreamCallContent();
        content.msg = this.msg;
        content.type = this.type;
        content.lastChunk = this.lastChunk;
        return content;
    }

    public NIMAIModelStreamCallChunk getLastChunk() {
        return this.lastChunk;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getType() {
        return this.type;
    }

    public void setLastChunk(NIMAIModelStreamCallChunk lastChunk) {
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
        // The message text is replaced with fixed asterisks. The lastChunk field is appended
        // through its own toString.
        return "NIMAIModelStreamCallContent{msg='******', type=" + this.type + ", lastChunk=" + this.lastChunk + '}';
    }
}
