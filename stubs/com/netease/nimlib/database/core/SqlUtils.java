// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.core.SqlUtils (not served).
package com.netease.nimlib.database.core;

public class SqlUtils {

    public static Object escape(java.lang.String text) {
        return null;
    }

    public static String toLiteral(java.lang.String text) {
        return null;
    }
}
