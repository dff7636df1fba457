/*
 * Decodes a reply carrying one packed team record: decode reads it into teamInfo, logs it with the
 * status code when a header exists, and returns null. getTeamInfo then hands the record on to
 * callers.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(ids = {"21"}, types = {8, 31})
public class InviteAcceptResponse extends BizResponse {

    private PushPacket teamInfo;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Read unconditionally as the first and only body field, whatever the status code.
        teamInfo = PackHelper.readPushPacket(buffer);
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ InviteAcceptResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "tinfo", teamInfo);
            LogConfig.logMessage("************ InviteAcceptResponse end ****************");
        }

        return null;
    }


    // Returns null if decode has not yet run.
    public PushPacket getTeamInfo() {
        return teamInfo;
    }


}
