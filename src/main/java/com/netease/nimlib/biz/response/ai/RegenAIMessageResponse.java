/*
 * Handles the type 6, id 40 reply, which has no body fields. decode reads nothing and returns
 * null; when a header is set, it logs the status code under the name that getName returns.
 */
package com.netease.nimlib.biz.response.ai;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 重新生成AI消息的响应
 */
@ResponseMeta(types = 6, ids = "40")
public class RegenAIMessageResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ " + getName() + " begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logBanner("************ " + getName() + " end ****************");
        }
        return null;
    }

    /**
     * This name is used only to label the log banner, so a subclass that overrides it changes the
     * banner text.
     */
    public String getName() {
        return "RegenAIMessageResponse";
    }
}
