/*
 * Formats epoch milliseconds as text in the English locale, building a new SimpleDateFormat on
 * each call.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式化工具。
 */
public class DateFormatUtil {

    public static String formatDate(String format, long time) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(time);
    }

    public static String today() {
        // The date is taken in the device's default time zone.
        return formatDate("yyyy-MM-dd", System.currentTimeMillis());
    }
}
