// Stand-in for the NetEase IM SDK link protocol (not served), under its shipped obfuscated name: reads a property map or a count from a body.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c_2;

public class d_2 {

    public static c_2 a(f_2 input) {
        c_2 property = new c_2();
        input.unmarshal(property);
        return property;
    }

    public static int d(f_2 input) {
        return input.g();
    }
}
