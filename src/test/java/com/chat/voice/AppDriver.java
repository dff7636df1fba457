package com.chat.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.MainActivity;
import app.resource.UserManager;
import app.session.SessionManager;
import app.util.ToastUtil;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;
import im.RtcManager;
import standin.StandIns;

/**
 * Drives the app under Robolectric as a user would: the stand-in hosts on 127.0.0.1, the activity
 * each screen starts, and bounded waits for the io-thread HTTP answers.
 */
public final class AppDriver {
    private static final long WAIT_MS = 15000, STEP_MS = 20, TYPING_PAUSE_MS = 300, SETTLE_MS = 1000;
    /** When set, each screen reached is printed: its activity and the texts it shows. */
    public static boolean printScreens;
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    private AppDriver() {
    }

    /** Starts the stand-in hosts and points every API base URL at the HTTP one. */
    public static StandIns startHosts() throws Exception {
        StandIns hosts = StandIns.start();
        for (int i = 0; i < ApiClient.baseUrls.length; i++) {
            ApiClient.baseUrls[i] = hosts.backendUrl;
        }
        ApiClient.resetService();
        return hosts;
    }

    /**
     * Robolectric makes a new App for each test but keeps the static state of the classes: the
     * session, the preferences, the user data and the screen stack of an earlier test are dropped
     * here, as a fresh process has none.
     */
    public static void freshProcess() throws Exception {
        installProviders();
        ActivityManager.getInstance().finishAllActivity();
        // The main IM socket of an earlier test is closed without reconnecting (it would read the session from its thread).
        Field rtc = RtcManager.class.getDeclaredField("instance");
        rtc.setAccessible(true);
        RtcManager old = (RtcManager) rtc.get(null);
        if (old != null) {
            if (old.webSocket != null) old.webSocket.setListener(null);
            old.disconnect();
        }
        rtc.set(null, null);
        clearStatic(SessionManager.class, "ins");
        clearStatic(app.chat.game.RoomManager.class, "instance");
        clearStatic(app.chat.game.RoomSocketManager.class, "instance");
        clearStatic(SharedPref.class, "instance");
        clearStatic(UserManager.class, "instance");
        setStatic(ToastUtil.class, "lastToastTime", 0L);
        setStatic(app.chat.game.DeepLinkRouter.class, "startDialogShowing", false);
        clearStatic(app.chat.game.DeepLinkRouter.class, "pendingStartDialogs");
        // The IM's observers of an earlier test's App would take each notice a second time.
        Object im = ReflectionHelpers.getStaticField(Class.forName("com.netease.nimlib.sdk.SdkServices"), "INSTANCE");
        for (String observers : new String[]{"messageObservers", "recentObservers", "notificationObservers"}) {
            ((java.util.List<?>) ReflectionHelpers.getField(im, observers)).clear();
        }
        // The clock starts anew each test: an action an earlier test throttled would be held back.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(click.ClickHelper.class, "lastRuns")).clear();
        ApiClient.initialized = false;
        ApiClient.urlIndex = -1;
        XApi.clearCache();
        // Glide keeps the App of an earlier test, with its loads and threads.
        com.bumptech.glide.Glide.tearDown();
    }

    private static void clearStatic(Class<?> cls, String field) throws Exception {
        setStatic(cls, field, null);
    }

    private static void setStatic(Class<?> cls, String field, Object value) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Ends the screens the test launched, as the process's end would, so none acts in a later test. */
    public static void closeScreens() {
        for (ActivityController<? extends Activity> controller : launched) {
            controller.close();
        }
        launched.clear();
        idle();
    }

    /** A screen that finished itself goes away as on a device: paused, stopped and destroyed. */
    public static void closeFinished(Activity finished) {
        for (int i = 0; i < launched.size(); i++) {
            if (launched.get(i).get() == finished) {
                launched.remove(i).pause().stop().destroy();
                break;
            }
        }
        idle();
    }

    /**
     * Android creates the manifest's content providers before Application.onCreate is through
     * (Firebase starts from its provider); Robolectric leaves that to the test, which does it
     * before the main looper first runs.
     */
    @SuppressWarnings("unchecked")
    private static void installProviders() throws Exception {
        ProviderInfo[] providers = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo info : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(info.name), info.authority);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper, the clock moved on by one step as time passes. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean waitUntil(BooleanSupplier condition) {
        return waitUntil(condition, WAIT_MS);
    }

    public static boolean waitUntil(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Answers the system picker the activity opened with a new picture, then the crop screen with it, as a user picking a photo does; the picture. */
    public static java.io.File pickAndCropPhoto(Activity activity, String name) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        java.io.File photo = java.io.File.createTempFile(name, ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        com.lzy.imagepicker.bean.ImageItem cropped = new com.lzy.imagepicker.bean.ImageItem();
        cropped.uri = android.net.Uri.fromFile(photo);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 1004,
                new Intent().putParcelableArrayListExtra("extra_result_items", new ArrayList<>(List.of(cropped))));
        return photo;
    }

    /** Waits until the app's HTTP calls have been answered for a moment, as a user's pause would let them. */
    public static void settle() {
        java.util.Map<String, retrofit2.Retrofit> clients = ReflectionHelpers.getField(XApi.getInstance(), "retrofitMap");
        long[] quietSince = {System.currentTimeMillis()};
        waitUntil(() -> {
            int running = 0;
            synchronized (XApi.getInstance()) {
                for (retrofit2.Retrofit client : clients.values()) running += ((okhttp3.OkHttpClient) client.callFactory()).dispatcher().runningCallsCount();
            }
            if (running > 0) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] > 500;
        });
    }

    /** Launches the activity as Android does for an intent: create, start, resume, visible. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent)
                .create().start().postCreate(null).resume();
        // On a device the window is added and the first frame laid out before a remote host can
        // answer; the stand-in answers within the launch, so both happen before the main looper runs.
        Activity created = controller.get();
        View decor = created.getWindow().getDecorView();
        created.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(created, "mDecor", decor);
        ReflectionHelpers.callInstanceMethod(created, "makeVisible");
        ReflectionHelpers.callInstanceMethod(decor.getParent(), "doTraversal");
        launched.add(controller);
        Activity activity = controller.visible().topActivityResumed(true).get();
        idle();
        if (printScreens) printScreen(activity);
        return activity;
    }

    /** The launcher's start: the manifest's MAIN activity. */
    public static Activity launchApp() throws ClassNotFoundException {
        Intent main = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch(main);
    }

    /** Waits for the next activity the app starts and launches it; null when none comes. */
    public static Activity followNext() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0] == null ? null : launch(next[0]);
    }

    public static void printScreen(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("  texts: " + texts(activity));
    }

    /**
     * Types the text into the field, then gives the screen a user's pause before the next input:
     * the screens check their fields off the main thread after each change.
     */
    public static void type(TextView field, String text) {
        field.setText(text);
        waitUntil(() -> false, TYPING_PAUSE_MS);
    }

    /**
     * A finger tapping the middle of the view's part on screen (a disabled view ignores it, as on a
     * device). The view must show there with a size, and no other view or window over it may take the finger.
     * With -Dtapcheck=warn a miss is printed instead of failing the test.
     */
    public static void tap(View view) {
        idle();
        drawFrames(view.getRootView());
        float[] xy = {view.getWidth() / 2f, view.getHeight() / 2f};
        String[] miss = new String[1];
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            fingerMisses(view, "it has no part on screen (" + view.getWidth() + "x" + view.getHeight() + ", shown " + view.isShown() + ")");
        } else if (!waitUntil(() -> (miss[0] = fingerMiss(view, xy)) == null, SETTLE_MS)) {
            // The finger comes down once the screen has settled (a moving or growing view may cover it a moment).
            fingerMisses(view, miss[0]);
        }
        float x = xy[0], y = xy[1];
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * Where a finger put down at the middle of the shown view's part on screen lands, when that is not on the view (or a
     * clickable child of it): on nothing, another view over it, a list that takes the finger to scroll or a window over the
     * view's own; null when it lands on the view. The point, in the view's coordinates, is put in xy.
     */
    public static String fingerMiss(View view, float[] xy) {
        Rect seen = new Rect();
        view.getLocalVisibleRect(seen);
        // The rect is in the view's scrolled content (a single-line text scrolls its own text); the finger goes by its bounds.
        seen.offset(-view.getScrollX(), -view.getScrollY());
        xy[0] = seen.exactCenterX();
        xy[1] = seen.exactCenterY();
        int[] at = new int[2], rootAt = new int[2];
        view.getLocationInWindow(at);
        view.getRootView().getLocationInWindow(rootAt);
        View byFinger = fingerTarget(view.getRootView(), at[0] - rootAt[0] + xy[0], at[1] - rootAt[1] + xy[1]);
        View window = windowOver(view, xy[0], xy[1]);
        // the finger must reach a view that takes it (the view or a child of it), and that same one, in no window over the view's
        if (window == null && byFinger != null && byFinger == fingerTarget(view, xy[0], xy[1])) return null;
        return "a finger there lands on " + (window != null ? "the window of " + windowName(window) : name(byFinger));
    }

    /**
     * The window over the view's own one that a finger at (x, y) of the view lands on, or null. Robolectric holds the shown
     * windows in the order they came; a device stacks each activity's windows over those of the activities before it, the
     * activity's own window under its dialogs and popups (these in the order they came), system windows over all. A
     * touch-modal window (neither FLAG_NOT_TOUCH_MODAL nor FLAG_NOT_FOCUSABLE: a dialog, a focusable popup) takes the finger
     * anywhere, another only where it covers the point; one that takes no touch (a toast) or is leaving (its activity
     * finishing, the window hidden or removed) doesn't.
     */
    private static View windowOver(View view, float x, float y) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        List<View> stack = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : launched) {
            if (controller.get().isFinishing()) continue;
            stack.add(controller.get().getWindow().getDecorView());
            for (ViewRootImpl root : wm.getRootViews(controller.get().getActivityToken())) if (!stack.contains(root.getView())) stack.add(root.getView());
        }
        for (View root : ReflectionHelpers.<List<View>>getField(wm, "mViews")) if (params(root).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) stack.add(root);
        Rect own = onScreen(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int i = stack.size() - 1; i > stack.indexOf(view.getRootView()); i--) {
            View root = stack.get(i);
            int flags = params(root).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0 || !root.isAttachedToWindow() || root.getVisibility() != View.VISIBLE) continue;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) return root;
            if (onScreen(root).contains(own.left + at[0] + (int) x, own.top + at[1] + (int) y)) return root;
        }
        return null;
    }

    private static WindowManager.LayoutParams params(View root) {
        return (WindowManager.LayoutParams) root.getLayoutParams();
    }

    /** The window's frame on the screen as a device places it (Robolectric puts every window at its x, y, its gravity left out). */
    private static Rect onScreen(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        Rect frame = new Rect();
        Gravity.apply(params(root).gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels), params(root).x, params(root).y, frame);
        return frame;
    }

    /** The activity, dialog (a dialog fragment's by the fragment) or popup whose window the root view is. */
    private static String windowName(View root) {
        for (ActivityController<? extends Activity> controller : launched) {
            if (controller.get().getWindow().getDecorView() == root) return controller.get().getClass().getSimpleName();
        }
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow().getDecorView() != root) continue;
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            Object fragment = content == null ? null : content.getTag(androidx.fragment.R.id.fragment_container_view_tag);
            String name = (fragment != null ? fragment : dialog).getClass().getName();
            return name.substring(name.lastIndexOf('.') + 1);
        }
        return "a popup";
    }

    /**
     * The frames a device draws while the screen moves (Robolectric draws none): each lets a running
     * scroll move on (a pager sliding to the page of a tapped tab), until a few frames move nothing; a still screen costs one.
     */
    private static void drawFrames(View root) {
        int[] still = {0};
        if (frame(root)) waitUntil(() -> (still[0] = frame(root) ? 0 : still[0] + 1) >= 3, SETTLE_MS);
    }

    private static boolean frame(View view) {
        int x = view.getScrollX(), y = view.getScrollY();
        view.computeScroll();
        boolean moved = x != view.getScrollX() || y != view.getScrollY();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) moved |= frame(((ViewGroup) view).getChildAt(i));
        }
        return moved;
    }

    private static void fingerMisses(View view, String why) {
        String miss = "a finger can't tap " + name(view) + ": " + why;
        if (!"warn".equals(System.getProperty("tapcheck"))) throw new AssertionError(miss);
        System.out.println("TAPCHECK " + miss + " in " + name(view.getParent() instanceof View ? (View) view.getParent() : null) + " at " + new Throwable().getStackTrace()[2]);
    }

    static String name(View view) {
        if (view == null) return "nothing";
        return view.getClass().getSimpleName() + "/" + (view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId()));
    }

    /** The view that takes a finger put down at (x, y) of the view's own coordinates, or null. */
    private static View fingerTarget(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View target = fingerTarget(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (target != null) return target;
            }
        }
        return view.isClickable() || view.isLongClickable() || scrolls(view) ? view : null;
    }

    /** A list or scroll view takes a finger that no child under it takes (to scroll it). */
    private static boolean scrolls(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.LayoutManager lm = ((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager();
            return lm != null && (lm.canScrollHorizontally() || lm.canScrollVertically());
        }
        return (view instanceof android.widget.ScrollView || view instanceof android.widget.HorizontalScrollView
                || view instanceof androidx.core.widget.NestedScrollView) && ((ViewGroup) view).getChildCount() > 0;
    }

    /**
     * Scrolls the list that holds the view until the view shows in the screen's upper half, clear of
     * a bar along the bottom, as a user's swipe would.
     */
    public static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), Math.max(view.getHeight(), view.getRootView().getHeight() / 2)), true);
        idle();
    }

    /** The first view with the id that is on screen (shown), or null. */
    public static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the visible text views of the activity, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view != null) collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Logs in through the email screen as a user does; returns the main screen it opens. */
    public static MainActivity logIn(String email, String password) throws Exception {
        LoginEmailActivity login = (LoginEmailActivity) launch(new Intent(app(), LoginEmailActivity.class));
        type(login.vb.etEmail, email);
        type(login.vb.etPassword, password);
        if (!waitUntil(() -> login.vb.ivGo.isEnabled())) throw new AssertionError("login button stays off");
        tap(login.vb.ivGo);
        Activity main = followNext();
        if (!(main instanceof MainActivity)) throw new AssertionError(String.valueOf(main));
        return (MainActivity) main;
    }

    public static MainActivity logIn() throws Exception {
        return logIn("user@example.com", "secret1");
    }

    /** Opens the main screen's Me tab and taps the entry of its menu with the name (the stand-in names an entry by its link's target). */
    public static void openMeMenu(MainActivity main, String name) {
        tap(((ViewGroup) main.vb.llBottom).getChildAt(4));
        settle();
        View[] entry = new View[1];
        if (!waitUntil(() -> (entry[0] = withText(main.getWindow().getDecorView(), name)) != null)) throw new AssertionError("no Me menu entry " + name);
        View row = entry[0];
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        scrollTo(row);
        tap(row);
    }

    /** Opens the main screen's Me tab and taps its view of the id (the wallet or VIP card); returns the screen it opens. */
    public static Activity openMeCard(MainActivity main, int id) throws ClassNotFoundException {
        tap(((ViewGroup) main.vb.llBottom).getChildAt(4));
        View[] card = new View[1];
        if (!waitUntil(() -> (card[0] = shown(main, id)) != null)) throw new AssertionError("no Me tab view " + id);
        tap(card[0]);
        return followNext();
    }

    /**
     * Logs in and enters the room whose card the home list shows with the name, as a user taps it;
     * returns the room screen once its seats are drawn.
     */
    public static com.chat.voice.ui.activity.VoiceRoomActivity enterRoom(String name) throws Exception {
        return enterRoom(logIn(), name);
    }

    /** Enters the room whose card the main screen's home list shows with the name, as a user taps it. */
    public static com.chat.voice.ui.activity.VoiceRoomActivity enterRoom(MainActivity main, String name) throws Exception {
        View[] card = new View[1];
        if (!waitUntil(() -> (card[0] = withText(main.getWindow().getDecorView(), name)) != null)) throw new AssertionError("no room " + name);
        View row = card[0];
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) throw new AssertionError("room card " + name);
        tap(row.findViewById(R.id.llRoomItem));
        return seated(followNext());
    }

    /**
     * The room screen once its seats show (the user waits for them before tapping one), with the first-recharge gift that
     * the room opens over it on the day's first entry of a user who has not recharged put away by the back key.
     */
    public static com.chat.voice.ui.activity.VoiceRoomActivity seated(Activity room) {
        if (!(room instanceof com.chat.voice.ui.activity.VoiceRoomActivity)) throw new AssertionError(String.valueOf(room));
        if (!waitUntil(() -> app.chat.game.RoomManager.getInstance().seats != null && seatsShown(room.getWindow().getDecorView()) > 0)) throw new AssertionError("no seats");
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_first_go_recharge) != null) dialog.onBackPressed();
        }
        idle();
        return (com.chat.voice.ui.activity.VoiceRoomActivity) room;
    }

    /** The back key on the screen on top: it finishes and goes, as on a device. */
    public static void back(Activity top) {
        top.onBackPressed();
        if (top.isFinishing()) closeFinished(top);
    }

    /** The number of shown seats under the view, or -1 if one of them has no seat yet. */
    private static int seatsShown(View view) {
        if (!view.isShown()) return 0;
        if (view instanceof com.chat.voice.ui.view.RoomSeatView) return ((com.chat.voice.ui.view.RoomSeatView) view).getBean() == null ? -1 : 1;
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int seats = seatsShown(((ViewGroup) view).getChildAt(i));
                if (seats < 0) return -1;
                n += seats;
            }
        }
        return n;
    }

    /** The shown text view under the view with the text, or null. */
    public static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a shown dialog other than the given one that holds a view of the id. */
    public static android.app.Dialog waitDialog(android.app.Dialog not, int id) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        if (!waitUntil(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                found[0] = shown.get(i);
                if (found[0] != not && found[0].isShowing() && (id == View.NO_ID || found[0].findViewById(id) != null)) return true;
            }
            return false;
        })) throw new AssertionError("no dialog");
        return found[0];
    }
}
