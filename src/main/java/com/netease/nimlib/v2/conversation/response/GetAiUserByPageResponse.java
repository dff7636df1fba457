package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.transfer.AiProtocolTransfer;
import com.netease.nimlib.v2.transfer.model.AiUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页获取智能体用户列表 - 返回解包
 */
@ResponseMeta(ids = "36", types = 29)
public class GetAiUserByPageResponse extends BizResponse {

    private List<AiUser> aiUsers;

    private String nextPageToken;

    private boolean hasMore;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        int size = body.readInt();
        List<PushPacket> aiUserList = new ArrayList<>(size);
        aiUsers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            PushPacket packet = PackHelper.unpackProperty(body);
            aiUserList.add(packet);
            // Packets that convert to null are skipped, so aiUsers can be shorter than the count
            // while the logged packet list keeps every entry.
            AiUser aiUser = AiProtocolTransfer.fromPacket(packet);
            if (aiUser != null) {
                aiUsers.add(aiUser);
            }
        }
        PushPacket pageQueryProperty = PackHelper.unpackProperty(body);
        // The server flags more pages with the integer 1; any other value, including 0, means this
        // is the last page.
        hasMore = pageQueryProperty.getInteger(1) == 1;
        nextPageToken = pageQueryProperty.getString(2);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2GetAiUserByPageResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPropertyList(packet.getServiceId(), packet.getCommandId(), "propertyList", aiUserList);
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "pageQueryProperty", pageQueryProperty);
            LogConfig.logBanner("************ V2GetAiUserByPageResponse end ****************");
        }
        return null;
    }

    public List<AiUser> getAiUsers() {
        return aiUsers;
    }

}
