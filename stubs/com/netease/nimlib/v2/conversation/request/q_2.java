// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.request.q_2 (not served).
package com.netease.nimlib.v2.conversation.request;

public class q_2 extends com.netease.nimlib.biz.d.a_2 {

    public q_2(com.netease.nimlib.v2.b.b.d_2 d_2) {
    }
}
