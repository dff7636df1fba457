/*
 * Reports the client's switch between foreground and background using a fixed service 0x03 and
 * command 0x02, unlike the requests that pick their service id from the service mode. The body is
 * a boolean followed by an int badge, and both are logged after being written.
 */
package com.netease.nimlib.biz.request3;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

/**
 * 客户端切换前后台上报
 */
public class UpdateAppStatusRequest extends BizRequest {

    protected boolean background;
    protected int badge;

    public UpdateAppStatusRequest(boolean background) {
        this.background = background;
        // This constructor always sets the badge to 0. The field is protected, so only a subclass
        // can send another value.
        this.badge = 0;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.putBoolean(background);
        buffer.putInt(badge);

        LogConfig.logBanner("************ UpdateAppStatusRequest begin ****************");
        LogConfig.logMessage(getServiceId(), getCommandId(), "isBackground = " + background);
        LogConfig.logMessage(getServiceId(), getCommandId(), "badge = " + badge);
        LogConfig.logBanner("************ UpdateAppStatusRequest end ****************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0x03;
    }

    @Override
    public byte getCommandId() {
        return 0x02;
    }
}
