// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.HandleQuickCommentOption (not served).
package com.netease.nimlib.sdk.msg.model;

public class HandleQuickCommentOption {

    private QuickCommentOption commentOption;

    public QuickCommentOption getCommentOption() {
        return commentOption;
    }

    private com.netease.nimlib.sdk.msg.model.MessageKey key;

    public com.netease.nimlib.sdk.msg.model.MessageKey getKey() {
        return key;
    }
}
