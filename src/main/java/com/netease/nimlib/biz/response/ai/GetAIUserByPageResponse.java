/*
 * Decodes one page of AI users for the type 6, id 36 reply. The body is an int count, then that
 * many property maps each converted to an AiUser, then one more map holding the paging state. The
 * raw maps are kept only in a local list for logging. decode fills users, hasMore and cursor, but
 * only users has a getter.
 */
package com.netease.nimlib.biz.response.ai;

import com.netease.nimlib.v2.transfer.AiProtocolTransfer;
import com.netease.nimlib.v2.transfer.model.AiUser;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页获取AI用户回执
 */
@ResponseMeta(types = 6, ids = "36")
public class GetAIUserByPageResponse extends BizResponse {

    private List<AiUser> users;
    private boolean hasMore;
    private String cursor;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        int itemCount = buffer.readInt();
        // A negative count makes the ArrayList constructor throw. Maps that
        // AiProtocolTransfer.fromPacket turns into null are skipped, so users can be shorter than
        // itemCount while properties always holds every map.
        users = new ArrayList<>(itemCount);
        List<PushPacket> properties = new ArrayList<>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            PushPacket property = PacketCodec.readProperty(buffer);
            properties.add(property);
            AiUser aiUser = AiProtocolTransfer.fromPacket(property);
            if (aiUser != null) {
                users.add(aiUser);
            }
        }

        // The paging map follows the last user map directly, so it can be read only after the loop
        // has consumed every item.
        PushPacket pageQueryProperty = PacketCodec.readProperty(buffer);

        // 是否还有更多数据
        hasMore = pageQueryProperty.getInteger(1) == 1;
        // 分页查询cursor
        cursor = pageQueryProperty.getString(2);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ GetAIUserByPageResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logField(packet.getServiceId(), packet.getCommandId(), "propertyList", properties);
            LogConfig.logField(packet.getServiceId(), packet.getCommandId(), "pageQueryProperty", pageQueryProperty);
            LogConfig.logBanner("************ GetAIUserByPageResponse end ****************");
        }
        return null;
    }

    public List<AiUser> getUsers() {
        return users;
    }

}
