// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.RobotInfoUtils (not served).
package com.netease.nimlib.session;

public class RobotInfoUtils {

    public static java.lang.Boolean toJson(com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig v2NIMMessageRobotConfig) {
        return null;
    }
}
