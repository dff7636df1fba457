/*
 * Decodes two lists in sequence: a count and that many packed team records, then a second count
 * and that many long team ids that the reply reports as failed. Both lists are logged with the
 * status code when a header exists and are returned through getters. hasLocalError flags one
 * specific pairing of type and status.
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

@ResponseMeta(ids = {"34"}, types = {8, 31})
public class GetTeamInfoListResponse extends BizResponse {
    private List<PushPacket> teamInfoList;
    private List<Long> failedTeamIdList;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        int count = buffer.readInt();

        teamInfoList = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            PushPacket ti = PackHelper.readPushPacket(buffer);
            teamInfoList.add(ti);
        }

        // The second count is read only after every record of the first list, so a wrong first
        // count shifts all later reads.
        int failedCount = buffer.readInt();
        failedTeamIdList = new ArrayList<>(failedCount);
        for (int i = 0; i < failedCount; ++i) {
            long teamId = buffer.readLong();
            failedTeamIdList.add(teamId);
        }

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ GetTeamInfoListResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "teamInfoList", teamInfoList);
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "failedTeamIdList", failedTeamIdList);
            LogConfig.logMessage("************ GetTeamInfoListResponse end ****************");
        }

        return null;
    }

    public List<Long> getFailedTeamIdList() {
        return failedTeamIdList;
    }

    @Override
    protected boolean hasLocalError() {
        // True only for type 34 with status 816; type 34 with any other status, or status 816 on
        // another type, gives false.
        return getType() == 34 && getStatusCode() == 816;
    }

    public List<PushPacket> getTeamInfoList() {
        return teamInfoList;
    }
}
