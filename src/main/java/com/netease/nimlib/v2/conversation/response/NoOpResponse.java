package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response.BizInfo;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.unpack.PacketReader;

import java.io.Serializable;

/**
 * 同步功能下行，收到后啥都不用干<br>
 * biz:26<br>
 * cmd:5<br>
 */
@BizInfo(service = 26, commands = "5")
public class NoOpResponse extends BizResponse implements Serializable {

    /**
     * The body of this downlink is ignored entirely, so nothing needs to be read.
     */
    @Override
    public PacketReader unpackBody(PacketReader packet) {
        return null;
    }
}
