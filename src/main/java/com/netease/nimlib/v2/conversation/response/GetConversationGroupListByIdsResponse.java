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
 * 根据会话分组ID拉取会话分组列表
 */
@ResponseMeta(ids = "13", types = 28)
public class GetConversationGroupListByIdsResponse extends BizResponse {
    private List<V2NIMConversationGroup> groups;
    private PushPacket failInfo;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        // The count gives how many group properties follow; the fail-info property comes after
        // them.
        int size = body.readInt();
        groups = new ArrayList<>(size);
        List<PushPacket> propertyList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PushPacket packet = PackHelper.unpackProperty(body);
            propertyList.add(packet);
            // Groups are converted eagerly here, in server order, one per packet.
            groups.add(ConversationGroupImpl.fromPacket(packet));

        }
        // Fail info is stored raw and only logged; it is never turned into results.
        failInfo = PackHelper.unpackProperty(body);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2GetConversationGroupListByIdsResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPropertyList(packet.getServiceId(), packet.getCommandId(), "conversationList", propertyList);
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "failInfoProperty", failInfo);
            LogConfig.logBanner("************ V2GetConversationGroupListByIdsResponse end ****************");
        }
        return null;
    }

    public List<V2NIMConversationGroup> getGroups() {
        return groups;
    }

}
