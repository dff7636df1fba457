/*
 * Wraps one packet.c.d_2.a result of the input in an ab and shares that one parse for all four
 * listed ids. a() returns it, null before a(input) runs.
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.session.ab;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = {"12", "112", "14", "114"})
public class d_2 extends com.netease.nimlib.biz.e.a_2 {
    private ab c;

    public ab a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        this.c = new ab(com.netease.nimlib.push.packet.c.d_2.a(input));
        return null;
    }
}
