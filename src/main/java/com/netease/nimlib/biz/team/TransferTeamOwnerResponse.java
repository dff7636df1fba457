/*
 * Handles a reply with no body fields: decode leaves the buffer unread, logs the status code under
 * the header's service and command ids when a header exists, and returns null.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * Uses the single-value form ids = "18", which Java accepts for an array-typed annotation element.
 */
@ResponseMeta(ids = "18", types = {8, 31})
public class TransferTeamOwnerResponse extends BizResponse {
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ TransferTeamOwnerResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logMessage("************ TransferTeamOwnerResponse end ****************");
        }
        return null;
    }
}
