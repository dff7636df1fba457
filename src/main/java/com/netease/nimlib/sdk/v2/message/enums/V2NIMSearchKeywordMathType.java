/*
 * Chooses how several search keywords combine, either OR (any keyword matches, code 0) or ADD (all
 * keywords must match, code 1), and decodes codes back into constants.
 */
package com.netease.nimlib.sdk.v2.message.enums;

/**
 * 关键字搜索时关键字组合规则
 */
public enum V2NIMSearchKeywordMathType {
    /**
     * 满足任意一个关键字时生效
     */
    V2NIM_SEARCH_KEYWORD_MATH_TYPE_OR(0),
    /**
     * 需所有关键字都满足时生效
     */
    V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD(1),
    ;
    private final int value;

    V2NIMSearchKeywordMathType(int value) {
        this.value = value;
    }

    public static V2NIMSearchKeywordMathType typeOfValue(int value) {
        for (V2NIMSearchKeywordMathType e : values()) {
            if (e.value == value)
                return e;
        }
        // Codes other than 0 and 1 return null.
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
