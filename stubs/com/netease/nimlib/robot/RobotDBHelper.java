// Stand-in for the NetEase IM SDK class com.netease.nimlib.robot.RobotDBHelper (not served): the robots synced, kept in
// memory in the order saved.
package com.netease.nimlib.robot;

public class RobotDBHelper {

    private static final java.util.List<com.netease.nimlib.robot.RobotInfo> robots = new java.util.ArrayList<>();

    public static synchronized java.util.List<com.netease.nimlib.robot.RobotInfo> queryAllRobotInfo(boolean enabled) {
        return new java.util.ArrayList<>(robots);
    }

    public static synchronized void saveRobotInfo(java.util.List<com.netease.nimlib.robot.RobotInfo> list) {
        robots.addAll(list);
    }
}
