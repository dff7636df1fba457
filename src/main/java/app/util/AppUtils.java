/*
 * Static helpers with no state beyond constants; most take the Context or Resources they need as
 * an argument. Many public methods are aliases that forward to a single implementation (dp2px to
 * dpToPx, the placeholder variants to fillPlaceholders, the count variants to formatCountCompact),
 * so a change in behaviour belongs in the target. The view sizing helpers end in setViewSize. The
 * file helpers share the private copy loop. parseDateTimeMillis reads the same pattern that
 * formatYearDateTime writes.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chat.common.bean.RoomChatBodyBean;
import com.chat.common.helper.ChatServiceProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import callback.Callback2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Shared static helpers: units and view sizes, keyboard, screen, device and channel info, number
 * and date formats, placeholders in texts, spans, clipboard, request bodies and files.
 */
public class AppUtils {
    /** The token the translated texts carry where a value is put in. */
    private static final String PLACEHOLDER = "{^#^}";
    /** Width in dp of the design the screens are scaled from. */
    private static final int DESIGN_WIDTH = 375;
    /**
     * Shared by formatYearDateTime and parseDateTimeMillis, so changing it changes both the
     * written and the accepted shape; text in any other shape then parses to 0.
     */
    private static final String DATE_TIME_INPUT = "yyyy MM-dd HH:mm";

    // ---- units ----

    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel: 10dp at
        // density 2.75 is 27.5, giving 28.
        return (int) (dpToPxFloat(dp) + 0.5f);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        // Reads the density from the system Resources, so no Context is needed.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float scaleSize(float dp) {
        return dpToPxFloat(dp);
    }

    public static int dpToPxForResources(int dp, Resources resources) {
        // Same rounding as dpToPx, but with the density of the given Resources.
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    // ---- view sizes ----

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view not yet attached may have no layout params; the new ones keep the other dimension
        // as WRAP_CONTENT.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;
        // The params are set back so the view requests a new layout; changing the fields alone
        // would not do that.
        view.setLayoutParams(lp);
    }

    public static void setWidth(View view, int width) {
        setViewWidth(view, width);
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Sizes the view to width x height of a design that is baseWidth wide, scaled to the screen
     * width.
     */
    public static void scaleViewToScreen(View view, float width, float height, float baseWidth) {
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        // Example: on a 1080px-wide screen, 100 x 50 of a 375-wide design gives 288 x 144 pixels.
        // Fractions are truncated, not rounded.
        setViewSize(view, (int) (screenWidth * width / baseWidth), (int) (screenWidth * height / baseWidth));
    }

    public static void setRatioSize(View view, float width, float height, float baseWidth) {
        scaleViewToScreen(view, width, height, baseWidth);
    }

    /** width x height in dp of the 375dp-wide design, scaled to the screen width. */
    public static void setViewSizeToScreen(View view, int width, int height) {
        scaleViewToScreen(view, width, height, DESIGN_WIDTH);
    }

    /** width x height of the 375-wide design, scaled to the given full width. */
    public static void setViewSizeByDesign(View view, int fullWidth, int width, int height) {
        // Multiplying before dividing keeps integer precision: 1080 * 100 / 375 = 288.
        setViewSize(view, fullWidth * width / DESIGN_WIDTH, fullWidth * height / DESIGN_WIDTH);
    }

    // ---- screen ----

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the whole display, system bars included. */
    public static int getRealScreenHeight(Context context) {
        // Unlike getScreenHeight, this reads the display's real metrics, so the system bars are
        // counted.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, so the result is 0 instead
        // of an exception.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    // ---- keyboard ----

    public static void hideKeyboard(Context context) {
        // Only an Activity has a window to take a token from; any other context does nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View focus = activity.getCurrentFocus();
            // With nothing focused, the decor view still gives the window token the manager needs.
            View view = focus != null ? focus : activity.getWindow().getDecorView();
            inputManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, EditText editText) {
        inputManager(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideKeyboardFrom(Context context, EditText editText) {
        hideKeyboard(context, editText);
    }

    public static void showKeyboard(Context context, EditText editText) {
        // The input method shows for the focused view, so focus is requested first; with
        // SHOW_IMPLICIT the system may decline to show.
        editText.requestFocus();
        inputManager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager inputManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // ---- device, app and channel ----

    public static boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // packageInfo gives null when the package is not found; that becomes "" here and 0 in
        // getVersionCode.
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, so callers get "" instead.
        return id != null ? id : "";
    }

    /** The store channel of the build ("google", "huawei"), from the manifest's CHANNEL meta-data. */
    public static String getChannel(Context context) {
        return metaData(context, "CHANNEL", "google");
    }

    public static boolean isHuaweiChannel(Context context) {
        return "huawei".equals(getChannel(context));
    }

    /**
     * Also true when CHANNEL is absent, since getChannel then returns this same default.
     */
    public static boolean isGoogleChannel(Context context) {
        return "google".equals(getChannel(context));
    }

    /** The id of the app variant, from the manifest's PLATFORM_ID meta-data. */
    public static String getPlatformId(Context context) {
        return metaData(context, "PLATFORM_ID", "");
    }

    private static String metaData(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has none. Numeric meta-data values are stored as
            // numbers, so String.valueOf turns them into text.
            Object value = info.metaData != null ? info.metaData.get(key) : null;
            return value != null ? String.valueOf(value) : defaultValue;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    /** Device description sent with every request: user id, brand, model and Android version. */
    public static String getClientInfo(Context context, long userId) {
        // Fields are joined with '|' in a fixed order, ending with the version name, which is ""
        // when unknown; user 42 gives "42|brand|model|release|version".
        return userId + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + getVersionName(context);
    }

    public static String getSimState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The numeric SIM state constant as text, or the unknown state when there is no telephony
        // service.
        return String.valueOf(tm != null ? tm.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN);
    }

    public static boolean checkLowMemory(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        // getMemoryInfo fills the object passed in; lowMemory is the system's own low-memory flag.
        am.getMemoryInfo(info);
        return info.lowMemory;
    }

    public static int getMaxVolume(Context context) {
        // All three volume methods act on the music stream, so getMaxVolume gives the upper bound
        // for setVolume.
        return audioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getCurrentVolume(Context context) {
        return audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setVolume(Context context, int volume) {
        // Flag 0 changes the volume without showing the system volume panel.
        audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns false only when the clipboard service is missing; otherwise the text becomes the
        // primary clip, with no label.
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    public static boolean copyText(Context context, String text) {
        return copyToClipboard(context, text);
    }

    public static boolean isValidEmail(String email) {
        // null and empty both give false before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // ---- placeholders ----

    /** Puts the values, in order, in place of the successive {^#^} tokens of the template. */
    public static String fillPlaceholders(String template, String... values) {
        if (template == null) {
            // null gives "" rather than null, so the result can be shown directly.
            return "";
        }
        StringBuilder sb = new StringBuilder(template);
        int from = 0;
        for (String value : values) {
            // Searching from after the last inserted value means a value that contains the token
            // is not replaced again.
            int i = sb.indexOf(PLACEHOLDER, from);
            if (i < 0) {
                // Extra values are dropped and extra tokens stay in the text; "{^#^} of {^#^}"
                // with "1" and "3" gives "1 of 3".
                break;
            }
            // A null value removes its token.
            String v = value != null ? value : "";
            sb.replace(i, i + PLACEHOLDER.length(), v);
            from = i + v.length();
        }
        return sb.toString();
    }

    public static String replacePlaceholder(String template, String value) {
        return fillPlaceholders(template, value);
    }

    public static String replaceParam(String template, String value) {
        return fillPlaceholders(template, value);
    }

    public static String formatString(String template, String value) {
        return fillPlaceholders(template, value);
    }

    // ---- numbers ----

    /** 999 stays "999", 1500 gives "1.5K", 2000000 gives "2M". */
    public static String formatCountCompact(long count) {
        // Locale.ENGLISH keeps '.' as the decimal separator on every device. "#.#" keeps at most
        // one decimal and drops a trailing zero, so 1234 gives "1.2K". Negative counts are below
        // both thresholds and are returned unchanged.
        DecimalFormat format = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (count >= 1000000) {
            return format.format(count / 1000000d) + "M";
        }
        if (count >= 1000) {
            return format.format(count / 1000d) + "K";
        }
        return String.valueOf(count);
    }

    public static String formatCountShort(int count) {
        return formatCountCompact(count);
    }

    public static String formatCountString(String count) {
        try {
            // Text that is not a whole number is returned as it was; "1.5K" stays "1.5K".
            return formatCountCompact(Long.parseLong(count));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    // ---- dates and durations ----

    public static String formatDateTime(long millis) {
        return DateFormatUtil.formatDate("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatTime(long millis) {
        return DateFormatUtil.formatDate("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** The "yyyy MM-dd HH:mm" shape the date pickers write and parseDateTimeMillis reads. */
    public static String formatYearDateTime(long millis) {
        return DateFormatUtil.formatDate(DATE_TIME_INPUT, millis);
    }

    public static String formatMonthDayTime(long millis) {
        return DateFormatUtil.formatDate("MM-dd HH:mm", millis);
    }

    public static String formatTimeRange(long startMillis, long endMillis) {
        return formatMonthDayTime(startMillis) + " - " + formatMonthDayTime(endMillis);
    }

    /** Parses "yyyy MM-dd HH:mm"; text of another shape (such as "0") gives 0. */
    public static long parseDateTimeMillis(String text) {
        try {
            // Parsed in the device's default time zone. A null or malformed text throws inside and
            // gives 0, so 0 is also the failure value.
            return new SimpleDateFormat(DATE_TIME_INPUT, Locale.ENGLISH).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseDateTimeParts(String year, String month, String day, String hour, String minute) {
        // Joins the separate picker parts into the "year month-day hour:minute" shape of
        // DATE_TIME_INPUT.
        return parseDateTimeMillis(year + " " + month + "-" + day + " " + hour + ":" + minute);
    }

    /** Seconds as "mm:ss", e.g. 90 gives "01:30". */
    public static String formatSecondsClock(long seconds) {
        // Negatives are clamped to 0. Minutes do not wrap into hours, so 3725 gives "62:05".
        seconds = Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatMinutesSeconds(long seconds) {
        return formatSecondsClock(seconds);
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String formatDurationHms(long seconds) {
        seconds = Math.max(0, seconds);
        // Hours are not limited to two digits: 360000 seconds gives "100:00:00".
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    // ---- spans ----

    /** Colours the bean's text where it first appears in text, and opens its link on a tap. */
    public static void applyClickableSpan(String text, RoomChatBodyBean.ClickTextBean bean, SpannableString span) {
        // Nothing is applied without a target string or text. The span must hold this same text
        // for the indexes to line up.
        if (bean == null || TextUtils.isEmpty(bean.str) || text == null) {
            return;
        }
        // Only the first occurrence is styled.
        int start = text.indexOf(bean.str);
        if (start < 0) {
            return;
        }
        int end = start + bean.str.length();
        if (!TextUtils.isEmpty(bean.clo)) {
            // An unparseable colour string is caught, so the link span below is still added.
            try {
                span.setSpan(new ForegroundColorSpan(Color.parseColor(bean.clo)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (bean.link != null) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ChatServiceProxy.openLink(widget.getContext(), bean.link);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Not calling super skips ClickableSpan's default link colour and underline,
                    // so the foreground colour set above shows.
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Colours the first target found in text from the given index on. */
    public static SpannableString applyColorSpan(String text, int fromIndex, int color, String target, SpannableString span) {
        // A null or empty target gives -1 and leaves the span unchanged. The same span is
        // returned, so calls can be chained.
        int start = TextUtils.isEmpty(target) ? -1 : text.indexOf(target, fromIndex);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** The text with each occurrence of either token shown as the drawable. */
    public static SpannableString buildIconSpannable(Context context, String text, String token, String token2, int drawableRes) {
        SpannableString span = new SpannableString(text);
        for (String t : new String[]{token, token2}) {
            // Either token may be null or empty, and is then skipped.
            if (TextUtils.isEmpty(t)) {
                continue;
            }
            // The search resumes after each match, so overlapping occurrences are not matched. A
            // new ImageSpan is made for each match because setting the same span object again only
            // moves it.
            for (int i = text.indexOf(t); i >= 0; i = text.indexOf(t, i + t.length())) {
                span.setSpan(new ImageSpan(context, drawableRes), i, i + t.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    // ---- bitmaps ----

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales the bitmap, keeping its ratio, to fit inside width x height. */
    public static Bitmap scaleBitmapInside(Bitmap bitmap, int width, int height) {
        // The smaller ratio makes both sides fit: 400x200 into 100x100 gives scale 0.25 and
        // 100x50. Math.max keeps each side at least 1 pixel, since createScaledBitmap rejects a
        // zero size.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return scaleBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)));
    }

    /** Scales the bitmap to width x height and cuts it to the largest circle inside. */
    public static Bitmap scaleToCircleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap scaled = scaleBitmap(bitmap, width, height);
        // A new ARGB_8888 bitmap starts transparent, so everything outside the circle stays
        // transparent.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The circle is centred, with a radius of half the shorter side; a non-square size leaves
        // transparent strips along the longer sides.
        new Canvas(out).drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        return out;
    }

    // ---- hashes, request bodies and files ----

    /** Lowercase hex MD5 of the UTF-8 text; "" if MD5 is unavailable. */
    public static String md5(String text) {
        try {
            // Each of the 16 digest bytes becomes two hex digits, so a successful result is 32
            // characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A file-name-safe key for a URL. */
    public static String hashKey(String url) {
        return md5(url);
    }

    public static RequestBody createTextRequestBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public static RequestBody toRequestBody(String text) {
        return createTextRequestBody(text);
    }

    public static MultipartBody.Part createMultipartPart(String name, File file) {
        // The type is guessed from the file name's extension only, with application/octet-stream
        // when unknown; the file name is also sent as the part's filename.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    /** "a/b.jpg" gives "a/b-.jpg"; a name without an extension is returned as it is. */
    public static String addHyphenBeforeExtension(String url) {
        if (url == null) {
            return null;
        }
        int dot = url.lastIndexOf('.');
        // The dot must come after the last '/', so a dot in a directory name is ignored: "a.b/c"
        // is returned unchanged.
        return dot > url.lastIndexOf('/') ? url.substring(0, dot) + "-" + url.substring(dot) : url;
    }

    /**
     * Gives the callback a file path for the picked content: the path itself for a file Uri,
     * otherwise a copy in the cache directory; "" when the content can't be read.
     */
    public static void getPathFromUri(Context context, Uri uri, Callback2<String> callback) {
        // A file Uri already names a path, so nothing is copied.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            callback.onCallBack(uri.getPath());
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        // The name depends only on the Uri text, so picking the same Uri again overwrites the
        // earlier copy. The extension comes from the content's MIME type when it is known.
        File file = new File(context.getCacheDir(), "pick_" + Math.abs(uri.toString().hashCode()) + (ext != null ? "." + ext : ""));
        // If openInputStream returns null, copy fails and the catch reports "". In every case the
        // callback runs on the calling thread before this method returns.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            callback.onCallBack(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCallBack("");
        }
    }

    public static boolean deleteRecursively(File directory) {
        return FileUtil.deleteRecursively(directory);
    }

    /** Total size in MB, two decimals, of the file or of every file under the directory. */
    public static double getFileSizeMb(String path) {
        // Bytes are scaled to hundredths of a MB and rounded: 1572864 bytes give 150, so the
        // result is 1.5.
        return Math.round(sizeOf(new File(path)) * 100d / (1024 * 1024)) / 100d;
    }

    private static long sizeOf(File file) {
        // listFiles gives null for a plain file or for a missing or unreadable path; length() is
        // then used, which is 0 for a missing file.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Extracts the zip into the directory; false if it could not be read or written. */
    public static boolean unzipFile(String zipPath, String destDir) {
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(zipPath))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File target = new File(destDir, entry.getName());
                // The trailing separator on both sides stops a sibling such as "out2" from passing
                // as inside "out". An entry that resolves outside destDir ends the extraction with
                // false, and files written before it remain.
                if (!(target.getCanonicalPath() + File.separator).startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
                    throw new java.io.IOException("Entry outside the destination directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // A file entry may come without its directory entries, so the parent folders are
                // created for each file.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    // copy reads only the current entry, because ZipInputStream stops each entry's
                    // data at its end; closing out does not close zip.
                    copy(zip, out);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
