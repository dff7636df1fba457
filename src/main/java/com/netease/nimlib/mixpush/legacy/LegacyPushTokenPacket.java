/*
 * Sends a push token in the legacy layout. It reuses the MixPushConfig stored by the parent but
 * writes a single tagged PushPacket. It always goes out as service 26, command 6, not the parent's
 * version-selected service and command 1.
 */
package com.netease.nimlib.mixpush.legacy;

import com.netease.nimlib.mixpush.b.MixPushConfig;
import com.netease.nimlib.mixpush.token.PushTokenPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * Token推送包
 */
public class LegacyPushTokenPacket extends PushTokenPacket
{
    /**
     * 构造函数
     *
     * @param config 配置信息
     */
    public LegacyPushTokenPacket(MixPushConfig config)
    {
        super(config);
    }

    @Override
    public PacketBuffer buildPacket()
    {
        PushPacket pushPacket = new PushPacket();
        // Tags 1, 2 and 5 carry the token name, token and extra; unlike the parent, no bare
        // strings or int come before the packet.
        pushPacket.put(1, getConfig().getTokenName());
        pushPacket.put(2, getConfig().getToken());
        pushPacket.put(5, getConfig().getExtra());
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putPacket(pushPacket);
        return packetBuffer;
    }

    @Override
    public byte getServiceId()
    {
        return 26;
    }

    @Override
    public byte getCommandId()
    {
        return 6;
    }
}
