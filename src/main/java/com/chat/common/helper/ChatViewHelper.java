/*
 * Static helpers for a chat app's views: styled agreement text, badges, icons, avatar rows,
 * recolored progress drawables, count formatting and a two-stage fly-in animation. Nine-patch
 * backgrounds are loaded in this order: loadTagBackground, then loadNinePatch, then a download
 * through DownloadManager, then a decode on TaskThreadPool, then the UI thread applies the result
 * to every queued view and caches it. Static fields hold state shared by all callers: the drawable
 * cache and pending-view lists, registered callbacks, the selected song list with its count, and
 * the last allowed click time. Callback setters push the current value straight to the new
 * listener.
 */
package com.chat.common.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.dialog.MedalDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.WebUrls;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;
import app.util.ToastUtil;
import app.resource.AnimPathResolver;
import app.resource.DownloadManager;
import app.resource.UserManager;
import app.core.GsonHolder;
import callback.Callback2;

/**
 * Every member is static, so each field keeps one value for the whole process and is shared by
 * every screen that calls in.
 */
public class ChatViewHelper {

    /**
     * Decoded nine-patch drawables keyed by url. loadNinePatch creates the map lazily and
     * buildNinePatch fills it; nothing in this class removes entries.
     */
    private static Map<String, NinePatchDrawable> bubbleCache;
    /**
     * Views waiting on each url's download. The first request for a url creates the list and
     * starts the download; later requests only join it. On a successful decode the UI thread
     * removes the list.
     */
    private static Map<String, List<View>> pendingViews;

    /**
     * Colors two ranges of a fixed sentence and makes them clickable. Both links launch the same
     * agreement class and differ only in the WEB_URL extra. A null TextView returns without doing
     * anything.
     */
    public static void setAgreementText(Context context, TextView tv, Class<?> agreement) {
        if (tv == null) {
            return;
        }
        SpannableString sp = new SpannableString("By continuing, you agree with Terms of Service \n and Privacy Policy");
        int col = ContextCompat.getColor(context, R.color.color_theme);
        // Offsets 30..46 cover "Terms of Service" and 53..67 cover "Privacy Policy".
        sp.setSpan(new ForegroundColorSpan(col), 30, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(col), 53, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first clickable range opens the user agreement url. The second, below, opens the
        // privacy policy url.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Router.newIntent(context).putString("WEB_URL", WebUrls.userAgreementUrl).to(agreement).launch();
            }

            // Overriding without calling super stops the default link styling (link color and
            // underline) from replacing the theme color set by the ForegroundColorSpan.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.linkColor = Color.TRANSPARENT;
                ds.bgColor = Color.TRANSPARENT;
            }
        }, 30, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Router.newIntent(context).putString("WEB_URL", WebUrls.privacyPolicyUrl).to(agreement).launch();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.linkColor = Color.TRANSPARENT;
                ds.bgColor = Color.TRANSPARENT;
            }
        }, 53, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
        // ClickableSpan.onClick only fires on taps when the TextView uses LinkMovementMethod.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 1 sets the male icon and 2 the female icon. Any other value leaves whatever image the view
     * already shows.
     */
    public static void setGenderIcon(ImageView iv, int gender) {
        if (gender == 1) {
            iv.setImageResource(R.drawable.icon_gender_male);
        } else if (gender == 2) {
            iv.setImageResource(R.drawable.icon_gender_female);
        }
    }

    /**
     * Matches exact strings only, so "2" hits but "02" or "3" leave the image unchanged. A null
     * times throws NullPointerException from the string switch.
     */
    public static void setLuckyTimesIcon(String times, ImageView iv) {
        switch (times) {
            case "2":
                iv.setImageResource(R.drawable.icon_lucky_times_2);
                break;
            case "5":
                iv.setImageResource(R.drawable.icon_lucky_times_5);
                break;
            case "10":
                iv.setImageResource(R.drawable.icon_lucky_times_10);
                break;
            case "20":
                iv.setImageResource(R.drawable.icon_lucky_times_20);
                break;
            case "50":
                iv.setImageResource(R.drawable.icon_lucky_times_50);
                break;
            case "100":
                iv.setImageResource(R.drawable.icon_lucky_times_100);
                break;
            case "500":
                iv.setImageResource(R.drawable.icon_lucky_times_500);
                break;
            case "1000":
                iv.setImageResource(R.drawable.icon_lucky_times_1000);
                break;
        }
    }

    /**
     * Sets top padding to the status bar height and resets left, right and bottom padding to 0.
     */
    public static void applyStatusBarPadding(View v) {
        if (v != null) {
            int sbh = AppUtils.getStatusBarHeight(v.getContext());
            v.setPadding(0, sbh, 0, 0);
        }
    }

    /**
     * When btn is true, the view gets a stroked vertical-gradient background, gradient-colored
     * text, centered gravity and 10dp side padding. When false, only the text and gravity change,
     * so an earlier background and padding remain.
     */
    public static void bindClickableText(boolean btn, TextView tv, String data) {
        if (btn) {
            GradientDrawable gd1 = ShapeDrawables.verticalGradientStroke(
                    AppUtils.dpToPx(10), Color.parseColor("#6E4936"),
                    Color.parseColor("#281812"), Color.parseColor("#B5621B"), AppUtils.dpToPx(1));
            tv.setBackground(gd1);
            CharSequence ss = ShapeDrawables.gradientTextSpanWithColor(tv.getLineHeight(), data, Color.parseColor("#FFA247"), Color.parseColor("#FFFB93"));
            tv.setText(ss);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(AppUtils.dpToPx(10), 0, AppUtils.dpToPx(10), 0);
        } else {
            tv.setText(data);
            tv.setGravity(Gravity.CENTER_VERTICAL);
        }
        // In both modes a tap copies data to the clipboard.
        tv.setOnClickListener(v -> {
            showTranslateHint(tv, data, v);
        });
    }

    /**
     * Lazily loads the drawable from the first caller's resources and hands the same instance to
     * every later caller.
     */
    @NonNull
    public static Drawable getDefaultBackground(View view) {
        if (defaultBackground == null) {
            defaultBackground = view.getResources().getDrawable(R.drawable.chat_dft_bg);
        }
        return defaultBackground;
    }

    private static Drawable defaultBackground = null;

    /**
     * 公共属性：设置等比例缩放宽度
     *
     * @param view         控件
     * @param percent      百分比（0~1的小数）
     * @param defaultWidth 默认宽度(px)
     */
    public static void setScaledWidth(View view, float percent, int defaultWidth) {
        // getLayoutParams must be non-null. Example: defaultWidth 300 and percent 0.5 give 150px;
        // the int cast truncates, so 0.333 gives 99.
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) (defaultWidth * percent);
            view.setLayoutParams(params);
        }
    }

    /**
     * 公共属性：设置等比例缩放宽高
     *
     * @param view          控件
     * @param percent       百分比（0~1的小数）
     * @param defaultWidth  默认宽度(px）
     * @param defaultHeight 默认高度(px）
     */
    public static void setScaledSize(View view, float percent, int defaultWidth, int defaultHeight) {
        // Scales width and height by the same factor. Example: 200x100 at 0.5 gives 100x50. Layout
        // params must be non-null.
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) (defaultWidth * percent);
            params.height = (int) (defaultHeight * percent);
            view.setLayoutParams(params);
        }
    }

    /**
     * Null or empty input returns early, hiding the container only when gone is true and leaving
     * existing children in place. Otherwise the old rows are cleared and one or two horizontal
     * rows are rebuilt.
     */
    public static void showAvatarList(List<String> items, LinearLayout view, int imgOuter, int imgSize, int spaceSize, boolean gone) {
        if (items == null || items.isEmpty()) {
            if (gone) {
                view.setVisibility(View.GONE);
            }
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.removeAllViews();
        // More than five items split into a first row of five and a second row holding all the
        // rest. Example: seven items put 0 to 4 in row one and 5 to 6 in row two; the second row
        // has no cap.
        if (items.size() > 5) {
            LinearLayout parent1 = new LinearLayout(view.getContext());
            parent1.setOrientation(LinearLayout.HORIZONTAL);
            view.addView(parent1);
            // Bottom padding of spaceSize dp separates the first row from the second.
            parent1.setPadding(0, 0, 0, AppUtils.dpToPx(spaceSize));
            addAvatarRow(items.subList(0, 5), parent1, imgOuter, imgSize, spaceSize);

            LinearLayout parent2 = new LinearLayout(view.getContext());
            parent2.setOrientation(LinearLayout.HORIZONTAL);
            view.addView(parent2);
            addAvatarRow(items.subList(5, items.size()), parent2, imgOuter, imgSize, spaceSize);

        } else {
            // 只添加到一行中
            LinearLayout parent = new LinearLayout(view.getContext());
            parent.setOrientation(LinearLayout.HORIZONTAL);
            view.addView(parent);
            addAvatarRow(items, parent, imgOuter, imgSize, spaceSize);
        }
    }

    /**
     * Each image is imgOuter dp wide and imgSize dp tall and loads its url through the image
     * loader. A square spacer of spaceSize dp follows each image, including the last one.
     */
    private static void addAvatarRow(List<String> items, LinearLayout rowParent, int imgOuter, int imgSize, int spaceSize) {
        for (String url : items) {
            ImageView imgOutLeft = new ImageView(rowParent.getContext());
            // Only an outer size of exactly 68 gets the rounded light background.
            if (imgOuter == 68) {
                imgOutLeft.setBackground(ShapeDrawables.solidHexRoundRect("#F7F8FB", 10f));
            }
            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(
                    AppUtils.dpToPx(imgOuter),
                    AppUtils.dpToPx(imgSize)
            );
            imgOutLeft.setLayoutParams(imgLp);
            ILFactory.getLoader().loadNet(imgOutLeft, url, ILoader.Options.defaultCenterOptions());
            rowParent.addView(imgOutLeft);
            // The tap handler casts the row's context to Activity, so rows must be inflated with
            // an Activity context.
            imgOutLeft.setOnClickListener(v -> showMedalDialog(rowParent, url, v));

            // 间隔
            View space = new ImageView(rowParent.getContext());
            LinearLayout.LayoutParams spaceLp = new LinearLayout.LayoutParams(
                    AppUtils.dpToPx(spaceSize),
                    AppUtils.dpToPx(spaceSize)
            );
            space.setLayoutParams(spaceLp);
            rowParent.addView(space);
        }
    }

    /**
     * Same visibility rules as showAvatarList, but builds a single row of fixed 18x20 dp images
     * with no spacers.
     */
    public static void showImageList(List<String> items, LinearLayout parent, boolean gone) {
        if (items == null || items.isEmpty()) {
            if (gone) {
                parent.setVisibility(View.GONE);
            }
            return;
        }
        parent.setVisibility(View.VISIBLE);
        parent.removeAllViews();
        for (String url : items) {
            ImageView img = new ImageView(parent.getContext());
            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(
                    AppUtils.dpToPx(18),
                    AppUtils.dpToPx(20)
            );
            img.setLayoutParams(imgLp);
            ILFactory.getLoader().loadNet(img, url, ILoader.Options.defaultCenterOptions());
            parent.addView(img);
            img.setOnClickListener(v -> showMedalDialogFromList(parent, url, v));
        }
    }

    /**
     * Passes no default background, so a failed decode leaves the view's current background
     * unchanged.
     */
    public static void loadTagBackground(Activity activity, View v, String url) {
        loadNinePatch(activity, v, url, "tag", null);
    }

    /**
     * An empty url returns early. A cached drawable is applied at once. Otherwise the view joins
     * the url's pending list, and only the request that creates the list starts a download, so
     * each url is fetched once however many views ask.
     */
    private static void loadNinePatch(Activity activity, View v, String url, String type, Drawable defaultBackground) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (bubbleCache == null) {
            bubbleCache = new LinkedHashMap<>();
        }
        if (pendingViews == null) {
            pendingViews = new LinkedHashMap<>();
        }
        // Runs on the caller's thread and reads maps that the UI-thread callback also changes;
        // callers are expected to be on the UI thread.
        NinePatchDrawable ninePatchDrawable = bubbleCache.get(url);
        if (ninePatchDrawable != null) {
            v.setBackground(ninePatchDrawable);
            return;
        }
        // If a list already exists, a download is in flight. The view is queued, and the method
        // returns without a second fetch.
        List<View> views = pendingViews.get(url);
        if (views == null) {
            views = new ArrayList<>();
            views.add(v);
            pendingViews.put(url, views);
        } else {
            views.add(v);
            pendingViews.put(url, views);
            // A joining view gets the default background only when it has none yet. The view that
            // started the download does not get one here.
            if (v.getBackground() == null && defaultBackground != null) {
                activity.runOnUiThread(() -> applyBackground(v, defaultBackground));
            }
            return;
        }
        // Maps url and type to a local cache path. The fetch callback receives the local file path
        // and hands off to the background decode, still carrying the first requesting view.
        String path = GsonHolder.getFileCache().getCachePath(url, type);
        DownloadManager.fetchResource(activity, path, url, file -> loadNinePatchAsync(activity, type, url, defaultBackground, v, file));
    }

    private static void applyBackground(View itemView, Drawable defaultBackground) {
        itemView.setBackground(defaultBackground);
    }

    private static void applyNinePatch(Activity activity, View itemView, Bitmap bitmap, String url, String type) {
        buildNinePatch(activity.getResources(), itemView, bitmap, url, type);
    }

    /**
     * Moves the bitmap decode off the calling thread onto TaskThreadPool.
     */
    private static void loadNinePatchAsync(Activity activity, String type, String url, Drawable defaultBackground, View view, String path) {
        TaskThreadPool.execute(() -> loadNinePatchFromFile(activity, type, path, url, defaultBackground, view));
    }

    private static void setBackgroundInUi(View view, Drawable defaultBackground) {
        view.setBackground(defaultBackground);
    }

    /**
     * Runs on a pool thread. A null activity drops the request.
     */
    private static void loadNinePatchFromFile(Activity activity, String type, String path, String url, Drawable defaultBackground, View v) {
        if (activity == null) {
            return;
        }
        // inTargetDensity is the screen density. For "tag" assets the source is declared as 320
        // dpi, so on a 480 dpi screen the bitmap decodes at 1.5 times its pixel size. Other types
        // set no source density.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inTargetDensity = displayMetrics.densityDpi;
        if (TextUtils.equals(type, "tag")) {
            op.inDensity = 320;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, op);
        if (bitmap != null) {
            // Removing the list on the UI thread lets the next request for this url start fresh, or
            // hit the cache once buildNinePatch has stored the drawable.
            activity.runOnUiThread(() -> {
                List<View> views = pendingViews.remove(url);
                if (views != null) {
                    for (View view : views) {
                        applyNinePatch(activity, view, bitmap, url, type);
                    }
                }
            });
        } else if (defaultBackground != null) {
            // On decode failure, only the view that started the download gets the default
            // background, and only when one was passed.
            activity.runOnUiThread(() -> setBackgroundInUi(v, defaultBackground));
        }
    }

    /**
     * Works only for bitmaps that carry a nine-patch chunk; otherwise nothing is set or cached.
     * Content padding depends on type: "bubble" gets 20dp on all sides, "tag" 20dp left and 6dp
     * right, and anything else zero.
     */
    private static void buildNinePatch(Resources resources, View itemView, Bitmap bitmap, String url, String type) {
        if (bitmap != null) {
            byte[] chunk = bitmap.getNinePatchChunk();
            if (chunk != null) {
                Rect rect;
                if (TextUtils.equals(type, "bubble")) {
                    int p = AppUtils.dpToPx(20);
                    rect = new Rect(p, p, p, p);
                } else if (TextUtils.equals(type, "tag")) {
                    rect = new Rect(AppUtils.dpToPx(20), 0, AppUtils.dpToPx(6), 0);
                } else {
                    rect = new Rect(0, 0, 0, 0);
                }
                // Each call builds a new drawable and overwrites the cache entry, so after a
                // pending list is processed the cache holds the one built for the last view.
                NinePatchDrawable d = new NinePatchDrawable(resources, bitmap, chunk, rect, null);
                bubbleCache.put(url, d);
                itemView.setBackground(d);
            }
        }
    }

    /**
     * Picks a two-stop gradient by type: 1 is purple, 2 orange, 3 pink, and any other value blue.
     * The default label sits first in the switch, but cases still match by value.
     */
    private static int[] getGradientColors(int type) {
        int[] colors;
        switch (type) {
            default:
                // 蓝色（默认）
                colors = new int[]{
                        Color.parseColor("#85C6FF"),
                        Color.parseColor("#75A6FF")
                };
                break;
            case 2:
                // 橙色
                colors = new int[]{
                        Color.parseColor("#F8B67A"),
                        Color.parseColor("#FF8A75")
                };
                break;
            case 3:
                // 粉色
                colors = new int[]{
                        Color.parseColor("#FFB4F5"),
                        Color.parseColor("#FF7FBB")
                };
                break;
            case 1:
                // 紫色
                colors = new int[]{
                        Color.parseColor("#F9AFFF"),
                        Color.parseColor("#A177FF")
                };
                break;
        }
        return colors;
    }

    /**
     * Shows the given text over a horizontal gradient chosen by itemViewType through
     * getGradientColors.
     */
    public static void setGradientBadge(TextView tvBadgeCount, String msgBubbleMrgType, int itemViewType) {
        tvBadgeCount.setText(msgBubbleMrgType);
        int[] gColor = getGradientColors(itemViewType);
        GradientDrawable bgDrawable = ShapeDrawables.horizontalGradientRect(
                gColor[0], gColor[1], AppUtils.dpToPx(8)
        );
        tvBadgeCount.setBackground(bgDrawable);
    }

    /**
     * Hides the badge for counts of 0 or less. Otherwise height is fixed at 18dp, and the shape
     * depends on text length. Example: 7 gives an 18dp circle showing "7"; 42 gives a wrap-content
     * pill with 4dp side padding; 150 shows "99+". Layout params must be non-null.
     */
    public static void setBadgeCount(TextView tvBadgeCount, int count) {
        if (tvBadgeCount == null) {
            return;
        }
        if (count > 0) {
            ViewGroup.LayoutParams layoutParams = tvBadgeCount.getLayoutParams();
            String badgeText = count > 99 ? "99+" : String.valueOf(count);
            layoutParams.height = AppUtils.dpToPx(18);
            if (badgeText.length() <= 1) {
                layoutParams.width = AppUtils.dpToPx(18);
                tvBadgeCount.setBackground(ShapeDrawables.solidOval(Color.parseColor("#FF6867")));
                tvBadgeCount.setPadding(0, 0, 0, 0);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvBadgeCount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FF6867"), AppUtils.dpToPx(10)));
                tvBadgeCount.setMinWidth(AppUtils.dpToPx(18));
                tvBadgeCount.setPadding(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);
            }
            tvBadgeCount.setText(badgeText);
            tvBadgeCount.setVisibility(View.VISIBLE);
            tvBadgeCount.setLayoutParams(layoutParams);
        } else {
            tvBadgeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Maps 1 to 8 onto the fruit drawables, so 3 gives icon_net_fruit_3. Anything outside that
     * range returns 0 instead of throwing.
     */
    public static int getFruitIcon(int num) {
        if (num < 1 || num > fruitIcons.length) {
            return 0;
        }
        return fruitIcons[num - 1];
    }

    private static final int[] fruitIcons = {
            R.drawable.icon_net_fruit_1,
            R.drawable.icon_net_fruit_2,
            R.drawable.icon_net_fruit_3,
            R.drawable.icon_net_fruit_4,
            R.drawable.icon_net_fruit_5,
            R.drawable.icon_net_fruit_6,
            R.drawable.icon_net_fruit_7,
            R.drawable.icon_net_fruit_8,
    };

    /**
     * Layer 0 must be the background and layer 1 the clipped progress; getDrawable(1) throws if
     * the resource has fewer than two layers.
     */
    public static Drawable getProgressDrawable(Context context, int bgColor, int progressColor) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.progress_bg);
        if (drawable instanceof LayerDrawable) {
            // mutate gives this drawable its own state, so recoloring does not change other
            // drawables loaded from the same resource.
            LayerDrawable layerDrawable = (LayerDrawable) drawable.mutate();
            Drawable background = layerDrawable.getDrawable(0);
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(bgColor);
            }
            // Below API 23 the inner drawable is out of reach, so the progress keeps the color
            // defined in the resource.
            Drawable progress = layerDrawable.getDrawable(1);
            if (progress instanceof ClipDrawable) {
                ClipDrawable clipDrawable = (ClipDrawable) progress;
                // ClipDrawable.getDrawable() is only available from API 23
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Drawable inner = clipDrawable.getDrawable();
                    if (inner instanceof GradientDrawable) {
                        ((GradientDrawable) inner).setColor(progressColor);
                    }
                }
            }
        }
        return drawable;
    }

    /**
     * The unit is chosen mainly by cur, and target is scaled into that same unit. Example:
     * 2,500,000 and 5,000,000 give "2.5m/5.0m". 150,000 and 200,000 give "150.0k/200.0k". When cur
     * is under 100,000 it prints raw and only target is shortened, so 5,000 and 200,000 give
     * "5000/200.0k".
     */
    public static String formatCountPair(long cur, long target) {
        DecimalFormat format = new DecimalFormat("#0.0");
        // Strictly greater than, so exactly 1,000,000,000 falls into the m branch and prints
        // "1000.0m". The division is done in float, so very large values lose precision.
        if (cur > 1000000000) {
            return format.format(cur / 1000000000f) + "b/" + format.format(target / 1000000000f) + "b";
        } else if (cur >= 1000000) {
            return format.format(cur / 1000000f) + "m/" + format.format(target / 1000000f) + "m";
        } else if (cur >= 100000) {
            return format.format(cur / 1000f) + "k/" + format.format(target / 1000f) + "k";
        } else if (target >= 1000000) {
            return cur + "/" + format.format(target / 1000000f) + "m";
        } else if (target >= 100000) {
            return cur + "/" + format.format(target / 1000f) + "k";
        } else {
            return cur + "/" + target;
        }
    }

    /**
     * Safe to call before any registration; an unknown id is ignored.
     */
    public static void unregisterActivityCallback(String id) {
        if (activityCallbacks != null) {
            activityCallbacks.remove(id);
        }
    }

    /**
     * Listeners keyed by caller id; registering an existing id replaces its listener.
     */
    private static Map<String, Callback2<ActivityBean>> activityCallbacks;

    public static void registerActivityCallback(String id, Callback2<ActivityBean> callback2) {
        if (activityCallbacks == null) {
            activityCallbacks = new HashMap<>();
        }
        activityCallbacks.put(id, callback2);
    }

    /**
     * Calls listeners in HashMap order, which is unspecified. The map is iterated directly, so a
     * listener that registers or unregisters during the call triggers
     * ConcurrentModificationException.
     */
    public static void notifyActivityCallbacks(ActivityBean activityBean) {
        if (activityCallbacks == null) {
            return;
        }
        for (Callback2<ActivityBean> callback2 : activityCallbacks.values()) {
            if (callback2 != null) {
                callback2.onCallBack(activityBean);
            }
        }
    }

    public static void notifyEnterRoom(EnterRoomEvent enterRoomEvent) {
        if (enterRoomCallback != null) {
            enterRoomCallback.onCallBack(enterRoomEvent);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null clears it.
     */
    public static void setEnterRoomCallback(Callback2<EnterRoomEvent> callback) {
        enterRoomCallback = callback;
    }

    private static Callback2<EnterRoomEvent> enterRoomCallback;

    /**
     * Returns early for a destroyed or finishing activity, or for a missing container, anchor view
     * or icon. The flying icon is 80dp and is placed at the container's center through margins of
     * half the screen size minus 40dp.
     */
    public static void playFlyInAnimation(BaseActivity<?, ?> activity, FrameLayout ffbg, View img, String icon) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (ffbg == null || img == null || TextUtils.isEmpty(icon)) {
            return;
        }

        int iconSize = AppUtils.dpToPx(80);
        int screenWidth = AppUtils.getScreenWidth(activity);
        int screenHeight = AppUtils.getScreenHeight(activity);

        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(iconSize, iconSize);
        clp.setMarginStart(screenWidth / 2 - AppUtils.dpToPx(40));
        clp.topMargin = screenHeight / 2 - AppUtils.dpToPx(40);

        // The target is the anchor's center in screen coordinates. The later translation only
        // lands on it when the container's origin is the screen origin.
        int[] location = new int[2];
        img.getLocationOnScreen(location);
        location[0] += img.getWidth() / 2;
        location[1] += img.getHeight() / 2;

        ImageView flyImg = new ImageView(activity);
        flyImg.setLayoutParams(clp);
        ILFactory.getLoader().loadNetSkipMemory(flyImg, icon, ILoader.Options.defaultCenterOptions());
        ffbg.addView(flyImg);

        // 动画1：从屏幕下方飞入中心
        AnimatorSet flyToCenter = new AnimatorSet();
        getRunningAnimations().add(flyToCenter);
        // Phase one, 1000ms: the icon rises from three icon sizes below center while scaling from
        // 1 to 2 and fading in. The X animator from 0 to 0 keeps it horizontally fixed.
        flyToCenter.playTogether(
                ObjectAnimator.ofFloat(flyImg, View.TRANSLATION_X, 0f, 0f).setDuration(1000),
                ObjectAnimator.ofFloat(flyImg, View.TRANSLATION_Y, iconSize * 3f, 0f).setDuration(1000),
                ObjectAnimator.ofFloat(flyImg, View.SCALE_X, 1f, 2f).setDuration(1000),
                ObjectAnimator.ofFloat(flyImg, View.SCALE_Y, 1f, 2f).setDuration(1000),
                ObjectAnimator.ofFloat(flyImg, View.ALPHA, 0f, 1f).setDuration(1000)
        );
        flyToCenter.start();
        // Starts phase two at 1250ms, holding the enlarged icon at center for 250ms.
        activity.timer(1250, () -> {
            flyToTarget(flyToCenter, flyImg, location, screenWidth / 2, screenHeight / 2, activity);
        });
    }

    /**
     * Translates by the anchor's offset from screen center while shrinking back to 1. Example:
     * anchor center (900, 1800) and screen center (540, 1200) give a move of (360, 600) over
     * 900ms.
     */
    private static void flyToTarget(AnimatorSet flyToCenter, ImageView flyImg, int[] location, int centerX, int centerY, BaseActivity<?, ?> activity) {
        getRunningAnimations().remove(flyToCenter);
        AnimatorSet flyAway = new AnimatorSet();

        flyAway.playTogether(
                ObjectAnimator.ofFloat(flyImg, View.TRANSLATION_X, 0f, location[0] - centerX).setDuration(900),
                ObjectAnimator.ofFloat(flyImg, View.TRANSLATION_Y, 0f, location[1] - centerY).setDuration(900),
                ObjectAnimator.ofFloat(flyImg, View.SCALE_X, 2f, 1f).setDuration(900),
                ObjectAnimator.ofFloat(flyImg, View.SCALE_Y, 2f, 1f).setDuration(900)
        );
        flyAway.start();
        // Hides the icon 450ms after phase two ends.
        activity.timer(1350, () -> {
            removeFlyAnimation(flyAway, flyImg);
        });
    }

    /**
     * Hides the icon, which stays a child of the container.
     */
    private static void removeFlyAnimation(AnimatorSet flyAway, ImageView flyImg) {
        getRunningAnimations().remove(flyAway);
        flyImg.setVisibility(View.GONE);
    }


    /**
     * Animator sets between start and hand-off. Each is added when it starts and removed when the
     * next phase begins or the view is hidden.
     */
    private static List<AnimatorSet> runningAnimations;

    private static List<AnimatorSet> getRunningAnimations() {
        if (runningAnimations == null) {
            runningAnimations = new ArrayList<>();
        }
        return runningAnimations;
    }

    /**
     * Casts the row's context to Activity and loads the tapped url's icon into a new MedalDialog.
     */
    private static void showMedalDialog(LinearLayout parent, String url, View view) {
        MedalDialog dialog = new MedalDialog((Activity) parent.getContext());
        dialog.loadMedalIcon(url);
    }

    private static void showMedalDialogFromList(LinearLayout parent, String url, View view) {
        MedalDialog dialog = new MedalDialog((Activity) parent.getContext());
        dialog.loadMedalIcon(url);
    }

    /**
     * Example: tag 5 resolves "5.svga" under "ssvip". Zero or negative tags return an empty string
     * without resolving.
     */
    public static String getSvgaUrl(int tag) {
        return tag > 0 ? AnimPathResolver.resourceUrl(tag + ".svga", "ssvip") : "";
    }

    public static String getPngUrl(int fruitSvip) {
        return fruitSvip > 0 ? AnimPathResolver.resourceUrl(fruitSvip + ".png", "svip") : "";
    }

    /**
     * Example: id 7 resolves "46-7.svga" under "medal". There is no guard on id.
     */
    public static String getMedalUrl(int id) {
        return AnimPathResolver.resourceUrl("46-" + id + ".svga", "medal");
    }

    /**
     * Replays the stored count immediately, which is 0 until setCount runs.
     */
    public static void setCountCallback(Callback2<Integer> callback) {
        countCallback = callback;
        if (callback != null) {
            callback.onCallBack(count);
        }
    }

    /**
     * Delivers the live list field itself, not a copy, so later changes made here are visible to
     * the holder.
     */
    public static void setSongListCallback(Callback2<List<LocalSongBean>> callback) {
        songListCallback = callback;
        if (songs == null) {
            songs = new ArrayList<>();
        }
        // Loads the persisted selection only while the in-memory list is empty, so an empty
        // persisted list is re-read on each call.
        if (songs.isEmpty()) {
            List<LocalSongBean> localSongs = UserManager.getInstance().getSelectSongs();
            songs.addAll(localSongs);
        }
        if (callback != null) {
            callback.onCallBack(songs);
        }
    }

    public static void setCount(int newCount) {
        count = newCount;
        if (countCallback != null) {
            countCallback.onCallBack(count);
        }
    }

    /**
     * Skips any song whose name already matches one in the list, using null-safe TextUtils.equals,
     * and inserts the rest at the front. Example: adding [A, B] to [C] gives [B, A, C]. Earlier
     * songs from the same batch count as existing, so duplicates within the batch are also
     * dropped.
     */
    public static void addSongs(List<LocalSongBean> newSongs) {
        if (songs == null) {
            songs = new ArrayList<>();
        }
        if (newSongs != null) {
            out:
            for (LocalSongBean ns : newSongs) {
                for (LocalSongBean s : songs) {
                    if (TextUtils.equals(ns.name, s.name)) {
                        continue out;
                    }
                }
                songs.add(0, ns);
            }
            // Persists only when a batch was given, but the listener is notified even for null.
            UserManager.getInstance().saveSelectSongs(songs);
        }
        if (songListCallback != null) {
            songListCallback.onCallBack(songs);
        }
    }

    /**
     * Removes the first song whose id equals the given one using ==. With no match the list is
     * still saved and listeners notified. Nothing happens while the list is null.
     */
    public static void removeSong(LocalSongBean song) {
        if (songs != null) {
            for (LocalSongBean s : songs) {
                if (s.id == song.id) {
                    songs.remove(s);
                    // The break is required: removing during a for-each and then continuing would
                    // throw ConcurrentModificationException.
                    break;
                }
            }
            UserManager.getInstance().saveSelectSongs(songs);
            if (songListCallback != null) {
                songListCallback.onCallBack(songs);
            }
        }
    }

    /**
     * Returns the live list, or null before any setter or addSongs has run.
     */
    public static List<LocalSongBean> getSongs() {
        return songs;
    }

    private static Callback2<List<LocalSongBean>> songListCallback;
    private static Callback2<Integer> countCallback;
    private static List<LocalSongBean> songs;
    private static int count;

    /**
     * With a null root, layout attributes on the layout's root element are not turned into
     * LayoutParams; the caller must set them when adding the view.
     */
    public static View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }


    /**
     * With a non-null root, the inflated view is attached to root and root itself is returned, not
     * the new view.
     */
    public static View inflateViewInto(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }

    private static long lastClickTime = 0;

    /**
     * One global 1000ms window for every caller. Example: a click at t is allowed, one at t+400 is
     * refused, and one at t+1200 is allowed.
     */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return false;
        }
        // The timestamp moves only on allowed clicks, so refused taps do not extend the window.
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Returns whether the stored day equals today before any update. When check is true it then
     * records today. Example: the first call of the day with check true returns false; the next
     * one returns true.
     */
    public static boolean checkDailyOnce(Context context, String key, boolean check) {
        SharedPref sharedPref = SharedPref.getInstance(context);
        // Only the day of the month is stored, so the same date number in a later month also
        // matches. The default 0 never matches, because days run from 1 to 31.
        int kdo = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        boolean sh = kdo == sharedPref.getInt(key, 0);
        if (check) {
            sharedPref.putInt(key, kdo);
        }
        return sh;
    }

    /**
     * Shows the toast only when the copy succeeds.
     */
    private static void showTranslateHint(TextView view, String data, View v) {
        Context context = view.getContext();
        if (AppUtils.copyToClipboard(context, data)) {
            ToastUtil.showToast(context, context.getString(R.string.HIMME_TRANSLATE_APP_216));
        }
    }

    /**
     * Ten hex color strings in a public, mutable array that callers can read by index.
     */
    public static String[] palette = {
            "#c234dc", "#eeb164", "#6ac73c", "#80ddf4", "#9ffcf6",
            "#4a9df5", "#7474e0", "#d294f6", "#dd4b77", "#ec8586"
    };
}
