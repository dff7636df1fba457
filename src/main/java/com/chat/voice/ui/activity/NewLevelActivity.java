/*
 * Shows the user's level page. initData styles the header, the avatar ring and the two list
 * backgrounds, then asks the presenter to load level info. levelInfo applies the loaded
 * LevelItemBean: it fills the experience numbers, the level label and the progress bar, and builds
 * one adapter for the privilege list and one for the level-up tips list. Both adapters bind
 * LevelBean rows the same way, using the image, the title and the text. Only privilege rows open a
 * detail dialog when tapped.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.LevelPresenter;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LevelBean;
import com.chat.common.bean.LevelItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityNewLevelBinding;
import com.chat.voice.databinding.ItemLevelPrivilegeBinding;
import com.chat.voice.databinding.ItemLevelUpBinding;
import com.chat.voice.dialog.LevelDetailDialog;

import java.util.List;

public class NewLevelActivity extends BaseActivity<ActivityNewLevelBinding, LevelPresenter> {


    /**
     * Read-only rows for the level-up list. Each LevelBean gives an icon URL in img, a title in
     * tle and a description in txt, and rows have no click handling.
     */
    private static class LevelUpAdapter extends BaseVbAdapter<ItemLevelUpBinding,LevelBean> {
        public LevelUpAdapter(Context context, @Nullable List<LevelBean> data) {
            super(context, R.layout.item_level_up, data);

        }

        @Override
        protected void convert(ItemLevelUpBinding binding, LevelBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivLevelUpIcon,item.img, ILoader.Options.defaultCenterOptions());
            binding.tvLevelUpTitle.setText(item.tle);
            binding.tvLevelUpDesc.setText(item.txt);

        }


    }

    private static class PrivilegeAdapter extends BaseVbAdapter<ItemLevelPrivilegeBinding,LevelBean> {
        public PrivilegeAdapter(Context context, @Nullable List<LevelBean> data) {
            super(context, R.layout.item_level_privilege, data);

        }

        /**
         * Opens the detail dialog for the tapped row, and the view argument is not used. The cast
         * requires the adapter to be built with an Activity context.
         */
        private void showLevelDetail(LevelBean item,View view) {
            new LevelDetailDialog((Activity) mContext).bindLevel(item);
        }
        @Override
        protected void convert(ItemLevelPrivilegeBinding binding, LevelBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivLevelIcon,item.img,ILoader.Options.defaultCenterOptions());
            binding.tvLevelDesc1.setText(item.tle);
            binding.tvLevelDesc2.setText(item.txt);
            // The listener captures this row's item, so a recycled row always opens the dialog for
            // the bean it was last bound to.
            binding.llPrivilegeItem.setOnClickListener((view)->showLevelDetail(item,view));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_level;
    }


    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.cl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //设置背景图片
        AppUtils.scaleViewToScreen(vb.ivBgTop,AppUtils.dpToPxFloat(375),AppUtils.dpToPxFloat(276),AppUtils.dpToPxFloat(375));

        //设置头像光圈
        vb.ivRing.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80ffffff")));

        //加载头像
        ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar,vb.ivHead);
        vb.ivHead.setBackground(ShapeDrawables.solidOval(Color.parseColor("#febf59")));

        //设置权益和升级秘籍背景
        vb.rvPrivileges.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FEF3E8"), AppUtils.dpToPx(16)));
        vb.rvLevelUp.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FEF3E8"), AppUtils.dpToPx(16)));

        // Loading starts only after the views are styled, and the result is applied in levelInfo.
        getP().loadLevelInfo();
    }

    public void levelInfo(LevelItemBean bean) {
        // A null bean leaves the screen as initData styled it. When experienceInfo is null, the
        // numbers, level and progress are skipped, but both lists are still filled.
        if (bean != null) {
            LevelBean levelBean = bean.experienceInfo;
            if (levelBean != null) {
                vb.tvCurrentExpValue.setText(String.valueOf(levelBean.experience));
                vb.tvNextExpValue.setText(String.valueOf(bean.experienceInfo.nextExperience));
                vb.tvLevel.setText(bean.getLevel());

                //设置经验条进度
                vb.pbLevel.setCurrentCount(bean.getProgress());
            }


            //设置权益
            vb.rvPrivileges.setAdapter(new PrivilegeAdapter(context,bean.levelReward));
            //设置升级秘籍
            vb.rvLevelUp.setAdapter(new LevelUpAdapter(context,bean.levelUp));
        }
    }
}
