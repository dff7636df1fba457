/*
 * Drives a ViewPager banner that appears endless: it reports a huge page count and maps each page
 * to a banner by modulo. addData replaces the banners and rebuilds a row of dot indicators. When
 * there are more than one banner, it also starts a self-rescheduling runnable that advances one
 * page after each banner's pause time. The page listener highlights the dot for the current page
 * and pauses auto-scroll while the user drags, resuming when scrolling stops. updateScroll
 * switches auto-scroll off and on through the shared goOn flag.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.Link;
import com.chat.common.helper.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import callback.Callback2;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 文件描述：轮播图适配器
 */
public class RoomBannerAdapter extends PagerAdapter {

    public static final String TAG = "VoiceRoomBannerAdapter";

    private final List<ActivityBannerBean> bannerList;// 轮播图数据
    private final List<View> viewList;// 轮播图指示器
    private final Context context;
    private final ViewPager vp;
    private final LinearLayout llDot;
    /**
     * Gate checked by startBannerMove before it posts the next step. Only updateScroll changes it.
     */
    private boolean goOn = true;//是否可以继续滚动
    private Runnable bannerRun;//banner滚动任务
    public RoomBannerAdapter(Context context, ViewPager vp, LinearLayout llDot) {
        super();
        this.context = context;
        this.llDot = llDot;
        this.vp = vp;
        bannerList = new ArrayList<>();
        viewList = new ArrayList<>();
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private boolean dragging;

            @Override
            public void onPageScrollStateChanged(int state) {
                // With zero or one banner, drag events neither pause nor resume auto-scroll.
                if (bannerList.size() <= 1) {//一个banner的时候不必滚动
                    return;
                }
                switch (state) {
                    // Scrolling is resumed only when a drag has ended. This keeps the IDLE state
                    // that follows an automatic page change from calling updateScroll.
                    case ViewPager.SCROLL_STATE_IDLE://滚动停止
                        if (dragging) {
                            dragging = false;
                            updateScroll(true);
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING://拖拽中
                        dragging = true;
                        updateScroll(false);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                int size = viewList.size();
                if (size > 0) {
                    // Maps the page to a dot index. With three banners, page 7 gives 7 % 3 = 1, so
                    // the second dot is light and the others are grey.
                    int curPosition = position % size;
                    for (int i = 0; i < size; i++) {
                        if (curPosition == i) {
                            viewList.get(i).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(1)));
                        } else {
                            viewList.get(i).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(1)));
                        }
                    }
                }
            }
        });
    }

    private Callback2<Link> listener;

    public void setListener(Callback2<Link> listener) {
        this.listener = listener;
    }

    /**
     * 设置数据
     */
    public void addData(List<ActivityBannerBean> list) {
        // notifyDataSetChanged together with POSITION_NONE makes the pager rebuild its pages from
        // the new list.
        bannerList.clear();
        bannerList.addAll(list);
        notifyDataSetChanged();
        if (llDot != null) {
            //重置指示器
            llDot.removeAllViews();
            viewList.clear();
            if (bannerList.size() > 1) {
                llDot.setVisibility(View.VISIBLE);
                int width = AppUtils.dpToPx(8);
                int height = AppUtils.dpToPx(2);
                int lineWidth = AppUtils.dpToPx(5);
                int count = bannerList.size();
                // For each banner a dot is added to both llDot and viewList, and a 1px spacer line
                // goes between dots. Because viewList holds only dots, its indexes match banner
                // indexes.
                for (int i = 0; i < count; i++) {
                    View dot = new View(context);
                    View line = new View(context);
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(width, height);
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(lineWidth, 1);
                    dot.setLayoutParams(dotParams);
                    line.setLayoutParams(lineParams);
                    if (i == 0) {
                        dot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(1)));
                    } else {
                        dot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(1)));
                    }
                    llDot.addView(dot);
                    viewList.add(dot);
                    if (i < count - 1) {
                        llDot.addView(line);
                    }
                }
            } else {
                llDot.setVisibility(View.INVISIBLE);
            }
        }
        // Auto-scroll starts only the first time more than one banner arrives. Later calls leave
        // the existing runnable's schedule alone.
        if (bannerList.size() > 1 && bannerRun == null) {
            startBannerMove();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, @NonNull Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Lets the pager page forward without end. instantiateItem maps each position back to a
        // real banner.
        return Integer.MAX_VALUE;//实现无限轮播的核心
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Pages are treated as gone after a data change, so they are created again with the
        // current banners.
        return POSITION_NONE;
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // With no banners the page is an empty ImageView, so no modulo by zero happens.
        if (bannerList.isEmpty()) {
            container.addView(imageView);
            return imageView;
        }
        ActivityBannerBean bean = bannerList.get(position % bannerList.size());
        ImageLoadHelper.getInstance().loadBanner(bean.img, imageView);
        imageView.setOnClickListener(v -> {
            // A set listener handles the tap in place of the deep-link router.
            if (listener != null) listener.onCallBack(bean.link);
            else DeepLinkRouter.handleLink(context, bean.link);
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    /**
     * 开始轮播图滚动
     */
    public void startBannerMove() {
        if (vp != null) {
            if (bannerRun == null) {
                // The runnable is created once and reused. It moves one page forward and then
                // calls this method again, which forms the loop.
                bannerRun = () -> {
                    vp.setCurrentItem(vp.getCurrentItem() + 1);
                    startBannerMove();
                };
            }
            // Any pending step is removed before posting, so there is at most one pending step
            // even when this is called repeatedly.
            vp.removeCallbacks(bannerRun);
            if (!goOn) return;
            // The delay comes from the banner now shown, so each banner can have its own pause.
            // 5000 ms is used only when the list is empty.
            long time = 5000;
            if (!bannerList.isEmpty()) {
                int index = vp.getCurrentItem() % bannerList.size();
                if (index < bannerList.size()) {
                    time = bannerList.get(index).getPauseTime();
                }
            }
            vp.postDelayed(bannerRun, time);
        }
    }

    /**
     * 更新滚动
     */
    public void updateScroll(boolean isOn) {
        // Does nothing with no banners. Each branch acts only when the flag actually changes, so
        // repeated calls do not restart the timer.
        if (bannerList == null || bannerList.isEmpty()) return;
        if (isOn) {
            if (!goOn) {
                goOn = true;
                startBannerMove();
            }
        } else {
            if (goOn) {
                goOn = false;
                // Drops the pending step. Clearing goOn also stops startBannerMove from scheduling
                // another until scrolling is resumed.
                vp.removeCallbacks(bannerRun);
            }
        }
    }

}
