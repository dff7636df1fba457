/*
 * Holds exactly one string in a one-element list and serializes it with PackUtils.writeStringList.
 * The body therefore uses the shared string-list layout even though only one value is ever sent.
 * Routing is fixed at service 2, command 8.
 */
package com.netease.nimlib.biz.d.user;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PackUtils;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

import java.util.ArrayList;
import java.util.List;

public class StringListRequest extends BizRequest {

    List<String> values;

    public StringListRequest(String value) {
        values = new ArrayList<>(1);
        values.add(value);
    }

    @Override
    public byte getServiceId() {
        return 2;
    }

    @Override
    public byte getCommandId() {
        return 8;
    }

    @Override
    public PacketBuffer buildPacket() {
        final PacketBuffer buffer = new PacketBuffer();
        PackUtils.writeStringList(buffer, values);
        return buffer;
    }


}
