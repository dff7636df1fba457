/*
 * Decodes a reply whose body is a single string-to-string map, unmarshalled straight from the
 * buffer into a StrStrMap and exposed through getInvitorMap. When a header is present, the map is
 * also written to the log together with the status code.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.marshal.StrStrMap;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(ids = {"33"}, types = {8, 31})
public class GetMemberInvitorResponse extends BizResponse {
    private StrStrMap invitorMap;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // A new map is built on each decode, so a repeated call replaces earlier entries rather
        // than merging with them.
        invitorMap = new StrStrMap(true);
        buffer.unmarshal(invitorMap);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ GetMemberInvitorResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "strStrMap = " + invitorMap);
            LogConfig.logMessage("************ GetMemberInvitorResponse end ****************");
        }

        return null;
    }

    public StrStrMap getInvitorMap() {
        return invitorMap;
    }
}
