// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent (not served).
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallContent {

    private java.lang.String msg;

    public java.lang.String getMsg() {
        return msg;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setMsg(java.lang.String text) {
        this.msg = text;
    }

    public void setType(int value) {
        this.type = value;
    }
}
