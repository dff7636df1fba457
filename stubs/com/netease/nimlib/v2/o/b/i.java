// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.o.b.i (not served).
package com.netease.nimlib.v2.o.b;

public class i {

    public i(java.lang.String text) {
    }
}
