/*
 * Builds one tagged packet from a required long key and up to three optional numbers, leaving out
 * each optional tag whose value is null.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SessionExtraRequest extends BizRequest {

    private final long key;
    private final Long value;
    private final Integer count;
    private final Integer limit;

    public SessionExtraRequest(long key, Long value, Integer count, Integer limit) {
        this.key = key;
        this.value = value;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public PacketBuffer buildPacket() {
        PushPacket packet = new PushPacket();
        packet.put(1, key);
        // Absent optional values omit their tag rather than sending zero. For example, value null,
        // count 5 and limit null write only tags 1 and 3.
        if (value != null) {
            packet.put(2, value.longValue());
        }
        if (count != null) {
            packet.put(3, count.intValue());
        }
        if (limit != null) {
            packet.put(4, limit.intValue());
        }
        return new PacketBuffer().putPacket(packet);
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 0x13;
    }
}
