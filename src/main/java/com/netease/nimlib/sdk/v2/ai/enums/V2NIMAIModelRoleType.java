/*
 * Maps the chat role strings "system", "user" and "assistant" to enum constants and back, so a
 * message role can be stored as a constant and sent as its string.
 */
package com.netease.nimlib.sdk.v2.ai.enums;

import java.util.Objects;

/**
 * 数字人支持的角色类型
 */
public enum V2NIMAIModelRoleType {

    /**
     * 设定模型行为
     */
    V2NIM_AI_MODEL_ROLE_TYPE_SYSTEM("system"),

    /**
     * 用户给出的 prompt（提示语）
     */
    V2NIM_AI_MODEL_ROLE_TYPE_USER("user"),

    /**
     * 用于模型缓存之前的回答
     */
    V2NIM_AI_MODEL_ROLE_TYPE_ASSISTANT("assistant");

    private String value;

    V2NIMAIModelRoleType(String value) {
        this.value = value;
    }

    /**
     * Scans values() in declaration order. Objects.equals never matches a null argument, so null
     * or an unknown string such as "tool" returns null rather than a default constant.
     */
    public static V2NIMAIModelRoleType typeOfValue(String value) {
        for (V2NIMAIModelRoleType type : V2NIMAIModelRoleType.values()) {
            if (Objects.equals(type.getValue(), value)) {
                return type;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
