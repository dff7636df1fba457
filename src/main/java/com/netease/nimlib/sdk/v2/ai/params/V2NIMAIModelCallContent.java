/*
 * Holds the prompt sent to an AI model: its text and a boxed type. isValid requires both to be
 * set. toString hides the text outside debug logging.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

/**
 * AI聊天消息体
 */
public class V2NIMAIModelCallContent implements Serializable {
    /**
     * Tag for the warnings that isValid logs.
     */
    private static final String TAG = "V2NIMAIModelCallContent";
    /**
     * 消息体内容
     */
    private String msg;

    /**
     * 消息体类型
     */
    private Integer type;

    /**
     * Passes nulls for both fields, so a new instance fails isValid until setMsg and setType are
     * called.
     */
    public V2NIMAIModelCallContent() {
        this(null, null);
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Checks msg first, then type, and stops at the first failure with one warning. For example,
     * msg "" with type 1 gives false and logs "msg is empty", while msg "hi" with type null logs
     * "type is null". The value of type is not range-checked, so any Integer, 0 included, passes.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(msg)) {
            Logger.warn(TAG, "msg is empty");
            return false;
        }
        if (type == null) {
            Logger.warn(TAG, "type is null");
            return false;
        }
        return true;
    }

    /**
     * Setters allow the object to be filled after the no-argument constructor; no check runs until
     * isValid.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        if (LogConfig.isDebug()) {
            return "V2NIMAIModelCallContent{" +
                    "msg='" + msg + '\'' +
                    ", type=" + type +
                    '}';
        } else {
            return "V2NIMAIModelCallContent{" +
                    "msg='" + EncryptUtil.encodeBase64(msg) + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * Stores both values unchecked; null is accepted here and only caught by isValid.
     */
    public V2NIMAIModelCallContent(String msg, Integer type) {
        this.msg = msg;
        this.type = type;
    }
}
