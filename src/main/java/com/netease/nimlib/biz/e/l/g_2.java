/*
 * Parses a long, a flag and an optional list of session.o_2 entries. c comes from input.h() and d
 * from input.k(); only when d is true does a count follow, with that many records each turned into
 * an o_2 by o_2.a.
 */
package com.netease.nimlib.biz.e.l;

import java.util.ArrayList;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "21")
public class g_2 extends com.netease.nimlib.biz.e.a_2 {
    private long c;
    private boolean d;
    private ArrayList<com.netease.nimlib.session.o_2> e;

    public boolean b() {
        return this.d;
    }

    public ArrayList<com.netease.nimlib.session.o_2> c() {
        return this.e;
    }

    public long a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        this.c = input.h();
        this.d = input.k();
        // entries follow only when the flag is set
        if (!this.d) {
            // The list is empty rather than null, so callers of c() can iterate it without a null
            // check when the flag is false.
            this.e = new ArrayList<>(0);
            return null;
        }
        // The count comes from packet.c.d_2.d. With a count of 3 the loop calls packet.c.d_2.a
        // three times and adds three o_2 items in call order; a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int count = com.netease.nimlib.push.packet.c.d_2.d(input);
        this.e = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            com.netease.nimlib.push.packet.b.c_2 record = com.netease.nimlib.push.packet.c.d_2.a(input);
            com.netease.nimlib.session.o_2 item = com.netease.nimlib.session.o_2.a(record);
            this.e.add(item);
        }
        return null;
    }
}
