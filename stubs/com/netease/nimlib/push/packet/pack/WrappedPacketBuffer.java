// Stand-in for the NetEase IM SDK link protocol (not served): the reader a response body is decoded
// from; the counterpart of PacketBuffer.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class WrappedPacketBuffer {

    private final ByteBuffer buffer;

    public WrappedPacketBuffer(ByteBuffer buffer) {
        this.buffer = buffer == null ? ByteBuffer.allocate(0) : buffer.slice();
    }

    public WrappedPacketBuffer(byte[] bytes) {
        this(ByteBuffer.wrap(bytes == null ? new byte[0] : bytes));
    }

    public int available() {
        return buffer.remaining();
    }

    /** The unread rest of the buffer. */
    public ByteBuffer getByteBuffer() {
        return buffer.slice();
    }

    public byte readByte() {
        return buffer.get();
    }

    public boolean readBoolean() {
        return buffer.get() != 0;
    }

    public int readInt() {
        return buffer.getInt();
    }

    public long readLong() {
        return buffer.getLong();
    }

    public int readSize() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buffer.get();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public int readCount() {
        return readSize();
    }

    public byte[] readBytes(int length) {
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    public String readString() {
        return new String(readBytes(readSize()), StandardCharsets.UTF_8);
    }

    public void unmarshal(Marshallable value) {
        value.unmarshal(this);
    }

    public void read(Marshallable value) {
        unmarshal(value);
    }

    public void readPacket(Marshallable value) {
        unmarshal(value);
    }

    public void readProperty(Marshallable value) {
        unmarshal(value);
    }

    public void readInto(Marshallable value) {
        unmarshal(value);
    }

    /** Reads a packet header from the start of the buffer. */
    public void decode(Packet header) {
        unmarshal(header);
    }

    public PushPacket readPacket() {
        PushPacket packet = new PushPacket();
        unmarshal(packet);
        return packet;
    }
}
