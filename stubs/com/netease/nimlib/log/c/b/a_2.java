// Stand-in for the NetEase IM SDK log (not served), under its shipped obfuscated name: d = debug,
// f = fatal; writes through Logger.
package com.netease.nimlib.log.c.b;

import com.netease.nimlib.log.core.base.Logger;

public class a_2 {

    public static void d(String tag, String msg) { Logger.d(tag, msg); }
    public static void f(String tag, String msg) { Logger.f(tag, msg); }
}
