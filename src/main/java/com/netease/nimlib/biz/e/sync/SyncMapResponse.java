package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.compat.LongMapCollector;
import com.netease.nimlib.push.packet.compat.LongMapHolder;

import java.util.Map;

@ResponseMeta(types = 4, ids = {"14"})
public class SyncMapResponse extends BizResponse {
    private Map<String, Long> timeTags;
    private Map<String, Long> readTimes;
    private long timeTag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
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
