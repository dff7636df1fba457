/*
 * Gives a view's top or bottom edge as a fraction of its parent's height, using the hit rect in
 * the parent's coordinates.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

public class ViewPositionUtil {

    public static float getBottomRatio(View view) {
        Rect rect = new Rect();
        View viewParent = (View) view.getParent();
        view.getHitRect(rect);
        int bottom = rect.bottom;
        // A parent height of 0 yields Infinity or NaN, and a parent that is not a View throws
        // ClassCastException.
        return (float) bottom / viewParent.getHeight();
    }

    public static float getTopRatio(View view) {
        Rect rect = new Rect();
        View viewParent = (View) view.getParent();
        view.getHitRect(rect);
        int top = rect.top;
        return (float) top / viewParent.getHeight();
    }
}
