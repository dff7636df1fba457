/*
 * Extends ConversationSyncResponse but replaces decode so that no body is read; it only logs the
 * status code between banners labelled with its response name when a header is present.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 清空会话组未读数的结果通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "25"
)
public class ClearConversationUnreadByGroupResponse extends ConversationSyncResponse {
    /**
     * Does not call super, so whatever the parent's decode would do is skipped entirely.
     */
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {

        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            // The banner text comes from getResponseName, so the override below sets the log
            // label.
            LogConfig.logBanner("************ " + getResponseName() + " begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logBanner("************ " + getResponseName() + " end ****************");
        }
        return null;
    }

    @Override
    public String getResponseName() {
        return "V2ClearConversationUnreadByGroupResponse";
    }
}
