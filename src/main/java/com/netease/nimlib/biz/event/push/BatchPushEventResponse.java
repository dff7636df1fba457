/*
 * Decodes a batch push: a count followed by that many property packets, collected into a list that
 * getProperties hands to callers, then logs that list against the packet header. Decoding runs
 * only when the buffer still holds bytes; otherwise the list stays null.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件订阅-批量广播通知所有订阅者属性变化事件
 */
@ResponseMeta(types = {0x0e,0x13}, ids = "9")
public class BatchPushEventResponse extends BizResponse {


    // Stays null when the buffer is empty or the count is zero or negative, so callers must check
    // for null rather than for an empty list.
    private List<PushPacket> properties;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        if(buffer.available() > 0) {
            int propSize = buffer.readInt();
            if(propSize > 0) {
                properties = new ArrayList<PushPacket>();
                for(int i =0; i < propSize; i++) {
                    PushPacket push = PacketReader.readProperty(buffer);
                    properties.add(push);
                }
            }

            // Logging still runs when the count was not positive, and then prints a null list.
            Packet pkg = getHeader();
            if (pkg != null) {
                LogConfig.logLine("************ BatchPushEventResponse begin ****************");
                LogConfig.logPacketField(pkg.getSerialId(), pkg.getServiceId(), pkg.getCommandId(), "propertyList", properties);
                LogConfig.logLine("************ BatchPushEventResponse end ****************");
            }
        }
        return null;
    }

    public List<PushPacket> getProperties() {
        return properties;
    }

}
