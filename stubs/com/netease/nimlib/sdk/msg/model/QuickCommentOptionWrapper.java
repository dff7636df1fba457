// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper (not served).
package com.netease.nimlib.sdk.msg.model;

public class QuickCommentOptionWrapper {

    private com.netease.nimlib.sdk.msg.model.MessageKey key;

    public com.netease.nimlib.sdk.msg.model.MessageKey getKey() {
        return key;
    }
}
