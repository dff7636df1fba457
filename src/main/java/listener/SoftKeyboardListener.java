package listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener of a root view that keeps a view above the soft keyboard: while the keyboard
 * covers the view, the view is moved up by the covered height. With hideOnClose, the root is
 * hidden when the keyboard closes.
 */
public class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View root;
    private final View moveView;
    private final boolean hideOnClose;
    private final Rect visible = new Rect();
    private final int[] location = new int[2];
    private boolean keyboardShown;

    public SoftKeyboardListener(View root, View moveView) {
        this(root, moveView, false);
    }

    public SoftKeyboardListener(View root, View moveView, boolean hideOnClose) {
        this.root = root;
        this.moveView = moveView;
        this.hideOnClose = hideOnClose;
    }

    @Override
    public void onGlobalLayout() {
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        // A covered part of more than a quarter of the screen is the keyboard, not a system bar.
        boolean shown = screenHeight - visible.bottom > screenHeight / 4;
        if (shown) {
            moveView.getLocationOnScreen(location);
            int bottom = location[1] + moveView.getHeight() - (int) moveView.getTranslationY();
            moveView.setTranslationY(-Math.max(0, bottom - visible.bottom));
        } else {
            moveView.setTranslationY(0);
            if (keyboardShown && hideOnClose) {
                root.setVisibility(View.GONE);
            }
        }
        keyboardShown = shown;
    }
}
