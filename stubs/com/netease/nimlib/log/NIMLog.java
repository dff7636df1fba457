// Stand-in for the NetEase IM SDK log (not served): message log lines; writes through Logger.
package com.netease.nimlib.log;

import com.netease.nimlib.log.core.base.Logger;

public class NIMLog {

    public static void d(String tag, String msg) { Logger.d(tag, msg); }
    public static void f(String tag, String msg) { Logger.f(tag, msg); }
    public static void info(String msg) { Logger.i("msg", msg); }
    public static void log(int sid, int cid, String name, Object value) { LogConfig.log(sid, cid, name, value); }
}
