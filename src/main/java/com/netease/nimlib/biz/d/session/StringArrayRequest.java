/*
 * Sends an array of ids as a count followed by one packet per id, each holding the id under tag 1,
 * routed through the 30/7 service selector with command 0x16.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class StringArrayRequest extends BizRequest{

    String[] ids;

    public StringArrayRequest(String[] ids) {
        this.ids = ids;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 0x16;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // ids must be non-null, or reading its length throws NullPointerException; an empty array
        // writes a count of zero and no packets.
        buffer.putSize(ids.length);
        for (String id : ids) {
            PushPacket item = new PushPacket();
            item.put(1, id);
            buffer.putPacket(item);
        }
        return buffer;
    }
}
