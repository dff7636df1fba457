/*
 * Shows medals split across two pager pages, achievements and activities, with a tab bar whose
 * highlight follows the pager in both directions. loadMedalList delivers medal groups to
 * medalList, which merges them per kind into the grid adapters that MedalPagerAdapter creates in
 * instantiateItem. Tapping a medal icon shows a MedalInfoDialog owned by that page's grid adapter.
 * The Callback2 given to the grid adapters asks the presenter to refresh by medal type, and
 * medalRefresh feeds the returned medal into the dialog of the page currently shown. The title's
 * right text and the "my medal" button route to other screens.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.MedalPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalTypeBean;
import com.chat.voice.databinding.ActivityMedalBinding;
import com.chat.voice.databinding.ItemMedalBinding;
import com.chat.voice.dialog.MedalInfoDialog;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * @description :勋章
 */
public class MedalActivity extends BaseActivity<ActivityMedalBinding, MedalPresenter> {

    /**
     * Created in initData. It owns both grid adapters, so medalList and medalRefresh reach the
     * grids only through it.
     */
    private MedalPagerAdapter medalAdapter;

    /**
     * 成就
     */
    private static final int TYPE_LEFT = 0;
    /**
     * 活动
     */
    private static final int TYPE_RIGHT = 1;


    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_medal;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //tabView
        vb.llTab.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#33ffffff"), AppUtils.dpToPx(20)));
        //我的勋章
        vb.tvMyMedal.setOnClickListener(v -> Router.newIntent(context).to(MyMedalActivity.class).launch());
        //right
        vb.titleView.setRightTextClick(v -> Router.newIntent(context).to(FameHallActivity.class).launch());
        // Tab taps move the pager through changeTab, and the page listener below calls changeTab
        // back, so both paths end with the same highlight.
        vb.tvAchievement.setOnClickListener(v -> changeTab(TYPE_LEFT));
        vb.tvActivity.setOnClickListener(v -> changeTab(TYPE_RIGHT));
        changeTab(TYPE_LEFT);


        //ViewPager
        medalAdapter = new MedalPagerAdapter(bean -> {
            getP().refreshMedal(String.valueOf(bean.type));
        });
        vb.vpMedal.setAdapter(medalAdapter);
        vb.vpMedal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Calling setCurrentItem with the position the pager is already on keeps the
                // two-way sync from looping.
                changeTab(position);
            }
        });

        getP().loadMedalList();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }


    /**
     * Medals from every group of the same kind are concatenated, and groups that are neither
     * achievement nor activity are dropped. A null list leaves both grids unchanged.
     */
    public void medalList(List<MedalTypeBean> data) {
        if (null != data) {
            List<MedalBean> achievementList = new ArrayList<>();//成就
            List<MedalBean> activityList = new ArrayList<>();//活动
            for (MedalTypeBean bean : data) {
                if (bean.isAchievement()) {
                    achievementList.addAll(bean.list);
                } else if (bean.isActivity()) {
                    activityList.addAll(bean.list);
                }
            }
            medalAdapter.setMedalList(TYPE_LEFT, achievementList);
            medalAdapter.setMedalList(TYPE_RIGHT, activityList);
        }
    }

    /**
     * Resource 0 clears the background, so only the selected tab shows the theme shape.
     */
    private void changeTab(int type) {
        if (type == TYPE_LEFT) {
            vb.tvAchievement.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            vb.tvActivity.setBackgroundResource(0);
        } else {
            vb.tvAchievement.setBackgroundResource(0);
            vb.tvActivity.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
        }
        vb.vpMedal.setCurrentItem(type);
    }

    /**
     * The refreshed medal goes to the dialog of whichever page is current when the reply arrives.
     */
    public void medalRefresh(MedalBean bean) {
        if (null != bean) {
            medalAdapter.updateMedal(vb.vpMedal.getCurrentItem(), bean);
        }
    }

    private static class MedalPagerAdapter extends PagerAdapter {

        /**
         * Null until instantiateItem builds that position, and replaced with a new adapter
         * whenever the page is instantiated again.
         */
        private MedalGridAdapter achievementAdapter;
        private MedalGridAdapter activityAdapter;
        private final Callback2<MedalBean> listener;

        public MedalPagerAdapter(Callback2<MedalBean> listener) {
            this.listener = listener;
        }

        /**
         * Only the open detail dialog is updated; the grid rows themselves are not rebound here.
         */
        public void updateMedal(int pos, MedalBean bean) {
            if (pos == TYPE_LEFT) {
                achievementAdapter.updateDetailDialog(bean);
            } else if (pos == TYPE_RIGHT) {
                activityAdapter.updateDetailDialog(bean);
            }
        }

        /**
         * Any position other than TYPE_LEFT goes to the activity grid.
         */
        public void setMedalList(int pos, List<MedalBean> dataList) {
            if (pos == TYPE_LEFT) {//achievement
                achievementAdapter.setNewData(dataList);
            } else {//activity
                activityAdapter.setNewData(dataList);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each instantiation builds a fresh two-column grid and a new adapter starting with a
            // null list, registered under the field that matches the position.
            RecyclerView view = new RecyclerView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setLayoutManager(new GridLayoutManager(container.getContext(), 2));
            view.setHasFixedSize(true);
            container.addView(view);
            if (position == TYPE_LEFT) {//achievement
                view.setAdapter(achievementAdapter = new MedalGridAdapter(container.getContext(), null));
                achievementAdapter.setListener(listener);
            } else {//activity
                view.setAdapter(activityAdapter = new MedalGridAdapter(container.getContext(), null));
                activityAdapter.setListener(listener);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        private static class MedalGridAdapter extends BaseVbAdapter<ItemMedalBinding, MedalBean> {

            public MedalGridAdapter(Context context, @Nullable List<MedalBean> dataList) {
                super(context, com.chat.voice.R.layout.item_medal, dataList);
            }

            /**
             * One dialog per grid, created on the first icon tap and reused afterwards.
             */
            private MedalInfoDialog detailDialog;

            @Override
            protected void convert(ItemMedalBinding binding, MedalBean bean, int position) {
                //图标
                ILFactory.getLoader()
                        .loadNetSkipMemory(binding.ivMedal, bean.icon,
                                ILoader.Options.defaultCenterOptions());
                //勋章名称
                binding.tvName.setText(bean.name);
                //说明内容
                binding.tvDesc.setText(bean.points);
                //红点
                if (bean.canFetch()) {
                    binding.viewDot.setVisibility(View.VISIBLE);
                } else {
                    binding.viewDot.setVisibility(View.GONE);
                }
                //弹窗
                binding.ivMedal.setOnClickListener(v -> showDetailDialog(bean, v));
            }

            private void showDetailDialog(MedalBean bean, View v) {
                if (null == detailDialog) {
                    // mContext is cast to Activity, so the adapter must be built with an Activity
                    // context; the pager passes container.getContext().
                    detailDialog = new MedalInfoDialog((Activity) mContext);
                    detailDialog.setCallback(simpleListener);
                }
                detailDialog.setData(bean);
            }

            public void updateDetailDialog(MedalBean bean) {
                // Does nothing until a dialog has been opened on this grid.
                if (null != detailDialog) {
                    detailDialog.setData(bean);
                }
            }
        }

    }
}
