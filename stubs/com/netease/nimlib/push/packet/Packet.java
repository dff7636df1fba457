// Stand-in for the NetEase IM SDK link protocol (not served): the header in front of every request
// and response body (service id, command id, serial id, flags, result and status codes).
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

public class Packet implements Marshallable {

    public static final byte FLAG = 0x01;
    public static final byte FLAG_OTHER = 0x02;
    public static final byte FLAG_EXTRA_DATA = 0x04;

    private static final int HEADER_LENGTH = 16;

    private byte serviceId;
    private byte commandId;
    private short serialId;
    private byte flags;
    private short resultCode;
    private int statusCode = 200;
    private int length = HEADER_LENGTH;
    private int ackId;
    private int clientType;
    private boolean response;
    private boolean queued;
    private boolean canRetry;
    private long timestamp = System.currentTimeMillis();

    public Packet() {
    }

    public Packet(byte serviceId, byte commandId, boolean response) {
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.response = response;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    public byte getCommandId() {
        return commandId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    /** The command id read as the response type. */
    public byte getType() {
        return commandId;
    }

    public short getSerialId() {
        return serialId;
    }

    public void setSerialId(short serialId) {
        this.serialId = serialId;
    }

    public byte getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public boolean isFlagSet() {
        return (flags & FLAG) != 0;
    }

    public boolean isOtherFlagSet() {
        return (flags & FLAG_OTHER) != 0;
    }

    public boolean hasExtraData() {
        return (flags & FLAG_EXTRA_DATA) != 0;
    }

    public short getResultCode() {
        return resultCode;
    }

    public void setResultCode(short resultCode) {
        this.resultCode = resultCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getResponseCode() {
        return statusCode;
    }

    public int getCode() {
        return statusCode;
    }

    public void setCode(int code) {
        this.statusCode = code;
    }

    public void setResCode(int code) {
        this.statusCode = code;
    }

    public boolean isFailed() {
        return statusCode != 200;
    }

    public int getAckId() {
        return ackId;
    }

    public void setAckId(int ackId) {
        this.ackId = ackId;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public boolean isResponse() {
        return response;
    }

    public boolean getQueueSize() {
        return queued;
    }

    public void setQueued(boolean queued) {
        this.queued = queued;
    }

    public boolean canRetry() {
        return canRetry;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /** A header is its own header; lets log helpers take either a response or its header. */
    public Packet getHeader() {
        return this;
    }

    public Packet duplicate() {
        Packet copy = new Packet(serviceId, commandId, response);
        copy.serialId = serialId;
        copy.flags = flags;
        copy.resultCode = resultCode;
        copy.statusCode = statusCode;
        copy.length = length;
        copy.ackId = ackId;
        copy.clientType = clientType;
        copy.queued = queued;
        copy.canRetry = canRetry;
        copy.timestamp = timestamp;
        return copy;
    }

    @Override
    public void marshal(PacketBuffer buffer) {
        buffer.putInt(length);
        buffer.putByte(serviceId);
        buffer.putByte(commandId);
        buffer.putInt(serialId);
        buffer.putByte(flags);
        buffer.putInt(resultCode);
        buffer.putInt(statusCode);
        buffer.putBoolean(response);
    }

    @Override
    public void unmarshal(WrappedPacketBuffer buffer) {
        length = buffer.readInt();
        serviceId = buffer.readByte();
        commandId = buffer.readByte();
        serialId = (short) buffer.readInt();
        flags = buffer.readByte();
        resultCode = (short) buffer.readInt();
        statusCode = buffer.readInt();
        response = buffer.readBoolean();
    }

    @Override
    public String toString() {
        return "Packet{sid=" + serviceId + ", cid=" + commandId + ", sn=" + serialId + ", flags=" + flags
                + ", result=" + resultCode + ", status=" + statusCode + '}';
    }
}
