/*
 * Builds the packet that searches a team's roaming message history by keyword within a time range.
 * All six parameters are fixed at construction. buildPacket writes them in constructor order and
 * then logs them one per line. The command id is 24 and the service id comes from the request
 * flag.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 群漫游消息检索
 */

public class SearchRoamingTeamMsgRequest extends BizRequest {

    /**
     * Unlike the document's other team requests, the team id here is a long and is written with
     * putLong, not putTeamId.
     */
    private long tid;
    private long fromTime;
    private long endTime;
    private String keyword;
    private int limit;
    private boolean reverse;

    public SearchRoamingTeamMsgRequest(long tid, long fromTime, long endTime, String keyword, int limit, boolean reverse) {
        this.tid = tid;
        this.fromTime = fromTime;
        this.endTime = endTime;
        this.keyword = keyword;
        this.limit = limit;
        this.reverse = reverse;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putLong(this.tid);
        packetBuffer.putLong(this.fromTime);
        // fromTime and endTime are written as given; nothing here checks that fromTime comes
        // before endTime.
        packetBuffer.putLong(this.endTime);
        packetBuffer.putString(this.keyword);
        // limit and reverse follow the keyword. reverse is written with putBoolean, whereas
        // MuteMemberRequest sends its flag as an int.
        packetBuffer.putInt(this.limit);
        packetBuffer.putBoolean(this.reverse);

        LogConfig.logBanner("************SearchRoamingTeamMsgRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "fromTime = " + this.fromTime);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "endTime = " + this.endTime);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "keyword = " + this.keyword);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "limit = " + this.limit);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "reverse = " + this.reverse);
        LogConfig.logBanner("************ SearchRoamingTeamMsgRequest end ******************");
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 24;
    }
}
