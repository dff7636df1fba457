/*
 * Keeps the int from input.f() in c. The constructor sets c to 0 explicitly, so a() returns 0
 * until a(input) has run.
 */
package com.netease.nimlib.biz.e.l;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "9")
public class l_2 extends com.netease.nimlib.biz.e.a_2 {
    private int c;

    public l_2() {
        this.c = 0;
    }

    public int a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        this.c = input.f();
        return null;
    }
}
