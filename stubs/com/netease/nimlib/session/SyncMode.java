// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.SyncMode (not served): how read receipts sync; the one
// mode named here (remote only) is the mode for any context.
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
        return REMOTE_ONLY;
    }
}
