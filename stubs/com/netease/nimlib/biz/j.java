// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.j (not served).
package com.netease.nimlib.biz;

public class j {

    public static Object a() {
        return null;
    }
}
