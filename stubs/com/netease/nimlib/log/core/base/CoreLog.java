// Stand-in for the NetEase IM SDK log (not served): the log of the SDK core; writes through Logger.
package com.netease.nimlib.log.core.base;

public class CoreLog {

    public static void log(String tag, String msg) { Logger.i(tag, msg); }
}
