/*
 * Gathers input.g() raw packet.b.c_2 records into a list, one packet.c.d_2.a call per entry,
 * without converting them. a() returns the list, null before a(input) runs.
 */
package com.netease.nimlib.biz.e.l;

import java.util.ArrayList;
import java.util.List;

@com.netease.nimlib.biz.response2.ResponseMeta(types = {23, 33}, ids = "2")
public class i extends com.netease.nimlib.biz.e.a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override // com.netease.nimlib.biz.e.a_2
    public com.netease.nimlib.push.packet.c.f_2 a(com.netease.nimlib.push.packet.c.f_2 input) throws Exception {
        // A count of 2 gives capacity 2 and two records in call order, and 0 leaves the list empty
        // but non-null. A negative count throws IllegalArgumentException from the ArrayList
        // constructor.
        int count = input.g();
        this.c = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            this.c.add(com.netease.nimlib.push.packet.c.d_2.a(input));
        }
        return null;
    }
}
