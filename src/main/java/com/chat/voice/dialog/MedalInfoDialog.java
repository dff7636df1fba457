/*
 * Shows a chain of medal grades as paged icons with left and right arrows, plus the selected
 * grade's points, description, requirement, progress and a receive button. setData copies the
 * grades and installs a new pager adapter. It starts on the grade whose level matches the chain's
 * level, or on the first grade, and then shows the dialog. Swipes, arrow taps and setData all move
 * the shared index, and each change goes through showCurrentMedal, which syncs the pager, arrows
 * and details. Tapping receive hands the shown grade, stamped with the chain's type, to the
 * inherited callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.MedalBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogMedalInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class MedalInfoDialog extends BindingDialog<DialogMedalInfoBinding, MedalBean> {

    /**
     * Creates one full-size ImageView per grade and loads the grade's icon into it from the
     * network. Each page object is the view itself, so isViewFromObject just compares identity.
     */
    private static class MedalPagerAdapter extends PagerAdapter {

        private final List<MedalBean> items;

        public MedalPagerAdapter(List<MedalBean> items) {
            // Copies the list, so later changes to the caller's list do not alter this adapter's
            // count.
            this.items = new ArrayList<>(items);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object passed here is the ImageView that instantiateItem returned.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            ILFactory.getLoader().loadNet(imageView, items.get(position).icon, ILoader.Options.defaultCenterOptions());
            // Each image fills its page.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Position of the grade being shown; inside setData, -1 means no matching level has been found
     * yet.
     */
    private int index;
    private List<MedalBean> medals;

    /**
     * The chain's type, written onto each grade when it is displayed.
     */
    private int type;

    public MedalInfoDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        // Created here so setData can clear and refill it on each call.
        medals = new ArrayList<>();

        binding.llBg.setOnClickListener(this::onBackgroundClick);

        binding.ivToLeft.setOnClickListener(this::onPrevClick);
        binding.ivToRight.setOnClickListener(this::onNextClick);
        binding.vpMedals.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe updates index and refreshes the arrows and details for the new page.
                index = position;
                showCurrentMedal();
            }
        });
    }


    private void onBackgroundClick(View view) {
        dismissDialog();
    }

    private void onPrevClick(View view) {
        // Stops at the first grade.
        if (index > 0) {
            index--;
            showCurrentMedal();
        }
    }

    private void onNextClick(View view) {
        if (index < medals.size()) {
            index++;
            showCurrentMedal();
        }
    }


    /**
     * Sends the grade object itself, whose type field showCurrentMedal has already set.
     */
    private void onReceiveClick(MedalBean item, View v) {
        if (callback != null) {
            callback.onCallBack(item);
        }
    }


    /**
     * Arrows are hidden first and then shown by position. With 3 grades, index 0 shows only the
     * right arrow, index 1 both, and index 2 only the left. Details update only while index is a
     * valid list position.
     */
    private void showCurrentMedal() {
        binding.ivToLeft.setVisibility(View.INVISIBLE);
        binding.ivToRight.setVisibility(View.INVISIBLE);
        if (index > 0) {
            binding.ivToLeft.setVisibility(View.VISIBLE);
        }
        if (index < (medals.size() - 1)) {
            binding.ivToRight.setVisibility(View.VISIBLE);
        }
        if (index < medals.size()) {
            binding.vpMedals.setCurrentItem(index);
            MedalBean item = medals.get(index);
            item.type = type;
            binding.tvValue.setText(item.points);
            binding.tvDesc.setText(item.explain);

            // The requirement line is the resource text after placeholder filling, with the
            // required amount appended.
            binding.tvNeed.setText(AppUtils.fillPlaceholders(activity.getString(R.string.HIMME_TRANSLATE_APP_830)));
            binding.tvNeed.append(String.valueOf(item.require));

            binding.medalProgress.setProgress(item.getProgress());
            // canFetch decides the button's style and whether it is enabled; isReceived separately
            // picks its label.
            if (item.canFetch()) {
                binding.tvReceive.setBackgroundResource(R.drawable.shape_btn_theme);
            } else {
                binding.tvReceive.setTextColor(Color.parseColor("#999999"));
                binding.tvReceive.setBackgroundResource(R.drawable.shape_btn_gray);
            }
            if (item.isReceived()) {
                binding.tvReceive.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_398));
            } else {
                binding.tvReceive.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_758));
            }
            binding.tvReceive.setEnabled(item.canFetch());
            // Replaced on every refresh so the listener always refers to the grade now shown.
            binding.tvReceive.setOnClickListener(v -> onReceiveClick(item, v));
        }
    }

    /**
     * Does nothing for a null bean. For example, grades with levels 1, 2 and 3 and a chain level
     * of 2 start at index 1, while a chain level of 5 matches none and starts at 0. A null grade
     * list keeps the previous grades and adapter, and index falls back to 0.
     */
    public void setData(MedalBean chainBean) {
        index = -1;
        if (chainBean != null) {
            type = chainBean.type;
            if (chainBean.grade != null) {
                medals.clear();
                medals.addAll(chainBean.grade);

                // The adapter makes its own copy of chainBean.grade; medals is a separate copy
                // used for the details.
                binding.vpMedals.setAdapter(new MedalPagerAdapter(chainBean.grade));
                int size = medals.size();
                for (int i = 0; i < size; i++) {

                    // Start on the grade matching the current level
                    if (medals.get(i).level == chainBean.level) {
                        index = i;
                        showCurrentMedal();
                        break;
                    }
                }
            }
            if (index == -1) {
                index = 0;
                showCurrentMedal();
            }
            show();
        }
    }


}
