/*
 * Sends an already-built PushPacket as a point-to-point message. The caller supplies the payload
 * through setPayload, and buildPacket logs it and serializes it unchanged. Team and super-team
 * requests reuse this class and override only the service and command ids.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.NIMLog;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class P2PSendRequest extends BizRequest {

    private PushPacket payload;

    public P2PSendRequest() {
        // Every instance, including the team subclasses, asks for an acknowledgement.
        setNeedAck(true);
    }

    @Override
    public Packer buildPacket() {

        NIMLog.info("************TalkRequest begin ****************");
        // getServiceId and getCommandId are overridable, so the log shows the ids of whichever
        // subclass is sending.
        NIMLog.log(getServiceId(), getCommandId(), "msg", payload);
        NIMLog.info("************ TalkRequest end ******************");

        return new Packer().write(payload);
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isLocal());
    }

    @Override
    public byte getCommandId() {
        return 0x01;
    }

    public PushPacket getPayload() {
        return payload;
    }

    public void setPayload(PushPacket payload) {
        this.payload = payload;
    }
}
