// Stand-in for the NetEase IM SDK response com.netease.nimlib.push.a.c.h_2 (not served), under its shipped
// obfuscated name: the link addresses ("host:port") of a chat room, asked for by push.a.b.f_2; the body
// is a counted list of strings. Its ids are not known here, so no registry maps a packet to it.
package com.netease.nimlib.push.a.c;

import com.netease.nimlib.push.packet.c.f_2;

import java.util.ArrayList;
import java.util.List;

public class h_2 extends com.netease.nimlib.biz.e.a_2 {

    private List<String> addresses = new ArrayList<>();

    /** The link addresses. */
    public List<String> a() {
        return addresses;
    }

    @Override
    public f_2 a(f_2 input) {
        int count = input.readCount();
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(input.readString());
        }
        addresses = list;
        return null;
    }
}
