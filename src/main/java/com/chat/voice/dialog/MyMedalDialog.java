/*
 * Shows a bottom sheet that lists the user's medals on two ViewPager pages, with tab labels bound
 * to the pager. setMedalTypes splits the medal groups into achievement and activity lists inside
 * MedalPagerAdapter, then shows the dialog. Each page is a four-column grid. Tapping a medal that
 * is not in a slot marks it, redraws it, and passes it through the adapter's listener to
 * onMedalSelected, which closes the dialog and forwards the medal to the dialog callback. Tapping
 * a medal already in a slot only shows a toast.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogMyMedalBinding;
import com.chat.voice.databinding.ItemMyWearMedalBinding;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import app.pager.ViewPagerIndicatorBinder;

public class MyMedalDialog extends BindingDialog<DialogMyMedalBinding, MedalBean> {
    /**
     * Created on the first non-null setMedalTypes call and kept. Later calls only show the dialog
     * again and do not rebuild the pages from the new list.
     */
    private MedalPagerAdapter medalPagerAdapter;

    public MyMedalDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        int dp15 = AppUtils.dpToPx(15);
        // Only the top corners are rounded
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(0xFFFFFFFF, new float[]{dp15, dp15, dp15, dp15, 0, 0, 0, 0}));
        String[] strings = new String[]{activity.getString(R.string.HIMME_TRANSLATE_APP_829), activity.getString(R.string.HIMME_TRANSLATE_APP_828)};
        // Two titles for the pager's two pages, in page order.
        new ViewPagerIndicatorBinder(activity, strings, binding.tabView, binding.vpMedal);
    }

    /**
     * Dismisses before calling back, so the callback runs with the sheet already closing. A null
     * callback just closes it.
     */
    private void onMedalSelected(MedalBean medalBean) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(medalBean);
        }
    }

    /**
     * A null list neither builds pages nor shows the dialog.
     */
    public void setMedalTypes(List<MedalTypeBean> medalTypes) {
        if (medalTypes != null) {
            if (medalPagerAdapter == null) {
                medalPagerAdapter = new MedalPagerAdapter(medalTypes, this::onMedalSelected);
                binding.vpMedal.setAdapter(medalPagerAdapter);
            }
            show();
        }
    }

    private static class MedalAdapter extends BaseVbAdapter<ItemMyWearMedalBinding, MedalBean> {

        public MedalAdapter(Context context, @Nullable List<MedalBean> list) {
            super(context, com.chat.voice.R.layout.item_my_wear_medal, list);
        }

        private void onMedalClick(MedalBean medalInfo, int position, View v) {
            if (medalInfo.isSlot()) {
                ToastUtil.showToast(mContext.getApplicationContext(), mContext.getString(R.string.HIMME_TRANSLATE_APP_852));
            } else {
                // Sets slot on the shared bean itself, so the pager's list keeps the change while
                // the adapter is alive.
                medalInfo.slot = 1;
                notifyItemChanged(position);
                if (simpleListener != null) {
                    simpleListener.onCallBack(medalInfo);
                }
            }
        }

        @Override
        protected void convert(ItemMyWearMedalBinding holder, MedalBean item, int position) {
            holder.tvName.setText(item.name);
            if (item.isSlot()) {
                ILFactory.getLoader().loadNet(holder.ivMedal, item.wear, ILoader.Options.defaultCenterOptions());
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                ILFactory.getLoader().loadNet(holder.ivMedal, item.icon, ILoader.Options.defaultCenterOptions());
                holder.ivSelect.setVisibility(View.GONE);
            }
            // The position is captured at bind time and used by notifyItemChanged after the click.
            holder.flMedal.setOnClickListener(v -> onMedalClick(item, position, v));
        }
    }

    private static class MedalPagerAdapter extends PagerAdapter {
        private final List<MedalBean> achievementMedals;
        private final List<MedalBean> activityMedals;
        private final Callback2<MedalBean> listener;

        /**
         * Groups that are neither achievement nor activity are dropped. Medals are appended in the
         * order of the groups, so several groups of one kind merge into one list.
         */
        public MedalPagerAdapter(List<MedalTypeBean> purchaseMedals, Callback2<MedalBean> listener) {
            this.listener = listener;
            achievementMedals = new ArrayList<>();
            activityMedals = new ArrayList<>();
            for (MedalTypeBean bean : purchaseMedals) {
                if (bean.isAchievement()) {
                    achievementMedals.addAll(bean.list);
                } else if (bean.isActivity()) {
                    activityMedals.addAll(bean.list);
                }
            }
        }

        @Override
        public int getCount() {
            // Always two pages: achievement medals, then activity medals.
            return 2;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object viewObject) {
            container.removeView((View) viewObject);
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new RecyclerView that is added to the container and returned as the
            // page key; destroyItem removes that same view.
            RecyclerView recyclerView = new RecyclerView(container.getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            container.addView(recyclerView);
            // Page 0 shows achievement medals, page 1 activity medals
            if (position == 0) {
                BaseAdapter<MedalBean> adapter = new MedalAdapter(container.getContext(), achievementMedals);
                recyclerView.setAdapter(adapter);
                // The listener here is onMedalSelected, passed in from setMedalTypes, so a pick on
                // either page reaches the dialog.
                adapter.setListener(listener);
            } else if (position == 1) {
                BaseAdapter<MedalBean> adapter = new MedalAdapter(container.getContext(), activityMedals);
                recyclerView.setAdapter(adapter);
                adapter.setListener(listener);
            }
            return recyclerView;
        }

    }
}
