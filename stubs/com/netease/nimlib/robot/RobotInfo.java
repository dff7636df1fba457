// Stand-in for the NetEase IM SDK class com.netease.nimlib.robot.RobotInfo (not served).
package com.netease.nimlib.robot;

public class RobotInfo {

    public static com.netease.nimlib.robot.RobotInfo fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }

    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
