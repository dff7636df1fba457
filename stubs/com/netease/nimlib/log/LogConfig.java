// Stand-in for the NetEase IM SDK log settings (not served): the switches for verbose and plain-text
// logging, and the helpers that log protocol packets as "[sid cid] name value" through Logger.
package com.netease.nimlib.log;

import com.netease.nimlib.log.core.base.Logger;

import java.util.List;
import java.util.Locale;

public class LogConfig {

    private static volatile boolean debug;
    private static volatile boolean plainText;

    public static void setDebug(boolean enabled) { debug = enabled; }
    public static void setPlainText(boolean enabled) { plainText = enabled; }

    // ---- switches

    public static boolean isDebug() { return debug; }
    public static boolean isDebugEnabled() { return debug; }
    public static boolean isDebugMode() { return debug; }
    public static boolean isEnabled() { return debug; }
    public static boolean isLogEnabled() { return debug; }
    public static boolean isVerbose() { return debug; }
    public static boolean isVerboseLogEnabled() { return debug; }
    public static boolean isDetailEnabled() { return debug; }
    public static boolean isDetailLogEnabled() { return debug; }
    public static boolean isDetailedLogEnabled() { return debug; }
    public static boolean isContentLogEnabled() { return debug; }
    public static boolean isUserDetailLogEnabled() { return debug; }

    /** Plain text: values are logged as they are, without masking. */
    public static boolean isPlainLog() { return plainText; }
    public static boolean isPlainLogEnabled() { return plainText; }
    public static boolean isPlainTextLogEnabled() { return plainText; }
    public static boolean isPrintPlainLog() { return plainText; }

    // ---- plain lines

    public static void log(String msg) { Logger.i("core", msg); }
    public static void log(String tag, String msg) { Logger.i(tag, msg); }
    public static void info(String msg) { Logger.i("core", msg); }
    public static void I(String msg) { Logger.i("core", msg); }
    public static void v(String msg) { if (debug) Logger.d("core", msg); }
    public static void debug(String msg) { Logger.d("core", msg); }
    public static void debug(String tag, Object msg) { Logger.d(tag, String.valueOf(msg)); }
    public static void d(String msg, Throwable tr) { Logger.d("core", msg, tr); }
    public static void error(String msg, Throwable tr) { Logger.e("core", msg, tr); }
    public static void logMessage(String msg) { Logger.i("msg", msg); }
    public static void logBanner(String msg) { Logger.d("packet", msg); }
    public static void logSection(String msg) { Logger.d("packet", msg); }
    public static void logLine(String msg) { Logger.d("packet", msg); }
    public static void logTitle(String msg) { Logger.d("packet", msg); }
    public static void logMarker(String msg) { Logger.d("packet", msg); }
    public static void logDetail(String msg) { if (debug) Logger.d("packet", msg); }
    public static void logNotify(String msg) { Logger.i("notify", msg); }
    public static void logMixPush(String msg) { Logger.i("mixpush", msg); }
    public static void logMixPushSwitch(String msg) { Logger.i("mixpush", msg); }
    public static void logQChatPush(String msg) { Logger.i("qchatpush", msg); }
    public static void logQChatPushSwitch(String msg) { Logger.i("qchatpush", msg); }

    public static void logFormat(String format, Object... args) { Logger.d("core", String.format(Locale.US, format, args)); }

    // ---- packet lines: [sid cid] text [name = value]

    private static String head(int sid, int cid) {
        return "[" + sid + " " + cid + "] ";
    }

    public static void log(int sid, int cid, String text) { Logger.d("packet", head(sid, cid) + text); }
    public static void log(int sid, int cid, String name, Object value) { Logger.d("packet", head(sid, cid) + name + " = " + value); }
    public static void log(Object serial, int sid, int cid, String name, Object value) { Logger.d("packet", "#" + serial + " " + head(sid, cid) + name + " = " + value); }
    public static void logMessage(int sid, int cid, String text) { log(sid, cid, text); }
    public static void logRequest(int sid, int cid, String text) { log(sid, cid, text); }
    public static void logRequestInfo(int sid, int cid, String text) { log(sid, cid, text); }
    public static void logRequest(int sid, int cid, String name, Object value) { log(sid, cid, name, value); }
    public static void logRequestProperty(int sid, int cid, String name, Object value) { log(sid, cid, name, value); }
    public static void logPacket(int sid, int cid, String text) { log(sid, cid, text); }
    public static void logPacket(int sid, int cid, String name, Object value) { log(sid, cid, name, value); }
    public static void logProperty(int sid, int cid, String name, Object value) { log(sid, cid, name, value); }
    public static void logField(int sid, int cid, String name, Object value) { log(sid, cid, name, value); }
    public static void logContent(int sid, int cid, String name, Object value) { log(sid, cid, name, value); }
    public static void logPacketField(int sid, int cid, String name, Object value) { log(sid, cid, name, value); }
    public static void logPropertyList(int sid, int cid, String name, List<?> values) { log(sid, cid, name, values); }
    public static void logPacketField(Object serial, int sid, int cid, String name, Object value) { log(serial, sid, cid, name, value); }
    public static void logPacketMessage(Object serial, int sid, int cid, String text) { Logger.d("packet", "#" + serial + " " + head(sid, cid) + text); }

    /** A line about a received header; failed marks a header whose status is not 200. */
    public static void logWithHeader(Object header, Object failed, String text) { Logger.d("packet", header + (Boolean.TRUE.equals(failed) ? " (failed) " : " ") + text); }
    public static void logValueWithHeader(Object header, Object failed, String name, Object value) { logWithHeader(header, failed, name + " = " + value); }
}
