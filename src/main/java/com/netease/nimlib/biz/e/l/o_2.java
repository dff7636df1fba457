/*
 * Keeps two raw packet.b.c_2 records from back-to-back packet.c.d_2.a calls on the input,
 * unconverted, under ids 6 and 104. a(input) returns null.
 */
package com.netease.nimlib.biz.e.l;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = {"6", "104"})
public class o_2 extends com.netease.nimlib.biz.e.a_2 {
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
        // a() returns the record assigned first and b() the one assigned second. Swapping these
        // lines would swap what the two getters return.
        this.c = com.netease.nimlib.push.packet.c.d_2.a(input);
        this.d = com.netease.nimlib.push.packet.c.d_2.a(input);
        return null;
    }
}
