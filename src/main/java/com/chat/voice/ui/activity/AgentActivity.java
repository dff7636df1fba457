/*
 * Shows a list of agents, each row with avatar, nickname, phone number and a nested list of
 * countries. initData asks the presenter to load agents, and list builds a fresh AgentAdapter over
 * whatever list it is given. Each agent row in turn builds its own AgentCountryAdapter over that
 * agent's country list. Tapping the phone number copies it to the clipboard. Tapping the row opens
 * the agent's user card, but only for agents whose userInfo is present.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.AgentPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentResult;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAgentBinding;
import com.chat.voice.databinding.ItemAgentBinding;
import com.chat.voice.databinding.ItemAgentCountryBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

public class AgentActivity extends BaseActivity<ActivityAgentBinding, AgentPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    public void initData(Bundle bundle) {
        // The agent list stays empty until list sets an adapter on rvAgent.
        getP().loadAgents();
    }

    public void list(List<AgentResult.AgentBean> list) {
        // Each call replaces the whole adapter instead of updating its data, so rows from an
        // earlier call are dropped.
        vb.rvAgent.setAdapter(new AgentAdapter(context, list));
    }

    private static class AgentAdapter extends BaseVbAdapter<ItemAgentBinding, AgentResult.AgentBean> {

        public AgentAdapter(Context context, @Nullable List<AgentResult.AgentBean> data) {
            super(context, R.layout.item_agent, data);
        }


        /**
         * Only attached when userInfo is non-null, since it reads bean.userInfo.userid; the
         * numeric id is passed on as its decimal string.
         */
        private void openUserProfile(AgentResult.AgentBean bean, View view) {
            ChatServiceProxy.showUserCard(mContext, String.valueOf(bean.userInfo.userid));
        }

        private void copyPhone(AgentResult.AgentBean bean, View view) {
            // The confirmation toast appears only when the clipboard helper reports success.
            if (AppUtils.copyToClipboard(mContext, bean.phone)) {
                ToastUtil.showToast(mContext, mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_216));
            }
        }

        @Override
        protected void convert(ItemAgentBinding binding, AgentResult.AgentBean item, int position) {
            // Light-grey rounded background with 5 dp corners, converted to pixels for the current
            // screen density.
            binding.llItem.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(5)));
            // Without userInfo the avatar and name are not set here, and the row gets no click
            // listener.
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
            }
            binding.tvPhone.setOnClickListener(view -> copyPhone(item, view));
            if (item.userInfo != null) {
                binding.llItem.setOnClickListener(view -> openUserProfile(item, view));
            }
            binding.tvPhone.setText(item.phone);

            // In an Arabic locale the arrow is mirrored by a 180 degree turn about its vertical
            // axis, so it points the right-to-left way.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.ivArrow.setRotationY(180);
            }

            // Each bind makes a new nested adapter over this agent's country list.
            binding.rvCountry.setAdapter(new AgentCountryAdapter(mContext, item.country));
        }
    }

    private static class AgentCountryAdapter extends BaseVbAdapter<ItemAgentCountryBinding, SelectCountryBean> {

        public AgentCountryAdapter(Context context, @Nullable List<SelectCountryBean> data) {
            super(context, R.layout.item_agent_country, data);
        }

        @Override
        protected void convert(ItemAgentCountryBinding binding, SelectCountryBean item, int position) {
            // The flag image is loaded from the network address in img with the loader's default
            // options.
            ILFactory.getLoader().loadNet(binding.ivCountryImg, item.img, ILoader.Options.defaultOptions());
            binding.tvCountry.setText(item.name);
        }
    }
}
