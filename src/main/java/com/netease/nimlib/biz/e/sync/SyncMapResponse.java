package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response.BizInfo;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.compat.LongMapCollector;
import com.netease.nimlib.push.packet.compat.LongMapHolder;

import java.util.Map;

@BizInfo(serviceIds = 4, versions = {"14"})
public class SyncMapResponse extends BizResponse {
    private Map<String, Long> timeTags;
    private Map<String, Long> readTimes;
    private long timeTag;

    @Override
    public PacketDecoder decode(PacketDecoder body) throws Exception {
        LongMapHolder timeTagResult = new LongMapHolder();
        body.read(timeTagResult);
        this.timeTags = timeTagResult.map;

        LongMapCollector readTimeResult = new LongMapCollector();
        body.read(readTimeResult);
        this.readTimes = readTimeResult.toMap();

        this.timeTag = body.readLong();
        return null;
    }

    public Map<String, Long> getReadTimes() {
        return readTimes;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public Map<String, Long> getTimeTags() {
        return timeTags;
    }
}
