// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MsgDBHelperUtils (not served).
package com.netease.nimlib.session;

public class MsgDBHelperUtils {

    public static com.netease.nimlib.database.core.Database database() {
        return null;
    }

    private static boolean dBOpen;

    public static boolean isDBOpen() {
        return dBOpen;
    }
}
