/*
 * Wraps a StatusTransparentDialog around an Activity and gives subclasses a fixed setup order: the
 * constructor measures the screen, asks createBinding() for the content, installs it, centres the
 * window and only then calls initViews(). The size, gravity and animation setters change the
 * dialog window's LayoutParams after construction. show() displays the dialog only while the
 * activity is alive, and for content tagged as full-screen it restyles the system bars once the
 * window is up. Every dismissal, however it is triggered, reaches the optional DismissListener.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import callback.Callback2;

import app.util.AppUtils;

/**
 * T is the value type handed to the Callback2 that subclasses fire.
 */
public abstract class BaseDialog<T> {
    public Activity activity;
    public DismissListener dismissListener;
    /**
     * Captured once in the constructor and never refreshed, so they keep the values measured when
     * the dialog was built.
     */
    protected int screenWidth, screenHeight;
    private final StatusTransparentDialog dialog;
    protected Callback2<T> callback;
    private final ViewBinding binding;

    public BaseDialog(Activity activity, int theme) {
        this.activity = activity;
        this.screenWidth = AppUtils.getScreenWidth(activity);
        this.screenHeight = AppUtils.getRealScreenHeight(activity);
        // Runs inside the superclass constructor, before a subclass's own field initializers and
        // constructor body, so createBinding() and initViews() overrides must not rely on subclass
        // fields.
        binding = createBinding();
        dialog = new StatusTransparentDialog(this.activity, theme);
        // The dismissListener field is read at dismiss time, so a listener set after construction
        // still fires.
        dialog.setOnDismissListener(this::onDialogDismiss);
        // A null binding leaves the dialog without content, and show() would then throw inside its
        // try and never show.
        if (binding != null) {
            dialog.setContentView(binding.getRoot());
        }
        // Default placement; subclasses and callers can change it afterwards with setGravity.
        this.setGravity(Gravity.CENTER);
        initViews();
    }

    private void onDialogDismiss(DialogInterface d) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    protected abstract void initViews();

    /**
     * Any exception from dismissing is caught and dropped, so this never throws.
     */
    public void dismissDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setWindowAnimations(int resId) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(resId);
        }
    }

    /**
     * Uses the display's real metrics, which include system-bar areas, so the height is the full
     * physical screen height in pixels.
     */
    public void setFullHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = outMetrics.heightPixels;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setFullWidth() {
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setGravity(int gravity) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity);
        }
    }

    /**
     * The height is a fraction of the real screen height, truncated to an int; for example ratio
     * 0.8 on a 2400 px display gives 1920 px.
     */
    public void setHeightRatio(float ratio) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = (int) (outMetrics.heightPixels * ratio);
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setWrapHeight() {
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setDefaultHeight() {
        setHeightRatio(0.8f);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Returns this so the callback can be set in a chain before show().
     */
    public BaseDialog<T> setCallback(Callback2<T> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Does nothing once the activity is destroyed, and any exception from showing is caught and
     * dropped.
     */
    public void show() {
        try {
            if (dialog != null && activity != null && !activity.isDestroyed()) {
                // Layouts tagged "need_full" are drawn edge to edge
                boolean immersive = TextUtils.equals(binding.getRoot().getContentDescription(), "need_full");

                dialog.show();
                if (immersive) {
                    Window window = dialog.getWindow();
                    View decorView = window != null ? window.getDecorView() : null;
                    if (decorView != null) {
                        // Posted to the decor view so the styling runs on a later main-thread
                        // pass, after dialog.show() has attached the window.
                        decorView.post(() -> applyWindowStyle(window));
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    protected abstract ViewBinding createBinding();

    /**
     * Clears translucent status, lets the window paint its own bar backgrounds, extends into
     * short-edge cutouts on Android P and later, and sets a fixed bar colour; the navigation bar
     * colour is applied only from Android Q.
     */
    private static void applyStatusBarStyle(@Nullable Window window) {
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
        // With decor fitting off, content is laid out behind the system bars, so layouts tagged
        // this way must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0xFF1A1417);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarColor(0xFF1A1417);
        }

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        if (insetsController != null) {
            // Passing false asks for light bar icons, suited to the dark bar colour set above.
            insetsController.setAppearanceLightStatusBars(false);
            insetsController.setAppearanceLightNavigationBars(false);
        }
    }

    private static void applyWindowStyle(Window window) {
        applyStatusBarStyle(window);
    }

    /**
     * Called with no arguments from the dialog's dismiss listener.
     */
    public interface DismissListener {
        void dismiss();
    }
}
