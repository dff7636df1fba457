// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.service.n_2 (not served).
package com.netease.nimlib.v2.service;

public abstract class n_2 {

    public boolean a(java.lang.String text) {
        return false;
    }

    public void a(int value, java.lang.String text) {
    }

    public com.netease.nimlib.i.l_2 b() {
        return null;
    }

    public boolean b(java.lang.String text) {
        return false;
    }

    public boolean b(java.lang.String text, java.lang.String text1) {
        return false;
    }
}
