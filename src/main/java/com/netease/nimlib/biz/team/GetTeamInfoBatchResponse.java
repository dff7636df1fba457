/*
 * Decodes a batch of team records followed by a long time tag: a count, that many packed records,
 * then the tag. These are read in exactly that order, since each read moves the buffer on. Both
 * are logged with the status code when a header exists and are exposed through getters.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(ids = {"10"}, types = {8, 31})
public class GetTeamInfoBatchResponse extends BizResponse {

    private List<PushPacket> tInfoList;
    private long timeTag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {

        // Zero gives an empty list, but the tag is still read after it; a negative count makes the
        // ArrayList constructor throw.
        int count = buffer.readInt();

        tInfoList = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            PushPacket ti = PackHelper.readPushPacket(buffer);
            tInfoList.add(ti);
        }

        // Must come after the loop, because the tag sits behind the last record.
        timeTag = buffer.readLong();

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ GetTeamInfoBatchResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "tInfoList", tInfoList);
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "timeTag = " + timeTag);
            LogConfig.logMessage("************ GetTeamInfoBatchResponse end ****************");
        }

        return null;
    }

    public List<PushPacket> getTInfoList() {
        return tInfoList;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
