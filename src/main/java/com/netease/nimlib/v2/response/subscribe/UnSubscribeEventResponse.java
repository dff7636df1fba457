/*
 * Decodes the biz 19 reply for command ids 4 and 5, a string list of accounts. It reads the list
 * only when bytes remain, and the getter returns a copy.
 */
package com.netease.nimlib.v2.response.subscribe;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.unpack.PacketParser;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = 19, ids = {"4", "5"})
public class UnSubscribeEventResponse extends BizResponse {

    private List<String> failedAccounts;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        // A null reader returns at once, skipping both parsing and logging.
        if (reader == null) {
            return null;
        }
        // An empty body leaves failedAccounts null, which the getter turns into an empty list.
        if (reader.available() > 0) {
            this.failedAccounts = PacketParser.parseStringList(reader);
        }
        Packet rspPacket = getHeader();
        if (rspPacket != null) {
            PacketLog.logLine("************ V2UnSubscribeEventResponse begin ****************");
            PacketLog.log(rspPacket.getSerialId(), rspPacket.getServiceId(), rspPacket.getCommandId(), "failedAccounts", failedAccounts);
            PacketLog.logLine("************ V2UnSubscribeEventResponse end ****************");
        }
        return null;
    }

    // A fresh copy each call, so callers may modify the result freely.
    public List<String> getFailedAccounts() {
        if (failedAccounts == null) {
            return new ArrayList<>();
        }
        List<String> failedAccountList = new ArrayList<>(failedAccounts.size());
        failedAccountList.addAll(failedAccounts);
        return failedAccountList;
    }
}
