// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.impl.ConversationReadTimeImpl (not served).
package com.netease.nimlib.v2.message.impl;

public class ConversationReadTimeImpl {

    public ConversationReadTimeImpl(java.lang.String text, long value) {
    }
}
