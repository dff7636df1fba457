// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.protocol.response.LoginAck (not served): the reply to
// a login packet; its body is kept undecoded as the data handed on to the response dispatcher.
package com.netease.nimlib.push.protocol.response;

import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

public class LoginAck extends com.netease.nimlib.biz.response2.BizResponse {

    private Object data;

    public Object getData() {
        return data;
    }

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer bodyBuffer) throws Exception {
        data = bodyBuffer;
        return null;
    }
}
