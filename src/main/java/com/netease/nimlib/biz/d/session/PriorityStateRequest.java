/*
 * Packs a key, timestamp, sequence, value, priority and enabled flag as untagged positional
 * fields. The write order in buildPacket is therefore the wire layout. isLocal() picks the service
 * id, and the command is 8.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class PriorityStateRequest extends BizRequest {
    private String key;
    private long timestamp;
    private long sequence;
    private String value;
    private int priority;
    private boolean enabled;

    public PriorityStateRequest(String key, long timestamp, long sequence, String value, int priority, boolean enabled) {
        this.key = key;
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.value = value;
        this.priority = priority;
        this.enabled = enabled;
        // Priority is clamped to 0..100, so 150 becomes 100 and -3 becomes 0. The plain assignment
        // above is overwritten here.
        this.priority = Math.max(0, priority);
        this.priority = Math.min(100, this.priority);
    }

    @Override
    public Packer buildPacket() {
        Packer packetBuffer = new Packer();
        // Writes are positional, so reordering them changes how every field is read on the
        // receiving side.
        packetBuffer.write(key);
        packetBuffer.write(timestamp);
        packetBuffer.write(sequence);
        packetBuffer.write(value);
        packetBuffer.write(priority);
        packetBuffer.write(enabled);
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isLocal());
    }

    @Override
    public byte getCommandId() {
        return 8;
    }
}
