// Stand-in for the NetEase IM SDK request TeamMemberListRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamMemberListRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public TeamMemberListRequest(java.lang.String text, com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType v2NIMTeamType, com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType v2NIMTeamMemberRoleQueryType, java.lang.Boolean booleanValue, java.lang.String text4, java.lang.Integer integer, com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection v2NIMQueryDirection) {
        this.text = text;
        this.v2NIMTeamType = v2NIMTeamType;
        this.v2NIMTeamMemberRoleQueryType = v2NIMTeamMemberRoleQueryType;
        this.booleanValue = booleanValue;
        this.text4 = text4;
        this.integer = integer;
        this.v2NIMQueryDirection = v2NIMQueryDirection;
    }

    private java.lang.String text;

    private com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType v2NIMTeamType;

    private com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType v2NIMTeamMemberRoleQueryType;

    private java.lang.Boolean booleanValue;

    private java.lang.String text4;

    private java.lang.Integer integer;

    private com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection v2NIMQueryDirection;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 112;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, text);
        property.put(2, v2NIMTeamType);
        property.put(3, v2NIMTeamMemberRoleQueryType);
        property.put(4, booleanValue);
        property.put(5, text4);
        property.put(6, integer);
        property.put(7, v2NIMQueryDirection);
        buffer.put(property);
        return buffer;
    }
}
