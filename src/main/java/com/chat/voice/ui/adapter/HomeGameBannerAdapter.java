/*
 * Splits banner entries into pages of five for a ViewPager. Each page is a five-column grid of
 * images, and tapping one routes its link. The constructor also rebuilds the page-indicator dots
 * in the given layout, one per page and only when there are two or more pages, drawing the first
 * dot as the wide selected bar. To move that bar, call setDotItem with the same layout; it resizes
 * and recolors each dot by its index.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemHomePageBannerBinding;

import java.util.ArrayList;
import java.util.List;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * description : 游戏列表banner
 */
public class HomeGameBannerAdapter extends PagerAdapter {
    /**
     * One inner list per page, each copied out of the caller's list, so later changes to that list
     * do not reach the pages.
     */
    private final List<List<ActivityBannerBean>> data = new ArrayList<>();

    public HomeGameBannerAdapter(LinearLayout llDotGroup,
                                 @Nullable List<ActivityBannerBean> data) {
        if (data != null) {
            int size = data.size();
            // Existing dots are removed before new ones are added, which stops a second adapter
            // from appending to old dots. With null data the dot layout is left as it was and
            // there are zero pages.
            llDotGroup.removeAllViews();
            float radii = AppUtils.dpToPx(4);
            //每页5个
            int vpCount = size / 5;
            if (size % 5 != 0) vpCount += 1;
            for (int i = 0; i < vpCount; i++) {
                List<ActivityBannerBean> subList;
                // Full pages take indexes i*5 up to (i+1)*5 and the last page runs to size. With
                // 12 entries this gives ranges [0,5), [5,10) and [10,12).
                if (i < vpCount - 1) {
                    subList = new ArrayList<>(data.subList(i * 5, (i + 1) * 5));
                } else {
                    subList = new ArrayList<>(data.subList(i * 5, size));
                }
                this.data.add(subList);
                // A single page gets no dots, so setDotItem then finds no children and does
                // nothing.
                if (vpCount > 1) {
                    View view = new View(llDotGroup.getContext());
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                            i == 0 ? AppUtils.dpToPx(14) : (int) radii, (int) radii);
                    layoutParams.setMarginEnd(AppUtils.dpToPx(2));
                    if (i == 0) {
                        view.setBackground(ShapeDrawables.solidHexRoundRect("#5C42F7", 2));
                    } else {
                        view.setBackground(ShapeDrawables.solidOval(Color.parseColor("#DDDDDD")));
                    }
                    view.setLayoutParams(layoutParams);
                    llDotGroup.addView(view);
                }
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the RecyclerView returned by instantiateItem, which is also what
        // isViewFromObject compares against.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each time a page is instantiated, it gets a new RecyclerView and a new nested adapter
        // over that page's list.
        RecyclerView recyclerView =  new RecyclerView(container.getContext());
        recyclerView.setPadding(AppUtils.dpToPx(15), 0, AppUtils.dpToPx(8), 0);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Five columns match the page size of five, so each page fills at most one row.
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 5));
        recyclerView.setAdapter(new BannerItemAdapter(container.getContext(), data.get(position)));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * The position is a page index. Each dot at that index becomes the wide bar and every other
     * dot goes back to a narrow oval.
     */
    public void setDotItem(LinearLayout llDotGroup, int position) {
        int size = llDotGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = llDotGroup.getChildAt(i);
            if (view != null) {
                // The cast relies on the LinearLayout params set in the constructor.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (position == i) {
                    layoutParams.width = AppUtils.dpToPx(14);
                    view.setBackground(ShapeDrawables.solidHexRoundRect("#5C42F7", 2));
                } else {
                    layoutParams.width = AppUtils.dpToPx(4);
                    view.setBackground(ShapeDrawables.solidOval(Color.parseColor("#DDDDDD")));
                }
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Binds one banner image and routes its link when the image is tapped.
     */
    private static class BannerItemAdapter extends BaseVbAdapter<ItemHomePageBannerBinding, ActivityBannerBean> {

        public BannerItemAdapter(Context context, @Nullable List<ActivityBannerBean> data) {
            super(context, R.layout.item_home_page_banner, data);
        }

        @Override
        protected void convert(ItemHomePageBannerBinding vb, ActivityBannerBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivGameIcon, item.img);
            vb.ivGameIcon.setOnClickListener(view -> onItemClick(item, view));
        }

        private void onItemClick(ActivityBannerBean item, View view) {
            DeepLinkRouter.handleLink(mContext, item.link);
        }
    }
}
