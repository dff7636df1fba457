/*
 * Base for decoded server replies. Callers set the header packet, ack id, queue size and optional
 * attachment, and subclasses read the body in decode. Every status query reads the header and
 * falls back to a failing or zero value when none is set, so setHeader should come before decode
 * and before any status check. The nested Raw holds a header copy and an undecoded body, and
 * checks basic header bounds.
 */
package com.netease.nimlib.biz.response2;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

public abstract class BizResponse {
    protected Packet header;
    protected int ackId;
    private int queueSize;
    private Object attachment;

    public void setHeader(Packet header) {
        this.header = header;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    public Packet getHeader() {
        return header;
    }

    /**
     * Failure is true on a local error or when the status code is not 200, so only an HTTP-200
     * header counts as not failed here.
     */
    public boolean isFailed() {
        return hasLocalError() || !isHttpOk();
    }

    public int getAckId() {
        return ackId;
    }

    /**
     * A subclass can override this to report a local error, which makes isFailed true whatever the
     * status code is.
     */
    protected boolean hasLocalError() {
        return false;
    }

    public boolean isFlagSet() {
        return header != null && header.isFlagSet();
    }

    public boolean isHttpOk() {
        return header != null && header.getStatusCode() == 200;
    }

    /**
     * This tests the result code, not the status code, so the two checks can disagree. A header
     * with status 500 and result code 0 makes isSuccess true and isFailed true at the same time.
     */
    public boolean isSuccess() {
        return header != null && header.getResultCode() == 0;
    }

    /**
     * Without a header this returns 0, the value isSuccess treats as success, yet isSuccess itself
     * returns false in that case.
     */
    public short getResultCode() {
        if (header != null) {
            return header.getResultCode();
        }
        return 0;
    }

    /**
     * The type is the header's command id, or 0 when no header is set.
     */
    public byte getType() {
        if (header != null) {
            return header.getCommandId();
        }
        return 0;
    }

    /**
     * A missing header reports 500, so callers comparing this value against 200 see a failure
     * rather than a pass.
     */
    public int getStatusCode() {
        if (header != null) {
            return header.getStatusCode();
        }
        return 500;
    }

    public int getQueueSize() {
        return queueSize;
    }

    @Override
    public String toString() {
        return "Response{"
                + "header=" + header
                + ", ackId=" + ackId
                + ", queueSize=" + queueSize
                + '}';
    }

    public boolean isOtherFlagSet() {
        return header != null && header.isOtherFlagSet();
    }

    public abstract WrappedPacketBuffer decode(final WrappedPacketBuffer bodyBuffer) throws Exception;

    public Object getAttachment() {
        return attachment;
    }

    public void setAckId(int ackId) {
        this.ackId = ackId;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public static final class Raw {
        public Packet header;
        // 包体
        public WrappedPacketBuffer body;
        public int ackId;

        /**
         * The ack id is stamped on whatever pkt.duplicate() returns, not on pkt itself. body is
         * left null and the Raw's own ackId field stays 0.
         */
        public static Raw wrap(final Packet pkt, final int ackId) {
            if (pkt != null) {
                Raw raw = new Raw();
                raw.header = pkt.duplicate();
                raw.header.setAckId(ackId);
                return raw;
            }
            return null;
        }

        @Override
        public String toString() {
            return "Raw{"
                    + "header=" + header
                    + ", body=" + body
                    + ", ackId=" + ackId
                    + '}';
        }

        /**
         * A header is accepted only if its length is at most 20 × 1024 × 1024 = 20,971,520 bytes,
         * its service id is between 0 and 127, and its command id and status code are not
         * negative. A null header is invalid.
         */
        public boolean isValid() {
            // 包长度不超过 20M
            return header != null
                    && header.getLength() <= (1024 * 1024) * 20
                    && header.getServiceId() >= 0 && header.getServiceId() <= 127
                    && header.getCommandId() >= 0
                    && header.getStatusCode() >= 0;
        }
    }
}
