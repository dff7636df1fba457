// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.QueryDirectionEnum (not served).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_NEW(0),
    QUERY_OLD(1);

    private final int value;

    QueryDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static class QUERY_NEW {
    }
}
