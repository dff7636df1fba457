/*
 * Builds the whole paging query as one property packet in the constructor, so buildPacket only
 * wraps and logs it. Team id and team type are also kept in fields so their getters can return
 * them later. Optional inputs are either left out or mapped to integers.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 分页拉取群成员列表 <br>
 * 命令:36 <br>
 * 流向:客户端 -> 服务端 <br>
 */
public class GetMemberListByPageRequest extends BizRequest {
    private String teamId;
    private V2NIMTeamType teamType;
    private PushPacket property;

    public GetMemberListByPageRequest(String teamId, V2NIMTeamType teamType,
                                      V2NIMTeamMemberRoleQueryType roleQueryType,
                                      Boolean onlyMute, String nextToken,
                                      Integer limit, V2NIMQueryDirection direction
    ) {
        this.teamId = teamId;
        this.teamType = teamType;
        property = new PushPacket();
        property.put(1, teamId);
        // teamType and roleQueryType are dereferenced here and on the next line, so both must be
        // non-null.
        property.put(2, teamType.getValue());
        property.put(3, roleQueryType.getValue());
        // A null onlyMute leaves tag 4 out; otherwise true becomes 1 and false becomes 0.
        if (onlyMute != null) {
            property.put(4, Boolean.TRUE.equals(onlyMute) ? 1 : 0);
        }
        // nextToken is put even when null, unlike the optional onlyMute and limit.
        property.put(5, nextToken);
        if (limit != null) {
            property.put(6, limit.intValue());
        }
        // Only ascending maps to 0; descending, and also a null direction, map to 1.
        property.put(7, direction == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_ASC ? 0 : 1);
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.addPacket(property);

        LogConfig.logSection("************GetMemberListByPageRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "property", property);
        LogConfig.logSection("************ GetMemberListByPageRequest end ******************");

        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 36;
    }

    public String getTeamId() {
        return teamId;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }
}
