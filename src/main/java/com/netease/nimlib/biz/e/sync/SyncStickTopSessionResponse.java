package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.StickTopSession;

import java.util.ArrayList;

/**
 * 同步置顶会话number: 23
 */
@ResponseMeta(types = 4, ids = {"23"})
public class SyncStickTopSessionResponse extends BizResponse {
    private boolean changed;
    private long timeTag;
    private ArrayList<StickTopSessionInfo> sessions;
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        timeTag = body.readLong();
        changed = body.readBoolean();
        if (changed) {
            int count = PacketCodec.readCount(body);
            sessions = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                PushPacket packet = PacketCodec.readPacket(body);
                sessions.add(new StickTopSession(packet));
            }
        } else {
            sessions = new ArrayList<>(0);
        }
        Packet p = getHeader();
        if (p != null) {
            LogConfig.logSection("************ SyncStickTopSessionResponse begin ****************");
            LogConfig.log(p.getServiceId(), p.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(p.getServiceId(), p.getCommandId(), "timestamp = " + timeTag);
            LogConfig.log(p.getServiceId(), p.getCommandId(), "changed = " + changed );
            LogConfig.log(p.getServiceId(), p.getCommandId(), "infoList", sessions);
            LogConfig.logSection("************ SyncStickTopSessionResponse end ****************");
        }
        return null;
    }

    public boolean isChanged() {
        return changed;
    }

    public ArrayList<StickTopSessionInfo> getSessions() {
        return sessions;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
