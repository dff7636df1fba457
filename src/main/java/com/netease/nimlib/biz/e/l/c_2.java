/*
 * Keeps the long from input.h() in c. a() returns it, and it stays 0 until the overriding
 * a(input), which returns null, has run.
 */
package com.netease.nimlib.biz.e.l;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "15")
public class c_2 extends com.netease.nimlib.biz.e.a_2 {
    private long c;

    public long a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        this.c = input.h();
        return null;
    }
}
