// Stand-in for the NetEase IM SDK request base (not served): a request names its service and command
// and packs its body; it carries the transaction its response is replied on. V2 requests use the V2
// variant of a service id (see ByteCodeSelector).
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

public abstract class BizRequest {

    private boolean v2;
    private boolean retry;
    private boolean needAck;
    private boolean syncRequest;
    private boolean forceSync;
    private boolean ended = true;
    private int channel;
    private short serialId;
    private CallbackHandler transaction;

    public abstract byte getServiceId();

    public abstract byte getCommandId();

    public abstract PacketBuffer buildPacket();

    public Packet getHeader() {
        Packet header = new Packet(getServiceId(), getCommandId(), false);
        header.setSerialId(serialId);
        return header;
    }

    public PacketBuffer getBody() {
        return buildPacket();
    }

    public short getSerialId() {
        return serialId;
    }

    public void setSerialId(short serialId) {
        this.serialId = serialId;
    }

    // ---- V2 flag: the request belongs to the V2 API and goes to the V2 service id.

    public void setFromV2(boolean v2) {
        this.v2 = v2;
    }

    public void setAsync(boolean v2) {
        setFromV2(v2);
    }

    public void setV2Api(boolean v2) {
        setFromV2(v2);
    }

    public void setV2Request(boolean v2) {
        setFromV2(v2);
    }

    public void setFlag(boolean v2) {
        setFromV2(v2);
    }

    public boolean isFromV2() {
        return v2;
    }

    public boolean shouldEncrypt() {
        return v2;
    }

    public boolean getServiceMode() {
        return v2;
    }

    public boolean getFlag() {
        return v2;
    }

    public boolean isExtended() {
        return v2;
    }

    public boolean isLocal() {
        return v2;
    }

    public boolean isFlagSet() {
        return v2;
    }

    public boolean getVersionFlag() {
        return v2;
    }

    public boolean getRequestMode() {
        return v2;
    }

    // ---- sending options

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public void setRetryable(boolean retry) {
        setRetry(retry);
    }

    public void setNeedRetry(boolean retry) {
        setRetry(retry);
    }

    public boolean canRetry() {
        return retry;
    }

    public void setNeedAck(boolean needAck) {
        this.needAck = needAck;
    }

    public void setNeedResponse(boolean needAck) {
        setNeedAck(needAck);
    }

    public boolean isNeedAck() {
        return needAck;
    }

    public void setSyncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
    }

    public boolean isSyncRequest() {
        return syncRequest;
    }

    public void setForceSync(boolean forceSync) {
        this.forceSync = forceSync;
    }

    public boolean isForceSync() {
        return forceSync;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isEnded() {
        return ended;
    }

    /** A request whose arguments were rejected before sending. */
    public boolean hasLocalError() {
        return false;
    }

    // ---- the transaction its response is replied on

    public void setTransaction(CallbackHandler transaction) {
        this.transaction = transaction;
    }

    public void setCallbackHandler(CallbackHandler transaction) {
        setTransaction(transaction);
    }

    public void setCallback(CallbackHandler transaction) {
        setTransaction(transaction);
    }

    public void setHandler(CallbackHandler transaction) {
        setTransaction(transaction);
    }

    public void setResultHandler(CallbackHandler transaction) {
        setTransaction(transaction);
    }

    public CallbackHandler getCallback() {
        return transaction;
    }

    public CallbackHandler getResponseBuilder() {
        return transaction;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{sid=" + getServiceId() + ", cid=" + getCommandId() + ", v2=" + v2 + '}';
    }
}
