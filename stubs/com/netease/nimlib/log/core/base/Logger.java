// Stand-in for the NetEase IM SDK log (not served): the static log front end; every line goes to the
// SDK's log writer (LogBase), tagged "NIM/<tag>".
package com.netease.nimlib.log.core.base;

import android.util.Log;

import com.netease.nimlib.log.writer.LogBase;

public class Logger {

    public static final String PREFIX = "NIM/";

    public static void write(int priority, String tag, String msg, Throwable tr) {
        LogBase.getInstance().writeLog(priority, PREFIX + (tag == null ? "core" : tag), String.valueOf(msg), tr);
    }

    public static void d(String msg) { write(Log.DEBUG, null, msg, null); }
    public static void d(String tag, String msg) { write(Log.DEBUG, tag, msg, null); }
    public static void d(String tag, String msg, Throwable tr) { write(Log.DEBUG, tag, msg, tr); }

    public static void debug(String msg) { d(msg); }
    public static void debug(String tag, String msg) { d(tag, msg); }
    public static void debug(String tag, String msg, Throwable tr) { d(tag, msg, tr); }

    public static void i(String msg) { write(Log.INFO, null, msg, null); }
    public static void i(String tag, String msg) { write(Log.INFO, tag, msg, null); }
    public static void i(String tag, String msg, Throwable tr) { write(Log.INFO, tag, msg, tr); }

    public static void info(String msg) { i(msg); }
    public static void info(String tag, String msg) { i(tag, msg); }
    public static void info(String tag, String msg, Throwable tr) { i(tag, msg, tr); }

    public static void log(String msg) { i(msg); }
    public static void log(String tag, String msg) { i(tag, msg); }

    public static void important(String msg) { i("important", msg); }

    public static void logMessage(String msg) { i("msg", msg); }

    public static void logPush(String msg) { i("push", msg); }

    public static void w(String msg) { write(Log.WARN, null, msg, null); }
    public static void w(String tag, String msg) { write(Log.WARN, tag, msg, null); }
    public static void w(String tag, String msg, Throwable tr) { write(Log.WARN, tag, msg, tr); }

    public static void warn(String msg) { w(msg); }
    public static void warn(String tag, String msg) { w(tag, msg); }
    public static void warn(String tag, String msg, Throwable tr) { w(tag, msg, tr); }

    public static void e(String msg) { write(Log.ERROR, null, msg, null); }
    public static void e(String tag, String msg) { write(Log.ERROR, tag, msg, null); }
    public static void e(String tag, String msg, Throwable tr) { write(Log.ERROR, tag, msg, tr); }

    public static void error(String msg) { e(msg); }
    public static void error(String tag, String msg) { e(tag, msg); }
    public static void error(String tag, String msg, Throwable tr) { e(tag, msg, tr); }

    public static void errorWithThrowable(String tag, String msg, Throwable tr) { e(tag, msg, tr); }

    public static void logError(String tag, String msg) { e(tag, msg); }

    public static void logThrowable(String msg, Throwable tr) { e(null, msg, tr); }

    /** Fatal: logged at the highest level. */
    public static void f(String tag, String msg) { write(Log.ASSERT, tag, msg, null); }
    public static void f(String tag, String msg, Throwable tr) { write(Log.ASSERT, tag, msg, tr); }

    public static void onLoggedIn() { i("login", "logged in, log continues for the account"); }
}
