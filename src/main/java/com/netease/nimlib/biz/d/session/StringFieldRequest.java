/*
 * Wraps one string in a single tagged packet under tag 1 and routes it through the 30/7 service
 * selector with command 0x14. The text is not checked before it is put into the packet.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class StringFieldRequest extends BizRequest {

    String text;

    public StringFieldRequest(String text) {
        this.text = text;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 0x14;
    }

    @Override
    public PacketBuffer buildPacket() {
        PushPacket item = new PushPacket();
        item.put(1, text);
        return new PacketBuffer().putPacket(item);
    }

}
