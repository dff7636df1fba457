// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.SyncMode (not served).
package com.netease.nimlib.session;

public enum SyncMode {
    REMOTE_ONLY(0);

    private final int value;

    SyncMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static com.netease.nimlib.session.SyncMode from(java.lang.Object obj) {
        return null;
    }
}
