/*
 * Decodes a reply holding one packed team record, which is read into teamInfo, logged together
 * with the status code when a header is present, and then exposed through getTeamInfo.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(ids = {"9"}, types = {8, 31})
public class GetTeamInfoResponse extends BizResponse {

    private PushPacket teamInfo;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {

        // The whole body is one record, and no status check guards this read, so it runs for every
        // status code.
        teamInfo = PackHelper.readPushPacket(buffer);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ GetTeamInfoResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "tinfo", teamInfo);
            LogConfig.logMessage("************ GetTeamInfoResponse end ****************");
        }
        return null;
    }

    public PushPacket getTeamInfo() {
        return teamInfo;
    }


}
