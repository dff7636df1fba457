/*
 * Decodes a count followed by that many packed member records into infoList and logs them with the
 * status code when a header is present. The class has no getter, so infoList is reached only
 * through its package-private field.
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

@ResponseMeta(ids = {"35"}, types = {8, 31})
public class GetSomeMembersResponse extends BizResponse {
    List<PushPacket> infoList;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // A count of zero leaves an empty list; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        int count = buffer.readInt();
        infoList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket tm = PackHelper.readPushPacket(buffer);
            infoList.add(tm);
        }


        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ GetSomeMembersResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "infoList", infoList);
            LogConfig.logMessage("************ GetSomeMembersResponse end ****************");
        }

        return null;
    }
}
