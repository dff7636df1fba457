// Stand-in for the NetEase IM SDK link protocol (not served): the property map of a message being sent; a PushPacket.
package com.netease.nimlib.push.packet.property;

public class PropertyMap extends PushPacket {
}
