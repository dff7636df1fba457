// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.CustomAttachmentParserManager (not served).
package com.netease.nimlib.v2.message;

public class CustomAttachmentParserManager {

    private static final CustomAttachmentParserManager INSTANCE = new CustomAttachmentParserManager();

    public static CustomAttachmentParserManager getInstance() {
        return INSTANCE;
    }

    public void register(com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser v2NIMMessageCustomAttachmentParser) {
    }

    public void unregister(com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser v2NIMMessageCustomAttachmentParser) {
    }
}
