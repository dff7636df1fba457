/*
 * Wraps the single packet.c.d_2.a result of the input in a session.a_2, held in c. a() returns it,
 * and it is null until a(input), which returns null, has run.
 */
package com.netease.nimlib.biz.e.l;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "10")
public class s_2 extends com.netease.nimlib.biz.e.a_2 {
    private com.netease.nimlib.session.a_2 c;

    public com.netease.nimlib.session.a_2 a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        this.c = new com.netease.nimlib.session.a_2(com.netease.nimlib.push.packet.c.d_2.a(input));
        return null;
    }
}
