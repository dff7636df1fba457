// Stand-in for the NetEase IM SDK log (not served): protocol and team log lines; writes through Logger.
package com.netease.nimlib.log;

import com.netease.nimlib.log.core.base.Logger;

public class NimLog {

    public static void d(String tag, String msg) { Logger.d(tag, msg); }
    public static void info(String tag, String msg) { Logger.i(tag, msg); }
    public static void logProtocol(String msg) { Logger.d("protocol", msg); }
    public static void logTeam(String msg) { Logger.i("team", msg); }
    public static void logRequestField(int sid, int cid, String name, Object value) { LogConfig.logRequest(sid, cid, name, value); }
}
