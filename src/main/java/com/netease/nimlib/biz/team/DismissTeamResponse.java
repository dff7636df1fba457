/*
 * Handles a reply with no body fields: decode reads nothing from the buffer, only logs the
 * header's service and command ids with the status code when a header exists, and returns null.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(ids = {"12"}, types = {8, 31})
public class DismissTeamResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {

        // A null header skips logging; nothing else depends on it.
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ DismissTeamResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logMessage("************ DismissTeamResponse end ****************");
        }

        return null;
    }
}
