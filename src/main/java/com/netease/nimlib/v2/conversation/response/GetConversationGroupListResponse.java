package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.v2.conversation.impl.ConversationGroupImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取所有会话分组列表 - 返回解包
 */
@ResponseMeta(ids = "14", types = 28)
public class GetConversationGroupListResponse extends BizResponse {

    private List<V2NIMConversationGroup> groups;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {

        // The body holds only a count and that many group properties; a count of 0 yields an empty
        // list.
        int size = body.readInt();
        groups = new ArrayList<>(size);
        List<PushPacket> propertyList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PushPacket packet = PackHelper.unpackProperty(body);
            propertyList.add(packet);
            // Each packet is converted right away, so the list matches the server order.
            groups.add(ConversationGroupImpl.fromPacket(packet));

        }
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2GetConversationGroupListResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPropertyList(packet.getServiceId(), packet.getCommandId(), "conversationGroupList", propertyList);
            LogConfig.logBanner("************ V2GetConversationGroupListResponse end ****************");
        }
        return null;
    }

    public List<V2NIMConversationGroup> getGroups() {
        return groups;
    }

}
