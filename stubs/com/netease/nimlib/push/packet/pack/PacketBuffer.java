// Stand-in for the NetEase IM SDK link protocol (not served): the growable writer a request body is
// packed into. Numbers are big-endian; sizes and string lengths are unsigned varints; strings are UTF-8.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.marshal.Marshallable;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketBuffer {

    private byte[] data = new byte[64];
    private int size;

    private void ensure(int more) {
        if (size + more > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + more));
        }
    }

    public PacketBuffer putByte(byte value) {
        ensure(1);
        data[size++] = value;
        return this;
    }

    public PacketBuffer putBoolean(boolean value) {
        return putByte((byte) (value ? 1 : 0));
    }

    public PacketBuffer putInt(int value) {
        ensure(4);
        for (int i = 3; i >= 0; i--) {
            data[size++] = (byte) (value >>> (i * 8));
        }
        return this;
    }

    public PacketBuffer putLong(long value) {
        ensure(8);
        for (int i = 7; i >= 0; i--) {
            data[size++] = (byte) (value >>> (i * 8));
        }
        return this;
    }

    public PacketBuffer putSize(int value) {
        int v = value;
        while ((v & ~0x7F) != 0) {
            putByte((byte) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        return putByte((byte) v);
    }

    public PacketBuffer putBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, size, bytes.length);
        size += bytes.length;
        return this;
    }

    public PacketBuffer putString(String text) {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        putSize(bytes.length);
        return putBytes(bytes);
    }

    /** A numeric id kept as text on the caller side travels as a long. */
    public PacketBuffer putNumericString(String text) {
        long value = 0;
        try {
            value = text == null || text.isEmpty() ? 0 : Long.parseLong(text);
        } catch (NumberFormatException ignored) {
        }
        return putLong(value);
    }

    public PacketBuffer putTeamId(String teamId) {
        return putNumericString(teamId);
    }

    public PacketBuffer putTeamId(long teamId) {
        return putLong(teamId);
    }

    public PacketBuffer put(Marshallable value) {
        value.marshal(this);
        return this;
    }

    public PacketBuffer put(byte[] bytes) {
        return putBytes(bytes);
    }

    public PacketBuffer putPacket(Marshallable value) {
        return put(value);
    }

    public PacketBuffer putProperty(Marshallable value) {
        return put(value);
    }

    public PacketBuffer addPacket(Marshallable value) {
        return put(value);
    }

    public PacketBuffer addString(String text) {
        return putString(text);
    }

    public PacketBuffer writeInt(int value) {
        return putInt(value);
    }

    public PacketBuffer writeBytes(byte[] bytes) {
        return putBytes(bytes);
    }

    /** Writes one field by its runtime type. */
    public PacketBuffer writeField(Object value) {
        if (value instanceof Marshallable) {
            return put((Marshallable) value);
        } else if (value instanceof Integer || value instanceof Short) {
            return putInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            return putLong((Long) value);
        } else if (value instanceof Byte) {
            return putByte((Byte) value);
        } else if (value instanceof Boolean) {
            return putBoolean((Boolean) value);
        } else if (value instanceof byte[]) {
            return putBytes((byte[]) value);
        }
        return putString(value == null ? null : String.valueOf(value));
    }

    public int size() {
        return size;
    }

    /** A read-ready view of the bytes written so far. */
    public ByteBuffer getBuffer() {
        return ByteBuffer.wrap(toBytes());
    }

    public byte[] toBytes() {
        return Arrays.copyOf(data, size);
    }
}
