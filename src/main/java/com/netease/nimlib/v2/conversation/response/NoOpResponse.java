/*
 * Matches biz 26, cmd 5 and reads nothing from the body; decode ignores the buffer and returns
 * null.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.io.Serializable;

/**
 * 同步功能下行，收到后啥都不用干<br>
 * biz:26<br>
 * cmd:5<br>
 */
@ResponseMeta(types = 26, ids = "5")
public class NoOpResponse extends BizResponse implements Serializable {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer packet) {
        return null;
    }
}
