// Stand-in for the NetEase IM SDK link protocol (not served): writes a list of account ids into a request body.
package com.netease.nimlib.push.packet.pack;

import java.util.List;

public class PacketWriter {

    public static void writeAccounts(PacketBuffer buffer, List<String> accounts) {
        PacketBuilder.putStringList(buffer, accounts);
    }
}
