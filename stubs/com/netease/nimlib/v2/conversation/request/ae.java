// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.request.ae (not served).
package com.netease.nimlib.v2.conversation.request;

public class ae extends com.netease.nimlib.biz.d.a_2 {

    public ae(java.lang.String text, java.lang.String text1, java.lang.String text2) {
    }
}
