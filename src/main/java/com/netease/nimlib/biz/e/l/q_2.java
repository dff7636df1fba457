/*
 * Takes a long from input.h() into c first, then wraps one packet.c.d_2.a result in an ab stored
 * in d. a() returns the long and b() the ab.
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.session.ab;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "113")
public class q_2 extends com.netease.nimlib.biz.e.a_2 {
    private ab d;
    private long c;

    public ab b() {
        return this.d;
    }

    public long a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        this.c = input.h();
        this.d = new ab(com.netease.nimlib.push.packet.c.d_2.a(input));
        return null;
    }
}
