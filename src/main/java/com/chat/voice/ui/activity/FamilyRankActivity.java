/*
 * Two-tab ranking screen: it builds two equal-width tab titles over a ViewPager holding two
 * FamilyRankFragment pages, created with 1 and 2. Tab styling follows the page both when a tab is
 * tapped and when the pager is swiped. Tab index i stands for page i, so the order of the
 * addItemTitleView calls must match the order of the fragments list.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFamilyRankBinding;
import com.chat.voice.dialog.FamilyRankDialog;
import com.chat.voice.ui.fragment.FamilyRankFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class FamilyRankActivity extends BaseActivity<ActivityFamilyRankBinding, XPresent<?>> {

    /**
     * A tap restyles the tabs and moves the pager to page i; i must be the index of the fragment
     * this title represents.
     */
    private void addItemTitleView(String title, int width, int i) {
        View view = ChatViewHelper.inflateView(context, R.layout.item_rank_tag);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        view.setOnClickListener(v -> {
            changeItemStatus(i);
            vb.rankVp.setCurrentItem(i);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        vb.llTabs.addView(view);
    }

    /**
     * The selected tab is white, bold and 18sp; the others are 16sp in translucent white.
     */
    private void changeItemStatus(int position) {
        int count = vb.llTabs.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = vb.llTabs.getChildAt(i);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            if (i == position) {
                tvTitle.setTextColor(Color.WHITE);
                tvTitle.setTextSize(18);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT);
                tvTitle.setTextSize(16);
                tvTitle.setTextColor(Color.parseColor("#80ffffff"));
            }
        }
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.fl_root);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding of the status bar height keeps the title below the status bar.
        vb.flTitle.setPadding(0, AppUtils.getStatusBarHeight(context),0,0);
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question, v -> {
            FamilyRankDialog.create(this).show();
        });
        // The two tabs split the screen width minus 80dp; for example, on a 1080px screen where
        // 80dp is 240px, each tab is 420px wide.
        int width = (screenWidth - AppUtils.dp2px(80)) / 2;
        addItemTitleView(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1315), width, 0);
        addItemTitleView(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1317), width, 1);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FamilyRankFragment.getInstance(1));
        fragments.add(FamilyRankFragment.getInstance(2));
        vb.rankVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));
        vb.rankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeItemStatus(position);
            }
        });
        vb.rankVp.setCurrentItem(0);
        // On a new pager, selecting page 0 reports no page change, so the first tab is styled
        // directly here.
        changeItemStatus(0);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
