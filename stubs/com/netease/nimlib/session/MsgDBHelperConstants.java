// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MsgDBHelperConstants (not served).
package com.netease.nimlib.session;

public class MsgDBHelperConstants {

    public static java.lang.Object[] msgHistoryColumnStr() {
        return null;
    }
}
