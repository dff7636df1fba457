/*
 * Decodes replies for ids 5 and 6: each body starts with a long time tag, and for type 5 a list of
 * failed accounts follows. Both are logged with the status code when a header exists.
 * getFailedAccounts returns a copy of the list, and hasLocalError flags type 5 with status 813.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(ids = {"5", "6"}, types = {8, 31})
public class UpdateMemberResponse extends BizResponse {
    private long timetag;
    private List<String> failedAccounts;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        timetag = buffer.readLong();
        if (getType() == 5) {
            // For type 6 this stays null, so getFailedAccounts returns null rather than an empty
            // list.
            failedAccounts = PackHelper.readStringList(buffer);
        }

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ UpdateMemberResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "timetag = " + timetag);
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "failedAccounts", failedAccounts);
            LogConfig.logMessage("************ UpdateMemberResponse end ****************");
        }
        return null;
    }

    public ArrayList<String> getFailedAccounts() {
        return failedAccounts == null ? null : new ArrayList<>(failedAccounts);
    }

    @Override
    protected boolean hasLocalError() {
        // True only when both conditions hold, as with type 5 and status 813; type 6 with 813, or
        // type 5 with any other status, gives false.
        return getType() == 5 && getStatusCode() == 813;
    }

    public long getTimetag() {
        return timetag;
    }
}
