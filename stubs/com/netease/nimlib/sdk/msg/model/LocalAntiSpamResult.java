// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult (not served).
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {

    private java.lang.String content;

    public java.lang.String getContent() {
        return content;
    }

    private int operator;

    public int getOperator() {
        return operator;
    }
}
