/*
 * Builds a MessageKey and a session.n_2 from two successive packet.c.d_2.a results, under ids 19
 * and 116. a() returns the key and b() the n_2, both null before a(input) runs.
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.sdk.msg.model.MessageKey;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = {"19", "116"})
public class t extends com.netease.nimlib.biz.e.a_2 {
    private MessageKey c;
    private com.netease.nimlib.session.n_2 d;

    public com.netease.nimlib.session.n_2 b() {
        return this.d;
    }

    public MessageKey a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        // The first result feeds MessageKey and the second feeds session.n_2, so the order of
        // these two lines decides which record each object is built from.
        this.c = new MessageKey(com.netease.nimlib.push.packet.c.d_2.a(input));
        this.d = new com.netease.nimlib.session.n_2(com.netease.nimlib.push.packet.c.d_2.a(input));
        return null;
    }
}
