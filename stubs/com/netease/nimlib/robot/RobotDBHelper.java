// Stand-in for the NetEase IM SDK class com.netease.nimlib.robot.RobotDBHelper (not served).
package com.netease.nimlib.robot;

public class RobotDBHelper {

    public static java.util.List<com.netease.nimlib.robot.RobotInfo> queryAllRobotInfo(boolean enabled) {
        return null;
    }

    public static void saveRobotInfo(java.util.List<com.netease.nimlib.robot.RobotInfo> list) {
    }
}
