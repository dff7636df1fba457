/*
 * Parses a head record, a meta record and a record list, in that order. c holds the first
 * packet.c.d_2.a result, d and e are taken from the second, and f holds input.g() further records.
 */
package com.netease.nimlib.biz.e.l;

import java.util.ArrayList;
import java.util.List;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "1")
public class k extends com.netease.nimlib.biz.e.a_2 {
    private int d;
    private com.netease.nimlib.push.packet.b.c_2 c;
    private List<com.netease.nimlib.push.packet.b.c_2> f;
    private long e;

    public int b() {
        return this.d;
    }

    public long c() {
        return this.e;
    }

    public List<com.netease.nimlib.push.packet.b.c_2> d() {
        return this.f;
    }

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d_2.a(input);
        // second record carries the int at tag 1 and the long at tag 2
        com.netease.nimlib.push.packet.b.c_2 meta = com.netease.nimlib.push.packet.c.d_2.a(input);
        // meta itself is not stored, so b() and c() are the only way callers reach these two
        // values.
        this.d = meta.d(1);
        this.e = meta.e(2);
        int count = input.g();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. c, d
        // and e are already set by then, while f keeps its earlier value.
        this.f = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            this.f.add(com.netease.nimlib.push.packet.c.d_2.a(input));
        }
        return null;
    }
}
