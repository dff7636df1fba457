/*
 * Records the time of the last share for each actor and target id pair in private
 * SharedPreferences, and reports whether that share fell on the current calendar day. markShared
 * writes the timestamp, and isSharedToday reads it back and compares dates as strings.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;

public class ShareRecordUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ShareToFriendUtil", Context.MODE_PRIVATE);
    }

    private static String buildKey(String actorId, String targetId) {
        return actorId + "_" + targetId;
    }

    private static String formatDate(long time) {
        // Uses the default locale and time zone, so a new day starts at local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time);
    }

    public static boolean isSharedToday(Context context, String actorId, String targetId) {
        // A missing key reads as 0, which formats to the epoch day and so does not match a
        // present-day date.
        long lastShare = prefs(context).getLong(buildKey(actorId, targetId), 0);
        long now = System.currentTimeMillis();

        String last = formatDate(lastShare);
        String today = formatDate(now);

        return last.equals(today);
    }

    public static void markShared(Context context, String actorId, String targetId) {
        prefs(context)
                .edit()
                .putLong(buildKey(actorId, targetId), System.currentTimeMillis())
                .apply();
    }
}
