/*
 * Lists the AI model kinds with integer codes, and maps a code back to its constant through a
 * linear scan.
 */
package com.netease.nimlib.sdk.v2.ai.enums;

/**
 * AI 数字人的类型
 */
public enum V2NIMAIModelType {
    /**
     * 未知类型
     */
    V2NIM_AI_MODEL_TYPE_UNKNOW(0),

    /**
     * 千问 AI 数字人
     */
    V2NIM_AI_MODEL_TYPE_QWEN(1),

    /**
     * OpenAI 数字人
     */
    V2NIM_AI_MODEL_TYPE_AZURE(2),

    /**
     * 私有AI数字人
     */
    V2NIM_AI_MODEL_TYPE_PRIVATE(3);

    private int value;

    V2NIMAIModelType(int value) {
        this.value = value;
    }

    /**
     * Any unmatched code, e.g. 7, yields UNKNOW (code 0). Unlike the role lookup, this method
     * never returns null.
     */
    public static V2NIMAIModelType typeOfValue(int type) {
        for (V2NIMAIModelType modeType : V2NIMAIModelType.values()) {
            if (modeType.getValue() == type) {
                return modeType;
            }
        }
        return V2NIM_AI_MODEL_TYPE_UNKNOW;
    }

    public int getValue() {
        return value;
    }
}
