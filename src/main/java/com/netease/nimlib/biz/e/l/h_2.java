/*
 * Collects a long and a list of session.a_2 objects. c comes from input.h(), then input.g() gives
 * the count, and each entry wraps one packet.c.d_2.a record.
 */
package com.netease.nimlib.biz.e.l;

import java.util.ArrayList;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "11")
public class h_2 extends com.netease.nimlib.biz.e.a_2 {
    private ArrayList<com.netease.nimlib.session.a_2> d;
    private long c;

    public ArrayList<com.netease.nimlib.session.a_2> b() {
        return this.d;
    }

    public long a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        // A null input yields an empty list and leaves c at 0, so b() returns a non-null list once
        // a(input) has been called.
        if (input == null) {
            this.d = new ArrayList<>(0);
            return null;
        }
        this.c = input.h();
        // With a count of 0 the loop is skipped and the list stays empty. A negative count makes
        // the ArrayList constructor throw IllegalArgumentException.
        int count = input.g();
        this.d = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            com.netease.nimlib.push.packet.b.c_2 record = com.netease.nimlib.push.packet.c.d_2.a(input);
            this.d.add(new com.netease.nimlib.session.a_2(record));
        }
        return null;
    }
}
