/*
 * Queries session data over a time window with command 11. buildPacket writes a single packet
 * holding the min, max and anchor times (each only when non-null), the count, the direction and an
 * optional type. persist and notify are never sent. isPersist and isNotify let the caller read
 * them when handling the result.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SessionOptionsRequest extends BizRequest {

    private final Long minTime;
    private final Long maxTime;
    private final Long anchorTime;
    private final int count;
    private final boolean reverse;
    private final Integer type;

    private final boolean persist;

    private final boolean notify;

    public SessionOptionsRequest(Long minTime, Long maxTime, Long anchorTime, int count, boolean reverse, Integer
            type, boolean persist, boolean notify) {
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.anchorTime = anchorTime;
        this.count = count;
        this.reverse = reverse;
        this.type = type;
        this.persist = persist;
        this.notify = notify;
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket request = new RequestPacket();
        final PushPacket property = new PushPacket();
        if (minTime != null) {
            // The times are boxed Longs so that null can mean "not set". Null leaves the key out,
            // while 0 is still sent.
            property.put(1, minTime.longValue());
        }
        if (maxTime != null) {
            property.put(2, maxTime.longValue());
        }
        if (anchorTime != null) {
            property.put(3, anchorTime.longValue());
        }
        property.put(4, count);
        // reverse is always sent, as 1 or 0.
        property.put(5, reverse ? 1 : 0);
        // Null and 0 both leave key 6 out. The null check must come first, because type != 0
        // unboxes and would throw on null.
        if (type != null && type != 0) {
            property.put(6, type.intValue());
        }
        request.add(property);
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 11;
    }

    public boolean isPersist() {
        return persist;
    }

    public boolean isNotify() {
        return notify;
    }
}
