/*
 * Shows a two-page pager, VipFragment first and SVipFragment second, kept in step with two header
 * tabs. Tapping a tab and swiping the pager both go through changeTab, which restyles the header
 * and background and moves the pager. A BOOLEAN extra set to true opens the second page at start.
 * The question icon, visible only on the second page, asks SVipFragment for its rules, and finish
 * releases that fragment before closing.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityVipBinding;
import com.chat.voice.ui.fragment.SVipFragment;
import com.chat.voice.ui.fragment.VipFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * vip
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, XPresent<?>> {
    /**
     * Kept so that the question icon and finish can reach the second page.
     */
    private SVipFragment sVipFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        // Top padding equal to the status bar height keeps the header below the status bar.
        vb.clTop.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);

        vb.tvVip.setOnClickListener(v -> changeTab(true));
        vb.tvSVip.setOnClickListener(v -> changeTab(false));

        // Runs before the adapter is set, so only the styling takes effect here; the pager starts
        // on page 0 anyway.
        changeTab(true);
        List<Fragment> fragmentList = new ArrayList<>();
        sVipFragment = new SVipFragment();
        fragmentList.add(new VipFragment());
        fragmentList.add(sVipFragment);

        vb.vpVip.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, null));
        vb.ivQuestion.setOnClickListener(v -> {
            if (null != sVipFragment) sVipFragment.showRule();
        });

        vb.ivReturn.setOnClickListener(v -> finish());

        boolean isSVip = getIntent().getBooleanExtra("BOOLEAN", false);
        vb.vpVip.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes restyle the tabs. changeTab then sets the same page again, which
                // ViewPager does not report as a new selection, so this does not loop.
                changeTab(position == 0);
            }
        });
        // Set after the listener is added, so the listener restyles the header for the second tab.
        if (isSVip) vb.vpVip.setCurrentItem(1);
    }

    private void changeTab(boolean isVip) {
        if (isVip) {
            vb.tvVip.setTextColor(Color.WHITE);
            vb.tvSVip.setTextColor(Color.parseColor("#80ffffff"));
            vb.ivQuestion.setVisibility(View.INVISIBLE);
            vb.clBg.setBackgroundColor(Color.parseColor("#17161B"));
            vb.ivBg.setImageResource(com.chat.common.R.drawable.icon_vip_page_top_bg);
            vb.vpVip.setCurrentItem(0);
        } else {
            vb.vpVip.setCurrentItem(1);
            vb.clBg.setBackgroundColor(Color.parseColor("#2E1300"));
            vb.ivQuestion.setVisibility(View.VISIBLE);
            vb.tvSVip.setTextColor(Color.WHITE);
            vb.tvVip.setTextColor(Color.parseColor("#80ffffff"));
            vb.ivBg.setImageResource(com.chat.common.R.drawable.icon_s_vip_top_bg);
        }
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.clBg);
    }

    @Override
    public void finish() {
        if (null != sVipFragment) sVipFragment.release();
        super.finish();
    }
}
