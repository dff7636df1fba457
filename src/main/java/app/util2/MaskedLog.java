/*
 * Writes messages to Logcat at debug, error and info level, skipping empty messages. maskString
 * can replace every second matching character with '*', but only errorWithDetails applies it, to
 * its details part; the other methods log the message unchanged.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * 日志工具
 */
public class MaskedLog {

    /**
     * 匹配字符
     **/
    private static final Pattern CHAR_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4E00-\u9FA5]*");

    private static String maskString(String origin){
        if(TextUtils.isEmpty(origin))
            return origin;

        int length = origin.length();

        // A single character is always fully replaced, even one the pattern would not count.
        if(1 == length)
            return String.valueOf('*');

        StringBuilder buffer = new StringBuilder(length);

        // count advances only on characters the pattern accepts, such as digits and letters, and
        // every second one becomes '*'; "ab12" gives "a*1*", and "a-b" gives "a-*" because '-' is
        // not counted.
        for(int idx = 0, count = 1; idx < length; ++idx){
            char ch = origin.charAt(idx);
            if(CHAR_PATTERN.matcher(String.valueOf(ch)).matches()){
                if(0 == count % 2){
                    ch = '*';
                }
                ++count;
            }
            buffer.append(ch);
        }

        return buffer.toString();
    }

    /**
     * The head is kept as is; only the sensible part is masked.
     */
    private static String joinMasked(String head, String sensible){
        StringBuilder builder = new StringBuilder(512);
        if(!TextUtils.isEmpty(head))
            builder.append(head);
        if(!TextUtils.isEmpty(sensible))
            builder.append(maskString(sensible));
        return builder.toString();
    }

    private static String maskIfNeeded(String origin, boolean needMask){
        StringBuilder builder = new StringBuilder(512);

        if(!TextUtils.isEmpty(origin)){
            if(needMask)
                builder.append(maskString(origin));
            else
                builder.append(origin);
        }

        return builder.toString();
    }

    public static void debug(String tag, String message){
        if(TextUtils.isEmpty(message))
            return;

        // needMask is false here, so the message is logged unchanged; error and info do the same.
        Log.d(tag, maskIfNeeded(message, false));
    }

    public static void error(String tag, String message){
        if(TextUtils.isEmpty(message))
            return;

        Log.e(tag, maskIfNeeded(message, false));
    }

    public static void errorWithDetails(String tag, String message, String details){
        // Logs when either part is non-empty, masking only the details.
        if(TextUtils.isEmpty(message) && TextUtils.isEmpty(details))
            return;

        Log.e(tag, joinMasked(message, details));
    }

    public static void info(String tag, String message){
        if(TextUtils.isEmpty(message))
            return;

        Log.i(tag, maskIfNeeded(message, false));
    }
}
