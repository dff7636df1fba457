/*
 * Turns a DndConfig into a numbered PushPacket property map once, in the constructor, and sends
 * that map as the body of command 13, with the service id chosen from the service mode.
 * buildPacket writes only the prebuilt map, so changes made to the DndConfig after construction
 * never reach the packet.
 */
package com.netease.nimlib.biz.request3;

import com.netease.nimlib.biz.DndConfig;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class UpdateDndConfigRequest extends BizRequest {
    private DndConfig config;
    private PushPacket property;

    public UpdateDndConfigRequest(DndConfig config) {
        this.config = config;
        property = new PushPacket();
        // The two booleans map to 1 or 2 in opposite senses: showDetail true puts 2 under key 1,
        // but open true puts 1 under key 2. The hours and minutes go in unchanged.
        property.put(1, config.isShowDetail() ? 2 : 1);
        property.put(2, config.isOpen() ? 1 : 2);
        property.put(3, config.getStartHour());
        property.put(4, config.getStartMinute());
        property.put(5, config.getEndHour());
        property.put(6, config.getEndMinute());

        LogConfig.logBanner("************ UpdateDndConfigRequest begin ****************");
        LogConfig.logField(getServiceId(), getCommandId(), "property", property);
        LogConfig.logBanner("************ UpdateDndConfigRequest end ****************");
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
        return 13;
    }

    public DndConfig getConfig() {
        return config;
    }
}
