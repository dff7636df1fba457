/*
 * Decodes an int count and that many packets read by PushPacketReader into a list. When a header
 * is attached, it then logs the status code and the decoded list between begin and end banners.
 * Callers read the list through getMessages after decode.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PushPacketReader;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = {7, 30}, ids = "6#2")
public class GetRoamingMessageResponse extends BizResponse {
    private List<PushPacket> messages;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        int size = buffer.readInt();
        messages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            messages.add(PushPacketReader.read(buffer));
        }
        // Logging runs only after every packet is read, so the logged list is complete. With no
        // header, decode still succeeds but logs nothing.
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logTitle("************ GetRoamingMessageRespon begin ****************");
            LogConfig.logPacket(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPacketField(header.getServiceId(), header.getCommandId(), "msgs", messages);
            LogConfig.logTitle("************ GetRoamingMessageRespon end ****************");
        }
        return null;
    }

    public List<PushPacket> getMessages() {
        return messages;
    }
}
