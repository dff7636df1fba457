// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.request.o_2 (not served).
package com.netease.nimlib.v2.conversation.request;

public class o_2 extends com.netease.nimlib.biz.d.a_2 {

    public o_2(java.lang.String text) {
    }
}
