// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.protocol.BizResponse (not served).
package com.netease.nimlib.biz.protocol;

public class BizResponse extends com.netease.nimlib.push.protocol.response.LoginAck {

    public static class Builder {
    
    public static com.netease.nimlib.biz.protocol.BizResponse.Builder create(Object obj, int value) {
        return null;
    }
}


    private Object packet;

    public Object getPacket() {
        return packet;
    }
}
