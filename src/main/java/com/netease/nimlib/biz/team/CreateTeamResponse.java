/*
 * Decodes a reply that carries a team record and, for type 1, a list of accounts that failed. The
 * body is read only when the status is OK or 810; otherwise both fields stay null. Results are
 * logged and exposed through getters.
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

@ResponseMeta(ids = {"1", "101"}, types = {8, 31})
public class CreateTeamResponse extends BizResponse {

    private PushPacket teamInfo;
    private List<String> failedAccounts;

    @Override
    protected boolean hasLocalError() {
        // Always true, whatever the type or status code.
        return true;
    }

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        if (isHttpOk() || getStatusCode() == 810) {
            teamInfo = PackHelper.readPushPacket(buffer);
            // The class also handles id 101; for that type failedAccounts stays null, so
            // getFailedAccounts returns null.
            if (getType() == 1) {
                failedAccounts = PackHelper.readStringList(buffer);
            }
        }

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ CreateTeamResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "tinfo", teamInfo);
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "failedAccounts", failedAccounts);
            LogConfig.logMessage("************ CreateTeamResponse end ****************");
        }

        return null;
    }

    public ArrayList<String> getFailedAccounts() {
        // Returns a fresh copy, so callers can change the list without touching this response;
        // null passes through as null.
        return failedAccounts == null ? null : new ArrayList<String>(failedAccounts);
    }

    public PushPacket getTeamInfo() {
        return teamInfo;
    }


}
