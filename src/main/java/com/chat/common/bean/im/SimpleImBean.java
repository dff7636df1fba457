package com.chat.common.bean.im;

import app.core.GsonHolder;

/**
 * Small IM request payload. Its constructors set type with status and videoId, a target user,
 * typed content or a cid, leaving the other fields at their defaults, and toString emits the
 * object as JSON.
 */
public class SimpleImBean {

    public int type;
    public int status;
    public long targetUserid;
    public String content;
    public String cid;
    public String videoId;

    public SimpleImBean(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public SimpleImBean(int type, int status, String videoId) {
        this.type = type;
        this.status = status;
        this.videoId = videoId;
    }

    /**
     * An int argument sets type here while a long argument goes to the targetUserid constructor,
     * so the argument's static type decides the field.
     */
    public SimpleImBean(int type) {
        this.type = type;
    }

    public SimpleImBean(long targetUserid) {
        this.targetUserid = targetUserid;
    }

    public SimpleImBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Sets only cid; type stays 0.
     */
    public SimpleImBean(String cid) {
        this.cid = cid;
    }

    @Override
    public String toString() {
        return GsonHolder.getGson().toJson(this);
    }
}
