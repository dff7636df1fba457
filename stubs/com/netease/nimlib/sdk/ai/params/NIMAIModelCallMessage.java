// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage (not served).
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallMessage {

    private long msg;

    public long getMsg() {
        return msg;
    }

    private Object role;

    public Object getRole() {
        return role;
    }

    private long type;

    public long getType() {
        return type;
    }
}
