// Stand-in for the NetEase IM SDK responses (not served) whose body layout is not known here: the
// body is kept as received for whoever handles the response.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

public class RawBodyResponse extends BizResponse {

    private WrappedPacketBuffer body;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        this.body = body;
        return null;
    }

    public WrappedPacketBuffer getBody() {
        return body;
    }
}
