// Stand-in for the NetEase IM SDK log (not served): the log of the SDK core; writes through Logger.
package com.netease.nimlib.log.core.sdk;

import com.netease.nimlib.log.core.base.Logger;

public class CoreLog {

    public static void info(String tag, String msg) { Logger.i(tag, msg); }
    public static void log(String tag, String msg) { Logger.i(tag, msg); }
    public static void warn(String tag, String msg) { Logger.w(tag, msg); }
    public static void detail(String tag, String msg) { Logger.d(tag, msg); }
}
