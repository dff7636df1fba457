/*
 * Paged list of the users who liked a post, whose id comes from the "ID" intent extra. getList
 * works out the page and asks the presenter. The presenter answers through dynamicSupportList,
 * which replaces or appends rows and ends the refresh or load-more state. The nested adapter binds
 * each user's avatar, name, gender, flag and like time, and opens the user card when the avatar is
 * tapped.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.DynamicLikeListPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.UserListBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ActivityRecycleViewBinding;
import com.chat.voice.databinding.ItemDynamicLikeListBinding;

import java.util.List;

import app.util.AppUtils;

/**
 * 点赞列表
 * */
public class DynamicLikeListActivity extends BaseActivity<ActivityRecycleViewBinding, DynamicLikeListPresenter> {

    private String dynamicId;
    /**
     * Set to 1 on refresh and incremented before each further request.
     */
    private int page;
    /**
     * Updated from each presenter answer; once false, load-more requests stop.
     */
    private boolean hasMore = true;
    private LikeListAdapter likeListAdapter;

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.rl_container);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_recycle_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dynamicId = getIntent().getStringExtra("ID");
        vb.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1173));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(false);
        });
        likeListAdapter = new LikeListAdapter(context);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(likeListAdapter);
        getList(true);
    }

    private void getList(boolean isRefresh){
        if(isRefresh){
            page = 1;
            // The refresh indicator is finished as soon as the request is sent, and again when the
            // result arrives.
            vb.refreshLayout.finishRefresh();
        }else {
            // With no further pages nothing is requested, so the page number stays put.
            if(!hasMore) return;
            page++;
        }
        getP().loadLikeList(dynamicId,page);
    }

    /**
     * Presenter callback: a refresh replaces all rows, while a later page is appended.
     */
    public void dynamicSupportList(boolean isRefresh, boolean hasMore, List<UserListBean> bannerList){
        this.hasMore = hasMore;
        if(isRefresh){
            vb.refreshLayout.finishRefresh();
            likeListAdapter.setNewData(bannerList);
        }else {
            likeListAdapter.addData(bannerList);
        }
        // Ending with no more data shows the end-of-list state in the refresh layout.
        if(hasMore){
            vb.refreshLayout.finishLoadMore();
        }else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private static class LikeListAdapter extends BaseVbAdapter<ItemDynamicLikeListBinding, UserListBean> {

        public LikeListAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_dynamic_like_list);
        }

        @Override
        protected void convert(ItemDynamicLikeListBinding vb, UserListBean bean, int position) {
            // Without userInfo only the time is set, and the avatar gets no click listener.
            if(bean.userInfo != null){
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, vb.ivHead);
                vb.tvName.setText(bean.userInfo.nickname);
                ChatViewHelper.setGenderIcon(vb.ivGender,bean.userInfo.gender);
                // The flag view is hidden when there is no country image URL and shown only when
                // one is loaded.
                if(TextUtils.isEmpty(bean.userInfo.countryImg)){
                    vb.ivFlag.setVisibility(View.GONE);
                }else {
                    vb.ivFlag.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(vb.ivFlag, bean.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
                }

                vb.ivHead.setOnClickListener(v->{
                    openUserProfile(bean,v);
                });
            }

            // created_at is in seconds and is scaled to milliseconds for formatting; e.g. 90
            // becomes 90000.
            vb.tvTime.setText(AppUtils.formatDateTime(bean.created_at * 1000L));
        }

        private void openUserProfile(UserListBean bean, View v){
            // Only reached from the listener bound when userInfo is present, so userInfo is
            // non-null here.
            ChatServiceProxy.showUserCard(mContext, String.valueOf(bean.userInfo.userid));
        }
    }
}
