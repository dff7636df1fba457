/*
 * Shows the current user's own posts in a single DynamicListFragment and switches to an empty view
 * through showEmptyView. Starting any activity from here, through either start method, sets
 * needRefresh. The next onResume clears the flag and forces each list fragment to reload, so posts
 * published or deleted on other screens show on return.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.voice.databinding.ActivityMyDynamicsBinding;
import com.chat.voice.ui.fragment.DynamicListFragment;
import com.himmelive.himme.BaseMvvmActivity;
import com.himmelive.himme.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.session.SessionManager;

/**
 * 我的动态（用户动态）
 */
public class MyDynamicsActivity extends BaseMvvmActivity<ActivityMyDynamicsBinding, BaseViewModel> {

    private List<Fragment> fragments;
    private boolean needRefresh;

    @Override
    public void initObserve() {

    }

    @Override
    public void initData() {
        //needRefresh为true时，界面每次onResume的时候会刷新全部页面的动态。 因此发布（删除）动态后，立即刷新动态列表
        needRefresh = false;
    }

    @Override
    public void initView() {
        vb.tvTitleView.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        //与空视图的发布按钮相同
        vb.tvTitleView.setRightIcon(com.chat.common.R.drawable.icon_dynamic_filter_country, view -> {
            // Reuses the empty view's publish handler, so both buttons launch the publish screen
            // and set the refresh flag the same way.
            vb.llEmptyEdit.callOnClick();
        });
        vb.llEmptyEdit.setOnClickListener(view -> {
            Router.newIntent(context).to(DynamicPublishActivity.class).launch();
            //打开动态发布界面后，需要刷新全部页面动态
            needRefresh=true;
        });
        fragments = new ArrayList<>();
        // The list is keyed by the logged-in user's id as a string.
        String uid = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
        fragments.add(DynamicListFragment.getInstance(uid));
        vb.vpDynamics.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
    }

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    /**
     * 从打开的界面返回时，按需刷新动态列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // Cleared before refreshing, so one return to this screen triggers exactly one reload.
            needRefresh=false;
            for (Fragment fragment : fragments) {
                if (fragment instanceof DynamicListFragment) {
                    DynamicListFragment listFragment = (DynamicListFragment) fragment;
                    listFragment.forceRefresh();
                }
            }
        }
    }

    /**
     * 列表为空或有数据时切换视图
     */
    public void showEmptyView(boolean isEmpty) {
        // INVISIBLE rather than GONE keeps the pager laid out while the empty view shows.
        vb.vpDynamics.setVisibility(isEmpty?View.INVISIBLE:View.VISIBLE);
        vb.llEmpty.setVisibility(isEmpty?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        // Set after every launch, not only publishing, so coming back from any screen reloads the
        // list.
        needRefresh = true;
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        needRefresh = true;
    }
}
