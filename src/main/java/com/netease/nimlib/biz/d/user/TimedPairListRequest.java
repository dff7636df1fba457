/*
 * Writes a count followed by each pair's id as a numeric string and its time as a long,
 * positionally, under fixed service 5 and command 3. The body layout is identical to the
 * acknowledgement variant, and only the command id differs.
 */
package com.netease.nimlib.biz.d.user;

import android.util.Pair;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

import java.util.List;

public class TimedPairListRequest extends BizRequest {

    private final List<Pair<String, Long>> pairs;

    public TimedPairListRequest(List<Pair<String, Long>> pairs) {
        this.pairs = pairs;
    }

    @Override
    public byte getServiceId() {
        return 5;
    }

    @Override
    public byte getCommandId() {
        return 3;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // The count is the full list size; a null list, a null pair or a null time throws
        // NullPointerException before the buffer is returned.
        buffer.putSize(pairs.size());
        for (Pair<String, Long> pair : pairs) {
            buffer.putNumericString(pair.first);
            buffer.putLong(pair.second.longValue());
        }
        return buffer;
    }
}
