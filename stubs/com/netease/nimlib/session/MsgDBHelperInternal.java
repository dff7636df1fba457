// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MsgDBHelperInternal (not served).
package com.netease.nimlib.session;

public class MsgDBHelperInternal {

    public static void addIndex(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
    }

    public static com.netease.nimlib.session.IMMessageImpl fromCursor(android.database.Cursor cursor) {
        return null;
    }

    public static void updateIndex(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
    }
}
