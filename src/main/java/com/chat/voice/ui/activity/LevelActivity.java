/*
 * Pads the top container by the status bar height and asks LevelPresenter2 for the user's levels.
 * levelInfo then builds a two-tab pager once: wealth first, charm second, with tab titles in the
 * same order and bound to the pager by ViewPagerIndicatorBinder.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.pager.ViewPagerIndicatorBinder;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LevelResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLevelBinding;
import com.chat.voice.ui.fragment.LevelFragment;

import java.util.ArrayList;
import java.util.List;

import presenter.LevelPresenter2;

/**
 * The user's wealth and charm levels, one tab each.
 */
public class LevelActivity extends BaseActivity<ActivityLevelBinding, LevelPresenter2> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.flTop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top padding equals the status bar height, so the top content starts below the status
        // bar.
        vb.flTop.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        getP().loadLevelInfo();
    }

    /** Called by LevelPresenter2 with both levels. */
    public void levelInfo(LevelResult result) {
        // A pager that already has an adapter means the tabs are built, so later results are
        // ignored and the first result stays on screen.
        if (result == null || vb.vpLevel.getAdapter() != null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        // false selects the wealth page and true the charm page. The order here must match the
        // titles array.
        fragments.add(LevelFragment.getInstance(false, result.wealth));
        fragments.add(LevelFragment.getInstance(true, result.charm));
        String[] titles = {getString(R.string.level_tab_wealth), getString(R.string.level_tab_charm)};
        vb.vpLevel.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The binder links the tab strip to the pager; only its constructor is needed, so the
        // instance is not kept.
        new ViewPagerIndicatorBinder(context, titles, vb.tabLevel, vb.vpLevel);
    }
}
