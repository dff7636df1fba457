/*
 * Makes a RecyclerView scroll one page at a time and reports the page it settles on.
 * attachPageSnap attaches a PagerSnapHelper and a scroll listener. Each time scrolling goes idle,
 * the listener asks the snap helper for the view it snapped to and passes that view's adapter
 * position to the callback.
 */
package app.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import callback.Callback2;

/**
 * RecyclerView 工具方法。
 */
public class RecyclerViewHelper {

    /**
     * 对 RecyclerView 添加 {@link androidx.recyclerview.widget.PagerSnapHelper} 页面对齐滚动，
     * 滚动停止后通过 callback 返回当前页位置。
     *
     * @param recyclerView 目标视图
     * @param callback     滚动停止后的回调，可为 null
     */
    public static void attachPageSnap(RecyclerView recyclerView, Callback2<Integer> callback) {
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // PagerSnapHelper throws IllegalStateException when the RecyclerView already has a fling
        // listener, so call this once per view.
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        View currentView = pagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        // With no snapped view, requireNonNull throws and the empty catch drops
                        // the event, so the callback is skipped; the position can also be
                        // RecyclerView.NO_POSITION.
                        int position = ((RecyclerView.LayoutParams) Objects.requireNonNull(currentView).getLayoutParams())
                                .getAbsoluteAdapterPosition();
                        if (callback != null) callback.onCallBack(position);
                    } catch (Exception ignored) {}
                }
            }
        });
    }
}
