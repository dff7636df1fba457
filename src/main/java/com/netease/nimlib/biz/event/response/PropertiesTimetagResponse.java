/*
 * Decodes the replies for starting and stopping the watch on friend properties. The layout matches
 * the friend query: a count, that many property packets, then a long timetag. Unlike
 * GetFriendsResponse, it logs nothing.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听好友属性变化 响应
 * 取消监听好友属性变化 响应
 */
@ResponseMeta(types = {0x0c,0x23}, ids = {"5","6"})
public class PropertiesTimetagResponse extends BizResponse {

    private List<PushPacket> properties;
    private long timetag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        int size = buffer.readInt();
        // A fresh list is made on each decode, so a count of 0 or below gives an empty list rather
        // than null.
        properties = new ArrayList<PushPacket>();
        for (int i = 0; i < size; i++) {
            properties.add(PacketReader.readProperty(buffer));
        }
        timetag = buffer.readLong();
        return null;
    }

    public long getTimetag() {
        return timetag;
    }

    public List<PushPacket> getProperties() {
        return properties;
    }
}
