/*
 * Base request that registers a push token. It keeps the MixPushConfig given at construction and
 * serializes it as token name, token, a zero int, then a PushPacket whose tag 1 holds the extra.
 * Subclasses read the config through getConfig() and may replace this layout.
 */
package com.netease.nimlib.mixpush.token;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.mixpush.b.MixPushConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * Token推送包
 */
public class PushTokenPacket extends BizRequest
{

    /**
     * 配置信息
     */
    private MixPushConfig config;

    /**
     * 构造函数
     *
     * @param config 配置信息
     */
    public PushTokenPacket(MixPushConfig config)
    {
        this.config = config;
    }

    @Override
    public PacketBuffer buildPacket()
    {
        String tokenName = "";
        String token = "";
        String payload = "";

        PacketBuffer packetBuffer = new PacketBuffer();
        // With no config, the first three fields are written as empty strings and zero, but the
        // last field is an empty string instead of a PushPacket.
        if (config == null)
        {
            packetBuffer.putString(tokenName);
            packetBuffer.putString(token);
            packetBuffer.putInt(0);
            packetBuffer.putString(payload);
            return packetBuffer;
        }
        tokenName = config.getTokenName();
        packetBuffer.putString(tokenName);

        token = config.getToken();
        packetBuffer.putString(token);

        // Always 0 in both branches; no config value feeds this field.
        packetBuffer.putInt(0);

        PushPacket pushPacket = new PushPacket();
        pushPacket.put(1, config.getExtra());
        packetBuffer.putPacket(pushPacket);
        return packetBuffer;
    }

    @Override
    public byte getServiceId()
    {
        // The service byte depends on the version flag inherited from BizRequest, while the
        // command stays 1.
        return ByteCodeSelector.selectCode34Or3(getVersionFlag());
    }

    @Override
    public byte getCommandId()
    {
        return 1;
    }

    public MixPushConfig getConfig()
    {
        return config;
    }
}
