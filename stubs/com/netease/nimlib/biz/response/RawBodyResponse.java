// Stand-in for the NetEase IM SDK responses (not served) whose body layout is not known here: the
// body bytes are kept as received for whoever handles the response.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

public class RawBodyResponse extends BizResponse {

    private byte[] body;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        body = buffer.readBytes(buffer.available());
        return null;
    }

    public byte[] getBody() {
        return body;
    }
}
