package floatcallback;

import android.view.MotionEvent;
import android.view.View;

/**
 * Events of one float window: created (or failed), shown, hidden, removed, and the touches and
 * drags on it.
 */
public interface FloatCallback {
    /** view: the window's frame, whose first child is the window's layout. */
    void onCreated(boolean result, String msg, View view);

    void onShow(View view);

    /** The window was hidden, or let go of after a drag. */
    void onHide(View view);

    void dismiss();

    void onTouch(View view, MotionEvent event);

    void onDrag(View view);

    void onDragEnd(View view, MotionEvent event);
}
