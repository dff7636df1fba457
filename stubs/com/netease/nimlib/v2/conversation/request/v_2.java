// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.request.v_2 (not served).
package com.netease.nimlib.v2.conversation.request;

public class v_2 extends com.netease.nimlib.biz.d.a_2 {

    public v_2(java.lang.String text, java.util.List<java.lang.String> list) {
    }
}
