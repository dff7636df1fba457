/*
 * Requests messages over a list of ranges with command 9. Each Pair becomes one packet with its
 * first value under key 1 and its second under key 6. PacketHelper.addItems then attaches all of
 * them to the request. getRanges returns the list the request was built from.
 */
package com.netease.nimlib.biz.request;

import android.util.Pair;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.PacketHelper;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询多段消息
 */
public class MessageRangeRequest extends BizRequest {
    private final List<Pair<Long, Long>> ranges;

    public MessageRangeRequest(List<Pair<Long, Long>> ranges) {
        // A null list is replaced by an empty list, so buildPacket and getRanges never see null.
        this.ranges = ranges == null ? new ArrayList<Pair<Long, Long>>(0) : ranges;
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket request = new RequestPacket();
        List<PushPacket> items = new ArrayList<>(ranges.size());
        for (Pair<Long, Long> range : ranges) {
            PushPacket property = new PushPacket();
            // longValue unboxes the value, so a pair whose first or second is null throws here.
            property.put(1, range.first.longValue());
            property.put(6, range.second.longValue());
            items.add(property);
        }
        PacketHelper.addItems(request, items);
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 9;
    }

    public List<Pair<Long, Long>> getRanges() {
        return ranges;
    }
}
