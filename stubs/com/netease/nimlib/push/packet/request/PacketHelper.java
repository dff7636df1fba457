// Stand-in for the NetEase IM SDK link protocol (not served): adds a list of property maps to a request body.
package com.netease.nimlib.push.packet.request;

import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

public class PacketHelper {

    public static void addItems(RequestPacket request, List<PushPacket> items) {
        if (items != null) {
            for (PushPacket item : items) {
                request.add(item);
            }
        }
    }
}
