// Stand-in for the NetEase IM SDK log (not served): response packet log lines; writes through LogConfig.
package com.netease.nimlib.log;

public class PacketLog {

    public static void logLine(String msg) { LogConfig.logLine(msg); }
    public static void log(int sid, int cid, String text) { LogConfig.log(sid, cid, text); }
    public static void log(int sid, int cid, String name, Object value) { LogConfig.log(sid, cid, name, value); }
    public static void log(Object serial, int sid, int cid, String name, Object value) { LogConfig.log(serial, sid, cid, name, value); }
}
