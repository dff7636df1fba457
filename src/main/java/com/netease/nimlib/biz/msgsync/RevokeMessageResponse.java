/*
 * Reads nothing from the buffer. Decode only logs the status code between banners when a header is
 * attached, so the result carries no fields beyond what BizResponse holds.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(types = {7, 30}, ids = "13")
public class RevokeMessageResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logTitle("************ RevokeMessageResponse begin ****************");
            // Uses logMessage here, not logPacket, and logs only the code.
            LogConfig.logMessage(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.logTitle("************ RevokeMessageResponse end ****************");
        }
        return null;
    }
}
