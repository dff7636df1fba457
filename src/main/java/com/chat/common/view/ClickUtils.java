package com.chat.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import app.util.AppUtils;

/**
 * Soft keyboard helpers: hide the keyboard from a view, make a panel swallow stray taps, and
 * watch an activity for the keyboard opening and closing.
 */
public class ClickUtils {
    private boolean keyboardShown;

    public interface KeyboardListener {
        /** x and y of the keyboard's top start corner on screen, and its height. */
        void onShow(int x, int y, int height);

        void onHide();
    }

    /** Also usable as a click listener: a tap on the view closes the keyboard. */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /** Taps on the panel's empty area are consumed instead of reaching the views beneath it. */
    public static void apply(View panel) {
        if (panel != null) {
            panel.setClickable(true);
        }
    }

    /**
     * The keyboard counts as shown when the visible window area is more than 150dp shorter than
     * the decor view.
     */
    public void registerKeyboardListener(Activity activity, KeyboardListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int threshold = AppUtils.dpToPx(150);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int keyboardHeight = decor.getRootView().getHeight() - visible.bottom;
            boolean shown = keyboardHeight > threshold;
            if (shown != keyboardShown) {
                keyboardShown = shown;
                if (shown) {
                    listener.onShow(visible.left, visible.bottom, keyboardHeight);
                } else {
                    listener.onHide();
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
