/*
 * Sends one PushPacket property map as the whole body of command 15, with the service id chosen
 * from the service mode. Only a reference to the map is held, so changes made to it before
 * buildPacket runs end up in the packet.
 */
package com.netease.nimlib.biz.request3;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SetPropertiesRequest extends BizRequest {

    PushPacket property;

    public SetPropertiesRequest(PushPacket property) {
        this.property = property;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putProperty(property);
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode34Or3(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 15;
    }

    public PushPacket getProperty() {
        return property;
    }
}
