// Stand-in for the NetEase IM SDK log (not served): writes error lines through Logger.
package com.netease.nimlib.log.core.base;

public class BaseLog {

    public static void e(String tag, String msg) { Logger.e(tag, msg); }
}
