/*
 * Turns log entries into text lines of the form "time: tag: message" ending in CRLF, plus an
 * optional stack trace. formatTime caches the last timestamp text and reuses one shared Date and
 * DateFormat, which are not thread-safe. LogBase calls it from its single executor thread.
 */
package com.netease.nimlib.log.writer;

import android.util.Log;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LogFormatter {
    private static final DateFormat timeFormat = createTimeFormat();

    private static final Date sharedDate = new Date();

    private static long lastTime = 0L;

    private static String lastTimeText;

    private static final DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Tries English, US and UK locales before the device default, all with the same pattern ending
     * in the zone name.
     */
    static DateFormat createTimeFormat() {
        try {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.ENGLISH);
        } catch (Throwable e) {
            try {
                return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.US);
            } catch (Throwable e2) {
                try {
                    return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.UK);
                } catch (Throwable e3) {
                    return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.getDefault());
                }
            }
        }
    }

    /**
     * Log的日志格式: MM-dd HH:mm:ss.SSS zzz
     */
    static String formatTime(long now) {
        // Two entries stamped with the same millisecond reuse the cached text without formatting
        // again.
        if (now == lastTime) {
            return lastTimeText;
        }

        final Date nowDate = sharedDate;
        nowDate.setTime(now);
        lastTime = now;
        lastTimeText = timeFormat.format(nowDate);
        return lastTimeText;
    }

    static String formatLog(String tag, String time, String msg, Throwable tr) {
        StringBuilder sb = new StringBuilder();
        // Yields, for example, "<time>: Tag: body\r\n", and a trace line is appended only when tr
        // is non-null.
        sb.append(time).append(": ").append(tag).append(": ").append(msg).append("\r\n");
        if (tr != null) {
            sb.append(stackTraceOf(tr)).append("\r\n");
        }
        return sb.toString();
    }

    /**
     * 剔除UnknownHostException不必要的异常信息
     * @param tr 异常类
     * @return 堆栈信息字符串
     */
    public static String stackTraceOf(Throwable tr) {
        // For UnknownHostException only the class name and message are kept, without the frame
        // list.
        if (tr instanceof UnknownHostException) {
            return tr.toString();
        }

        return Log.getStackTraceString(tr);
    }
}
