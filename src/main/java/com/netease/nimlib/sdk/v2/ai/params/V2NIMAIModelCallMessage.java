/*
 * One context message sent alongside a prompt: its role, text and type. It follows the prompt's
 * validation and masking and also requires a role. The proxy call parameters hold a list of these
 * and reject the call if any element fails isValid.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.util.EncryptUtil;
import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelRoleType;

import java.io.Serializable;

/**
 * AI数字人消息的请求参数，定义与AI交互过程中的请求数据
 */
public class V2NIMAIModelCallMessage implements Serializable {

    /**
     * Tag for the warnings that isValid logs.
     */
    private static final String TAG = "V2NIMAIModelCallMessage";

    /**
     * 角色类型
     * SYSTEM: 系统发出的指令
     * USER: 用户给出的提问
     * ASSISTANT：AI结果回应，用于模型回溯
     */
    private V2NIMAIModelRoleType role;

    /**
     * 消息内容
     */
    private String msg;

    /**
     * 消息体类型
     */
    private Integer type;

    /**
     * Passes three nulls, so a new instance fails isValid until msg, type and role are all set.
     */
    public V2NIMAIModelCallMessage() {
        this(null, null, null);
    }

    public String getMsg() {
        return msg;
    }

    public V2NIMAIModelRoleType getRole() {
        return role;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Checks msg, then type, then role, and returns false at the first failure. A message missing
     * all three therefore logs only "msg is empty". The type is not range-checked.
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
        if (role == null) {
            Logger.warn(TAG, "role is null");
            return false;
        }
        return true;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRole(V2NIMAIModelRoleType role) {
        this.role = role;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // role is printed through the enum's default toString, which gives the constant name (e.g.
        // V2NIM_AI_MODEL_ROLE_TYPE_USER), not the wire string "user". Only msg is encoded outside
        // debug.
        if (LogConfig.isDebug()) {
            return "V2NIMAIModelCallMessage{" +
                    "role=" + role +
                    ", msg='" + msg + '\'' +
                    ", type=" + type +
                    '}';
        } else {
            return "V2NIMAIModelCallMessage{" +
                    "role=" + role +
                    ", msg='" + EncryptUtil.encodeBase64(msg) + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * Stores all three values without checks; validation happens only in isValid.
     */
    public V2NIMAIModelCallMessage(V2NIMAIModelRoleType role, String msg, Integer type) {
        this.role = role;
        this.msg = msg;
        this.type = type;
    }
}
