// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage (not served):
// one message of an AI model call, its role, text and type.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallMessage {

    private com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelRoleType role;

    private java.lang.String msg;

    private int type;

    public NIMAIModelCallMessage(com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelRoleType role, java.lang.String msg, int type) {
        this.role = role;
        this.msg = msg;
        this.type = type;
    }

    public java.lang.String getMsg() {
        return msg;
    }

    public com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelRoleType getRole() {
        return role;
    }

    public int getType() {
        return type;
    }
}
