// Stand-in for the NetEase IM SDK response TeamSessionResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.team;

public class TeamSessionResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> propertyList;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getPropertyList() {
        return propertyList;
    }
}
