// Stand-in for the NetEase IM SDK link protocol (not served): the tag-to-value property map that
// carries the fields of a request or response body. Values are kept as text, as they travel.
package com.netease.nimlib.push.packet.property;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.Map;
import java.util.TreeMap;

public class PushPacket implements Marshallable {

    private final Map<Integer, String> values = new TreeMap<>();

    public PushPacket() {
    }

    public PushPacket put(int tag, Object value) {
        if (value instanceof Boolean) {
            value = ((Boolean) value) ? 1 : 0;
        }
        values.put(tag, value == null ? "" : String.valueOf(value));
        return this;
    }

    public PushPacket putInt(int tag, int value) {
        return put(tag, value);
    }

    public PushPacket putLong(int tag, long value) {
        return put(tag, value);
    }

    public PushPacket putString(int tag, String value) {
        return put(tag, value);
    }

    public String getString(int tag) {
        return values.get(tag);
    }

    public int getInteger(int tag) {
        String v = values.get(tag);
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return (int) getLong(tag);
        }
    }

    public int getInt(int tag) {
        return getInteger(tag);
    }

    public int readInt(int tag) {
        return getInteger(tag);
    }

    public String readString(int tag) {
        return getString(tag);
    }

    public long getLong(int tag) {
        String v = values.get(tag);
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public boolean hasKey(int tag) {
        return has(tag);
    }

    public boolean hasField(int tag) {
        return has(tag);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    /** True when the tag is absent or holds an empty value. */
    public boolean isEmpty(int tag) {
        String v = values.get(tag);
        return v == null || v.isEmpty();
    }

    /**
     * The conversation a message property belongs to. Tag 0 is the conversation type (0 = P2P),
     * tag 1 the receiver and tag 2 the sender: a P2P chat is the side that is not this account.
     */
    public String getChatId() {
        String to = getString(1);
        String from = getString(2);
        if (getInteger(0) == 0 && from != null && !from.equals(com.netease.nimlib.Account.getAccount())) {
            return from;
        }
        return to;
    }

    public int size() {
        return values.size();
    }

    public Map<Integer, String> toMap() {
        return new TreeMap<>(values);
    }

    public PushPacket copy() {
        PushPacket copy = new PushPacket();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public void marshal(PacketBuffer buffer) {
        buffer.putSize(values.size());
        for (Map.Entry<Integer, String> e : values.entrySet()) {
            buffer.putSize(e.getKey());
            buffer.putString(e.getValue());
        }
    }

    @Override
    public void unmarshal(WrappedPacketBuffer buffer) {
        int count = buffer.readSize();
        for (int i = 0; i < count; i++) {
            int tag = buffer.readSize();
            values.put(tag, buffer.readString());
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
