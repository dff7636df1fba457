package com.netease.nimlib.sdk.msg.model;

/**
 * Maps the search sort order to an int code: DESC is 0 and ASC is 1.
 */
public enum SearchOrderEnum {
    DESC(0),

    ASC(1);

    private int value;

    SearchOrderEnum(int value) {
        this.value = value;
    }

    /**
     * Linear scan of the constants; an unknown code such as 2 returns null.
     */
    public static SearchOrderEnum typeOfValue(int value) {
        for (SearchOrderEnum e : SearchOrderEnum.values()) {
            if (e.getValue() == value) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

}
