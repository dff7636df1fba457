/*
 * Shows float windows as views laid over an activity's content frame, kept in a static map from
 * tag to window. The builder collects settings, and show() inflates the layout into a FloatWindow
 * frame. It places that frame by gravity plus translation and adds it to android.R.id.content. The
 * static tag methods look the window up to change its visibility, move it or detach it. Each
 * FloatWindow keeps its builder and reads dragEnabled and callback from it at touch time. A touch
 * reaches the callback first and then goes to track, which turns a move past the touch slop into a
 * drag.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import floatcallback.FloatCallback;
import floatconfig.FloatPermission;
import floattype.FloatAlignType;
import floattype.FloatDisplayType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Float windows inside an activity: a layout laid over the activity's content, found again by its
 * tag. Built with with(activity)...show(); then shown, hidden (dismiss), moved (setX, setLocation)
 * and removed by tag. A draggable window follows the finger; its callback gets every touch.
 */
public class FloatWindowBuilder {
    /**
     * Static, so windows and the activities they hold stay here until removed by tag. Insertion
     * order sets the order in which dismiss() hides them.
     */
    private static final Map<String, FloatWindow> WINDOWS = new LinkedHashMap<>();

    private final Activity activity;
    private int layoutId;
    private FloatDisplayType displayType = FloatDisplayType.CURRENT_ACTIVITY;
    private boolean dragEnabled = true;
    /**
     * Windows built without setTag share this tag, so each show() replaces the previous one.
     */
    private String tag = "default";
    private FloatAlignType align = FloatAlignType.DEFAULT;
    /**
     * Used only while align is DEFAULT; BOTTOM overrides it in show().
     */
    private int gravity = Gravity.TOP | Gravity.START;
    private int offsetX, offsetY;
    private boolean focusable;
    private FloatPermission permission;
    private FloatCallback callback;

    private FloatWindowBuilder(Activity activity) {
        this.activity = activity;
    }

    public static FloatWindowBuilder with(Activity activity) {
        return new FloatWindowBuilder(activity);
    }

    public FloatWindowBuilder setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public FloatWindowBuilder setDisplayType(FloatDisplayType displayType) {
        this.displayType = displayType;
        return this;
    }

    /** stayInScreen keeps a dragged window fully inside the activity. */
    public FloatWindowBuilder setDragEnabled(boolean dragEnabled, boolean stayInScreen) {
        this.dragEnabled = dragEnabled;
        return this;
    }

    public FloatWindowBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FloatWindowBuilder setAlign(FloatAlignType align) {
        this.align = align;
        return this;
    }

    /** The window sits at gravity, moved by x and y pixels. */
    public FloatWindowBuilder setOffset(int gravity, int x, int y) {
        this.gravity = gravity;
        this.offsetX = x;
        this.offsetY = y;
        return this;
    }

    public FloatWindowBuilder setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public FloatWindowBuilder setPermission(FloatPermission permission) {
        this.permission = permission;
        return this;
    }

    public FloatWindowBuilder setCallback(FloatCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Builds the window, replacing one with the same tag. */
    public void show() {
        // Showing a tag again first detaches the old window and calls its callback's dismiss. This
        // happens even if the build below then fails.
        remove(tag);
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        // Without a content frame or with layout 0, nothing is added and the callback gets
        // onCreated(false, ...).
        if (content == null || layoutId == 0) {
            if (callback != null) {
                callback.onCreated(false, "no activity content or layout", null);
            }
            return;
        }
        FloatWindow window = new FloatWindow(activity, this);
        // Inflating against the frame without attaching resolves the layout's XML params as
        // FrameLayout params; the view is added on the next line.
        View view = LayoutInflater.from(activity).inflate(layoutId, window, false);
        window.addView(view);
        window.setFocusable(focusable);
        int g = align == FloatAlignType.BOTTOM ? (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL) : gravity;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, g);
        // The offset is a translation on top of the gravity placement. For example, TOP|START with
        // offset 20, 40 draws the window 20 px right of and 40 px below the content's top-left
        // corner.
        window.setTranslationX(offsetX);
        window.setTranslationY(offsetY);
        content.addView(window, lp);
        WINDOWS.put(tag, window);
        if (callback != null) {
            // onCreated receives the frame, while onShow receives the inflated layout inside it.
            callback.onCreated(true, null, window);
            callback.onShow(view);
        }
    }

    public static View getFloatView(String tag) {
        FloatWindow window = WINDOWS.get(tag);
        // Returns the inflated layout, not the frame around it.
        return window == null ? null : window.content();
    }

    public static boolean isShow(String tag) {
        FloatWindow window = WINDOWS.get(tag);
        // False both for an unknown tag and for a hidden window.
        return window != null && window.getVisibility() == View.VISIBLE;
    }

    public static void show(String tag) {
        FloatWindow window = WINDOWS.get(tag);
        // The visibility check keeps onShow from firing for a window that is already visible.
        if (window != null && window.getVisibility() != View.VISIBLE) {
            window.setVisibility(View.VISIBLE);
            if (window.callback() != null) {
                window.callback().onShow(window.content());
            }
        }
    }

    /** Hides the window; it stays available by its tag. */
    public static void dismiss(String tag) {
        FloatWindow window = WINDOWS.get(tag);
        if (window != null && window.getVisibility() == View.VISIBLE) {
            // GONE takes the window out of layout and touch handling, but its entry in WINDOWS is
            // kept.
            window.setVisibility(View.GONE);
            if (window.callback() != null) {
                window.callback().onHide(window.content());
            }
        }
    }

    /** Hides every window. */
    public static void dismiss() {
        // Iterates over a copy of the keys, so a callback that adds or removes windows during
        // onHide does not break the loop.
        for (String tag : new ArrayList<>(WINDOWS.keySet())) {
            dismiss(tag);
        }
    }

    /** Takes the window off the screen for good. */
    public static void remove(String tag) {
        // The entry leaves the map before the view is detached and before the callback's dismiss
        // runs.
        FloatWindow window = WINDOWS.remove(tag);
        if (window != null) {
            ViewGroup parent = (ViewGroup) window.getParent();
            if (parent != null) {
                parent.removeView(window);
            }
            if (window.callback() != null) {
                window.callback().dismiss();
            }
        }
    }

    /** Moves the window's left edge to x pixels from the activity's left. */
    public static void setX(String tag, int x) {
        FloatWindow window = WINDOWS.get(tag);
        if (window != null) {
            // A null y leaves the vertical position as it is.
            window.moveTo(x, null);
        }
    }

    public static void setLocation(String tag, int x, int y) {
        FloatWindow window = WINDOWS.get(tag);
        if (window != null) {
            window.moveTo(x, y);
        }
    }

    /** The frame around a float window's layout: reports touches and moves it while dragged. */
    private static final class FloatWindow extends FrameLayout {
        /**
         * Shared with the builder, so later setCallback or setDragEnabled calls on that builder
         * change how this window behaves.
         */
        private final FloatWindowBuilder config;
        /**
         * The distance in pixels a finger must move before a touch counts as a drag.
         */
        private final int touchSlop;
        /**
         * Raw screen coordinates are used because the view moves under the finger, which would
         * shift view-relative coordinates.
         */
        private float downRawX, downRawY, startX, startY;
        private boolean dragging;

        FloatWindow(Context context, FloatWindowBuilder config) {
            super(context);
            this.config = config;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        View content() {
            return getChildCount() > 0 ? getChildAt(0) : null;
        }

        /** A move asked for before the window's first layout, when its place in the activity isn't known yet. */
        private Integer pendingX, pendingY;

        /**
         * Puts the window at x, y of the activity (null: that one stays). Before the window's first
         * layout its place in the activity isn't known (View.setX would take it as 0, 0): the move
         * waits for that layout, and keeps the window within the activity, as the system keeps a
         * float window on the screen.
         */
        void moveTo(Integer x, Integer y) {
            if (!isLaidOut()) {
                // Each call overwrites the pending value for its own axis only, so only the latest
                // pending move on each axis is applied.
                if (x != null) pendingX = x;
                if (y != null) pendingY = y;
                return;
            }
            if (x != null) setX(x);
            if (y != null) setY(y);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (pendingX == null && pendingY == null) return;
            View parent = (View) getParent();
            if (pendingX != null) {
                // Clamps into the parent. For example, with a parent 1080 wide, a window 200 wide
                // and pendingX 1000, min(1000, 880) gives x = 880.
                setX(parent == null ? pendingX : Math.max(0, Math.min(pendingX, parent.getWidth() - getWidth())));
            }
            if (pendingY != null) {
                setY(parent == null ? pendingY : Math.max(0, Math.min(pendingY, parent.getHeight() - getHeight())));
            }
            // Cleared so that later layouts do not apply the move again.
            pendingX = pendingY = null;
        }

        FloatCallback callback() {
            return config.callback;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (config.callback != null && content() != null) {
                // The callback sees every event, including those that become a drag, before any
                // child does.
                config.callback.onTouch(content(), event);
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // Returning true once the move passes the slop takes the gesture away from the child,
            // which then gets a cancel; taps below the slop still reach the child.
            return config.dragEnabled && track(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!config.dragEnabled) {
                return super.onTouchEvent(event);
            }
            // If no child took the down event, that event passes through both interception and
            // here, so track records it twice with the same values.
            track(event);
            // Claiming the stream from the down event onward lets the later moves arrive here.
            return true;
        }

        /** Returns true once the touch has become a drag. */
        private boolean track(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = getX();
                    startY = getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Once set, dragging stays true until the next down event, including on the up
                    // event that ends the drag.
                    if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                        dragging = true;
                    }
                    if (dragging) {
                        View parent = (View) getParent();
                        float x = startX + dx;
                        float y = startY + dy;
                        if (parent != null) {
                            // For example, from startX 100 with dx 50, x is 150. A window wider
                            // than its parent gives a negative upper bound, so max pins it to 0.
                            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                        }
                        setX(x);
                        setY(y);
                        if (config.callback != null) {
                            config.callback.onDrag(content());
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && config.callback != null) {
                        config.callback.onDragEnd(content(), event);
                        // The window stays visible; this onHide only marks that the dragged window
                        // was let go.
                        config.callback.onHide(content());
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }
    }
}
