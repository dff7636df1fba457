/*
 * Decodes a string list from the body and gives callers their own ArrayList copy of it.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件订阅-查询订阅者事件 响应
 * 事件订阅-查询订阅了事件的客户端列表 响应
 */
@ResponseMeta(types = 0x0e, ids = {"3","4"})
public class StringListResponse extends BizResponse {

    /**
     * 如果是按订阅者查询那么这个items 表示事件名集合
     * 如果是按事件查询话那么这个items 表示订阅者accid集合
     */
    private List<String> items;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        items = PacketReader.readStringList(buffer);
        return null;
    }


    // Copies into a new ArrayList so that callers can change the result without touching the
    // decoded list, and so that the List from the reader fits the ArrayList return type. Returns
    // null when nothing was decoded.
    public ArrayList<String> getItems() {
        ArrayList<String> result = null;
        if (items != null) {
            result = new ArrayList<String>(items.size());
            result.addAll(items);
        }

        return result;
    }

}
