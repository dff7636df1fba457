// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.RoomConfigManager (not served).
package com.netease.nimlib.team;

public class RoomConfigManager {

    public static void update(java.lang.String text, java.lang.Object obj, boolean enabled) {
    }
}
