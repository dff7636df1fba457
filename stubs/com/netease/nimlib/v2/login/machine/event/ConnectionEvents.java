// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.machine.event.ConnectionEvents (not served).
package com.netease.nimlib.v2.login.machine.event;

public class ConnectionEvents {

    public static class Reconnect {
    }

    public static class Response {
    
    private Object loginInfo;

    public Object getLoginInfo() {
        return loginInfo;
    }

    private com.netease.nimlib.biz.response2.BizResponse response;

    public com.netease.nimlib.biz.response2.BizResponse getResponse() {
        return response;
    }
}
}
