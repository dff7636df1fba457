// Stand-in for the NetEase IM SDK (not served): the outcome of checking a text against the local
// anti-spam word list: what to do with it (operator 0 = nothing) and the text to send instead.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {

    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
