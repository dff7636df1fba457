// Stand-in for the NetEase IM SDK link protocol (not served): a request body writer that takes its
// values one after another; a PacketBuffer.
package com.netease.nimlib.push.packet.pack;

public class Packer extends PacketBuffer {

    public Packer write(Object value) {
        writeField(value);
        return this;
    }
}
