/*
 * Runs a ViewPager2 banner carousel of ActivityBannerBean pages, with a row of bar indicators in
 * llDot and a timed auto-advance. setDataList rebuilds the bars and, for two or more items, starts
 * a self-reposting runnable that moves one page forward after the current item's pause time.
 * getItemCount reports Integer.MAX_VALUE for two or more items, so paging never hits an end, and
 * positions map back to items by modulo. The page-change callback registered in the constructor
 * recolors the selected bar and pauses auto-advance while the user drags. The shared goOn flag
 * decides whether the runnable may post itself again.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.Link;
import com.chat.common.helper.ImageLoadHelper;
import com.chat.voice.databinding.ItemRoomBannerBinding;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;
import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomBannerAdapterV2 extends BaseRvAdapter<ItemRoomBannerBinding, ActivityBannerBean, RoomBannerAdapterV2.ViewHolder> {


    private final ViewPager2 vp;
    private final Context context;
    private final LinearLayout llDot;
    private final List<View> viewList;
    private Callback2<Link> listener;
    /**
     * While false, startBannerMove cancels any pending step and posts no new one; only
     * updateScroll changes it.
     */
    private boolean goOn = true;

    public RoomBannerAdapterV2(Context context, ViewPager2 vp, LinearLayout llDot) {
        super(context);
        this.context = context;
        this.llDot = llDot;
        this.vp = vp;
        viewList = new ArrayList<>();
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Set when a drag starts, so that only an idle that follows a drag resumes
            // auto-advance, not an idle after a programmatic page change.
            private boolean isDragging;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // With zero or one item there is nothing to page through, so drag handling is
                // skipped.
                if (dataList.size() <= 1) {
                    return;
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 滚动空闲，滚动已停止, 如果之前是拖拽状态，则说明刚松开手指
                    if (isDragging) {
                        isDragging = false;
                        updateScroll(true);
                    }

                } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isDragging = true;
                    // 正在被拖动
                    updateScroll(false);

                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);


                int mCurSize = viewList.size();
                if (mCurSize > 0) {
                    // Folds the endless position onto a bar index; with 3 bars, position 7 gives 7
                    // % 3 = 1, so bar 1 turns light and the others grey.
                    position = position % mCurSize;
                    for (int i = 0; i < mCurSize; i++) {
                        if (position == i) {
                            viewList.get(i).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(1)));
                        } else {
                            viewList.get(i).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(1)));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setDataList(List<ActivityBannerBean> data) {
        super.setDataList(data);


        // llDot may be null; the carousel still pages, just without indicators.
        if (llDot != null) {

            // Both the views and viewList are cleared, so bars from an earlier list do not stay on
            // screen or get recolored.
            llDot.removeAllViews();
            viewList.clear();

            // Bars are built only for two or more items; with fewer, viewList stays empty and
            // no indicator is shown.
            if (dataList.size() > 1) {

                llDot.setVisibility(View.VISIBLE);
                int w = AppUtils.dpToPx(8);
                int w2 = AppUtils.dpToPx(5);
                for (int i = 0, mCurSize = dataList.size(); i < mCurSize; i++) {

                    View view = new View(context);
                    View spacer = new View(context);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, AppUtils.dpToPx(2));
                    // A 5 dp spacer goes between bars only (see i < mCurSize - 1), so 3 items give
                    // bar, spacer, bar, spacer, bar.
                    LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(w2, 1);
                    view.setLayoutParams(p);

                    spacer.setLayoutParams(spacerParams);

                    if (i == 0) {
                        view.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(1)));
                    } else {
                        view.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(1)));
                    }
                    llDot.addView(view);
                    viewList.add(view);
                    if (i < mCurSize - 1) {
                        llDot.addView(spacer);
                    }
                }

            } else {
                llDot.setVisibility(View.INVISIBLE);
            }
        }

        // bannerRun is created on the first start, so only the first list with two or more items
        // starts the loop here.
        if (dataList.size() > 1 && bannerRun == null) {
            startBannerMove();
        }
        notifyDataUpdate();
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list look endless; the real item comes from position %
        // dataList.size() in onBindViewHolder.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        } else if (dataList.size() == 1) {
            return 1;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public void setListener(Callback2<Link> listener) {
        this.listener = listener;
    }

    private Runnable bannerRun;

    public void startBannerMove() {
        if (vp != null) {
            if (bannerRun == null) {
                // Each run moves one page forward and calls startBannerMove again, which keeps the
                // loop going for as long as goOn stays true.
                bannerRun = () -> {
                    int cur = vp.getCurrentItem();

                    vp.setCurrentItem(cur + 1);
                    startBannerMove();
                };
            }
            // Cancelling before posting keeps at most one pending step, so repeated calls do not
            // stack timers.
            vp.removeCallbacks(bannerRun);
            if (goOn) {
                // The 5000 ms default applies only when the list is empty; otherwise the current
                // item's pause time is used, e.g. page 12 of 5 items reads item 2.
                long pause = 5000;
                if (!dataList.isEmpty()) {
                    int cur = vp.getCurrentItem();
                    cur = cur % dataList.size();
                    if (cur < dataList.size()) {
                        pause = dataList.get(cur).getPauseTime();
                    }
                }
                vp.postDelayed(bannerRun, pause);
            }
        }
    }


    /**
     * false cancels the pending step and blocks reposting; true restarts only if it was paused, so
     * repeated true calls do not reset a running timer.
     */
    public void updateScroll(boolean enable) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        if (enable) {
            if (!goOn) {
                goOn = true;
                startBannerMove();
            }
        } else {
            if (goOn) {
                goOn = false;

                vp.removeCallbacks(bannerRun);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RoomBannerAdapterV2.ViewHolder holder, int position) {

        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // Uses the data size as the modulus, so it works with or without indicator bars.
        ActivityBannerBean bean = dataList.get(position % (dataList.size()));


        // The raw position is passed on; only the bean is chosen by modulo.
        holder.setData(bean, position);
    }


    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomBannerBinding, ActivityBannerBean> {

        public ViewHolder(ItemRoomBannerBinding viewBinding) {
            super(viewBinding);

        }

        @Override
        public void setData(ActivityBannerBean item, int position) {

            ImageLoadHelper.getInstance().loadBanner(item.img, viewBinding.ivBanner);
            // A listener set through setListener takes precedence; otherwise the link goes to
            // DeepLinkRouter.
            viewBinding.ivBanner.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onCallBack(item.link);
                } else {
                    DeepLinkRouter.handleLink(context, item.link);
                }
            });


        }
    }
}
