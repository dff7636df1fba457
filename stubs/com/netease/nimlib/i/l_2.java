// Stand-in for the NetEase IM SDK class com.netease.nimlib.i.l_2 (not served).
package com.netease.nimlib.i;

public class l_2 {

    public Object b(int value, java.lang.String text) {
        return null;
    }
}
