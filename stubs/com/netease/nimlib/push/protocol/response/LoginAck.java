// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.protocol.response.LoginAck (not served).
package com.netease.nimlib.push.protocol.response;

public class LoginAck {

    private Object data;

    public Object getData() {
        return data;
    }
}
