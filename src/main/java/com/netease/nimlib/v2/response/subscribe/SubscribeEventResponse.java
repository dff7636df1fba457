/*
 * Decodes the biz 19, cmd 3 reply as a string list of accounts, logs it when a header exists, and
 * hands out copies through the getter.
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

@ResponseMeta(types = 19, ids = "3")
public class SubscribeEventResponse extends BizResponse {

    private List<String> failedAccounts;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        // Reads the list unconditionally, so an empty body relies on parseStringList's own
        // behaviour.
        this.failedAccounts = PacketParser.parseStringList(reader);

        Packet rspPacket = getHeader();
        if (rspPacket != null) {
            PacketLog.logLine("************ V2SubscribeEventResponse begin ****************");
            PacketLog.log(rspPacket.getSerialId(), rspPacket.getServiceId(), rspPacket.getCommandId(), "failedAccounts", failedAccounts);
            PacketLog.logLine("************ V2SubscribeEventResponse end ****************");
        }
        return null;
    }

    /**
     * Returns a fresh ArrayList copy, or an empty one if nothing was decoded. Changes made by the
     * caller never reach the stored list.
     */
    public ArrayList<String> getFailedAccounts() {
        if (failedAccounts == null) {
            return new ArrayList<>();
        }
        ArrayList<String> failedAccountList = new ArrayList<>(failedAccounts.size());
        failedAccountList.addAll(failedAccounts);
        return failedAccountList;
    }
}
