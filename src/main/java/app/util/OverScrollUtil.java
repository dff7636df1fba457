/*
 * Turns off the overscroll effect of a ViewPager2 by finding its internal RecyclerView child and
 * setting that child's overscroll mode to never; the pager itself is left unchanged.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class OverScrollUtil {

    public static void disableRecyclerOverScroll(ViewPager2 viewPager2) {
        for (int i = 0; i < viewPager2.getChildCount(); i++) {
            View child = viewPager2.getChildAt(i);
            if (child instanceof RecyclerView) {
                child.setOverScrollMode(View.OVER_SCROLL_NEVER);
                break;
            }
        }
    }
}
