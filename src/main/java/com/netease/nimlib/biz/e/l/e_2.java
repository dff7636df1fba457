/*
 * Keeps two raw packet.b.c_2 records from two successive packet.c.d_2.a calls on the input,
 * without converting them. a(input) returns null.
 */
package com.netease.nimlib.biz.e.l;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = {"5", "103"})
public class e_2 extends com.netease.nimlib.biz.e.a_2 {
    private com.netease.nimlib.push.packet.b.c_2 c;
    private com.netease.nimlib.push.packet.b.c_2 d;

    public com.netease.nimlib.push.packet.b.c_2 b() {
        return this.d;
    }

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        // c gets the first result and d the second, so a() returns the first record and b() the
        // second; the order of these two lines fixes that pairing.
        this.c = com.netease.nimlib.push.packet.c.d_2.a(input);
        this.d = com.netease.nimlib.push.packet.c.d_2.a(input);
        return null;
    }
}
