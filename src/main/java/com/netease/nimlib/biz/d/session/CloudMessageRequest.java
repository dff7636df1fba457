/*
 * Queries the stored messages of one session within a time window. buildPacket writes fields
 * positionally, not as a tagged packet, so their order is the wire format: target id, begin, end
 * and anchor times, limit, ascending, then an optional type list. The session type picks the
 * service code and the command id together. excludeRecalled, includeAnchor, filter and needTotal
 * are never written to the buffer and are only reachable through the getters.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class CloudMessageRequest extends BizRequest {

    private String targetId;
    private SessionTypeEnum sessionType;
    private long beginTime;
    private long endTime;
    private long anchorTime;
    private int limit;
    private boolean ascending;
    private boolean excludeRecalled;
    private MsgTypeEnum[] msgTypes;
    private boolean includeAnchor;
    private IMMessageFilter filter;
    private boolean needTotal;

    public CloudMessageRequest(String targetId, SessionTypeEnum sessionType, long beginTime, long endTime,
                         long anchorTime, int limit, boolean ascending, boolean excludeRecalled,
                         MsgTypeEnum[] msgTypes, boolean includeAnchor, IMMessageFilter filter,
                         boolean needTotal) {
        this.targetId = targetId;
        this.sessionType = sessionType;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.anchorTime = anchorTime;
        this.limit = limit;
        this.ascending = ascending;
        this.excludeRecalled = excludeRecalled;
        this.msgTypes = msgTypes;
        this.includeAnchor = includeAnchor;
        this.filter = filter;
        this.needTotal = needTotal;
    }

    @Override
    public PacketBuffer buildPacket() {
        final PacketBuffer buffer = new PacketBuffer();
        // Team and SUPER_TEAM ids are written as numeric strings; P2P and any other type,
        // including null, as plain strings.
        if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            buffer.putNumericString(targetId);
        } else {
            buffer.putString(targetId);
        }
        buffer.putLong(beginTime);
        buffer.putLong(endTime);
        buffer.putLong(anchorTime);
        buffer.putInt(limit);
        buffer.putBoolean(ascending);
        // The type list is written only when non-empty, as its size followed by each type's value
        // widened to long. With a null or empty array nothing follows the ascending flag, so no
        // zero count is sent.
        if(msgTypes != null && msgTypes.length > 0) {
            buffer.putSize(msgTypes.length);
            for (MsgTypeEnum msgType:msgTypes) {
                buffer.putLong((long) msgType.getValue());
            }
        }
        return buffer;
    }


    @Override
    public byte getServiceId() {
        // Kept in step with getCommandId: Team uses the 31/8 selector with command 0x17,
        // SUPER_TEAM the 32/21 selector with 14, and every other type, including null, the 30/7
        // selector with 6.
        if (sessionType == SessionTypeEnum.Team) {
            return ByteCodeSelector.selectCode31Or8(isExtended());
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            return ByteCodeSelector.selectCode32Or21(isExtended());
        } else {
            return ByteCodeSelector.selectCode30Or7(isExtended());
        }
    }

    @Override
    public byte getCommandId() {
        byte subcode7 = 6;
        byte subcode8 = 0x17;
        byte subcode21 = 14;
        if (sessionType == SessionTypeEnum.Team) {
            return subcode8;
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            return subcode21;
        } else {
            return subcode7;
        }
    }

    public boolean getAscending() {
        return ascending;
    }

    public boolean getExcludeRecalled() {
        return excludeRecalled;
    }

    public MsgTypeEnum[] getMsgTypes() {
        return msgTypes;
    }

    public boolean getIncludeAnchor() {
        return includeAnchor;
    }

    public IMMessageFilter getFilter() {
        return filter;
    }

    public boolean getNeedTotal() {
        return needTotal;
    }
}
