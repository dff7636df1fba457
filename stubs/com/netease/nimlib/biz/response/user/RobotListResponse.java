// Stand-in for the NetEase IM SDK response RobotListResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class RobotListResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private int resCode;

    public int getResCode() {
        return resCode;
    }

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> robots;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getRobots() {
        return robots;
    }
}
