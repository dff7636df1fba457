// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.storage.url.ThumbnailType (not served).
package com.netease.nimlib.net.storage.url;

public enum ThumbnailType {
    External(0);

    private final int value;

    ThumbnailType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
