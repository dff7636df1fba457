// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.BoundedSet (not served).
package com.netease.nimlib.util;

public class BoundedSet<T> {

    public void add(java.lang.String text) {
    }

    public boolean contains(java.lang.String text) {
        return false;
    }
}
