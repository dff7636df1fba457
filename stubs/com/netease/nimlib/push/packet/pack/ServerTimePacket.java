// Stand-in for the NetEase IM SDK link protocol (not served): the body that carries the server time (one long) to the file-service channel.
package com.netease.nimlib.push.packet.pack;

public class ServerTimePacket extends PacketBuffer {
}
