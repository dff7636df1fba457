/*
 * Carries an already built message packet for a modify call. setMsg must be called before
 * buildPacket, which logs the packet and wraps it in a buffer. Subclasses change only the service
 * code, command id and request name, so team and super-team modifications reuse this packet
 * layout.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class ModifyMsgRequest extends BizRequest {

    /**
     * Stored only so getMsgInfo can return it; buildPacket never writes it.
     */
    private ClientAntispamResultImpl msgInfo;
    private PushPacket msg;

    @Override
    public PacketBuffer buildPacket() {

        // getRequestName is overridable, so these log lines carry the subclass name when a
        // subclass builds the packet.
        NimLog.logProtocol("************" + getRequestName() + " begin ****************");
        NimLog.logRequestField(getServiceId(), getCommandId(), "msg", msg);
        NimLog.logProtocol("************ " + getRequestName() + " end ******************");

        return new PacketBuffer().putPacket(msg);
    }


    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 0x1f;
    }

    public PushPacket getMsg() {
        return msg;
    }

    public String getRequestName() {
        return "ModifyMsgRequest";
    }

    public ClientAntispamResultImpl getMsgInfo() {
        return msgInfo;
    }

    public void setMsg(PushPacket msg) {
        this.msg = msg;
    }

    public void setMsgInfo(ClientAntispamResultImpl msgInfo) {
        this.msgInfo = msgInfo;
    }
}
