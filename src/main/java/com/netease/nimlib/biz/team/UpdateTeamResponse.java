/*
 * Decodes a reply holding a team id string followed by a long time tag, read in that order. Both
 * are logged with the status code when a header exists, and the id is exposed through getTid.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(ids = {"7"}, types = {8, 31})
public class UpdateTeamResponse extends BizResponse {

    private String tid;
    // Only logged; no getter exposes it.
    private long timetag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Order matters: the string precedes the long in the body, and swapping the reads would
        // misplace both values.
        tid = buffer.readString();
        timetag = buffer.readLong();

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ UpdateTeamResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "tid = " + tid);
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "timetag = " + timetag);
            LogConfig.logMessage("************ UpdateTeamResponse end ****************");
        }

        return null;
    }


    public String getTid() {
        return tid;
    }


}
