// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.storage.model.V2NIMSize (not served).
package com.netease.nimlib.sdk.v2.storage.model;

public class V2NIMSize {

    private int height;

    public int getHeight() {
        return height;
    }

    private int width;

    public int getWidth() {
        return width;
    }
}
