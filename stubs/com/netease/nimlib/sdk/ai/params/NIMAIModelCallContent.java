// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent (not served).
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallContent {

    private long msg;

    public long getMsg() {
        return msg;
    }

    private long type;

    public long getType() {
        return type;
    }

    public void setMsg(java.lang.String text) {
        this.msg = text;
    }

    public void setType(int value) {
        this.type = value;
    }
}
