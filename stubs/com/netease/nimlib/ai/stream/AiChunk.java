// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.stream.AiChunk (not served).
package com.netease.nimlib.ai.stream;

public class AiChunk {

    public static com.netease.nimlib.ai.stream.AiChunk fromProperty(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }
}
