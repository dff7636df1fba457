// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.j (not served).
package com.netease.nimlib.session;

public class j {

    public static Object f(java.util.List<java.lang.String> list) {
        return null;
    }
}
