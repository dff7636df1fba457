/*
 * Shows a club's level tiers, loaded through the presenter by the intent's "CLUB_ID". clubLevel
 * receives the result and binds up to four level views, then sets position to the current level.
 * showNext renders the level at position: its name, icons, experience text, an animated progress
 * bar and a reward grid. position is shared by the level-view taps and the left and right arrows,
 * and these controls are wired up or shown only when the result marks the club as the user's own.
 * initData sets wholeWidth and the arrow listeners before the first load, so the progress
 * animation has a width to scale against.
 */
package com.chat.voice.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import presenter.ClubLevelPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubLevelDetailBean;
import com.chat.common.bean.ClubLevelResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RuleBean;
import com.chat.voice.databinding.ActivityClubLevelBinding;
import com.chat.voice.databinding.ItemClubLevelBinding;
import com.chat.voice.dialog.ClubRewardDialog;
import com.chat.voice.dialog.RulesDialog;

import java.util.List;

import app.resource.AnimPathResolver;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ClubLevelActivity extends BaseActivity<ActivityClubLevelBinding, ClubLevelPresenter> {
    private List<ClubLevelDetailBean> levelList;
    /**
     * Index into levelList of the level being displayed; it is changed by level taps, the arrows
     * and clubLevel.
     */
    private int position;
    /**
     * Full progress track width in pixels, computed in initData; a level's progress is scaled
     * against it.
     */
    private int wholeWidth;
    private boolean isMyClub;

    private void parseIntent(Intent intent) {
        String club_id = intent.getStringExtra("CLUB_ID");
        getP().loadClubLevel(club_id);
    }

    /**
     * The first arrow branch checks the last index before index 0. Other clubs never see either
     * arrow.
     */
    private void showNext() {
        if (isMyClub) {
            if (position == levelList.size() - 1) {
                vb.ivLevelRight.setVisibility(View.INVISIBLE);
                vb.ivLevelLeft.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                vb.ivLevelRight.setVisibility(View.VISIBLE);
                vb.ivLevelLeft.setVisibility(View.INVISIBLE);
            } else {
                vb.ivLevelRight.setVisibility(View.VISIBLE);
                vb.ivLevelLeft.setVisibility(View.VISIBLE);
            }
        } else {
            vb.ivLevelRight.setVisibility(View.INVISIBLE);
            vb.ivLevelLeft.setVisibility(View.INVISIBLE);
        }

        // Guards the list lookup; the arrow visibility above has already been applied by this
        // point.
        if (levelList == null || position >= levelList.size()) return;
        ClubLevelDetailBean bean = levelList.get(position);
        vb.tvClubLevelName.setText(bean.decs);
        ILFactory.getLoader().loadNet(vb.ivLevelNameBg, bean.mbg, ILoader.Options.defaultCenterOptions());
        ILFactory.getLoader().loadNet(vb.ivClubLevel, bean.icon, ILoader.Options.defaultCenterOptions());
        //经验值

        if (bean.details != null) {
            String value = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_843);
            // Arabic locales put the number before the label; others append it, for example label
            // then "120".
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvExpValue.setText(String.valueOf(bean.details.value).concat(value));
            } else {
                vb.tvExpValue.setText(value.concat(String.valueOf(bean.details.value)));
            }
            if (TextUtils.isEmpty(bean.details.tips)) {
                vb.tvLevelDesc.setVisibility(View.GONE);
            } else {
                vb.tvLevelDesc.setVisibility(View.VISIBLE);
                vb.tvLevelDesc.setText(bean.details.tips);
            }


            vb.tvEndProgress.setText(bean.getTotalStr(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_571)));

            ViewGroup.LayoutParams flParams = vb.flProgress.getLayoutParams();
            FrameLayout.LayoutParams ivParams = (FrameLayout.LayoutParams) vb.viewDrawable.getLayoutParams();
            // The bar grows from 0 to wholeWidth times the progress fraction; with wholeWidth 1000
            // and progress 0.35, it animates from 0 to 350 px over 600 ms.
            int[] range = {0, (int) (wholeWidth * bean.details.getProgress())};
            int endLeft = AppUtils.dpToPx(12);
            ValueAnimator animator = ValueAnimator.ofInt(range);
            animator.setDuration(600);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                // Skips layout updates once the activity is closing, since the animator can still
                // fire after that.
                if (isFinishing() || isDestroyed()) return;
                int margin = (int) animation.getAnimatedValue();
                // The marker's start margin is margin minus 6dp plus 8dp, so it sits 2dp past the
                // bar's current end. At 3x density and margin 350, that gives 350 - 18 + 24 = 356.
                ivParams.setMarginStart(margin - endLeft / 2 + AppUtils.dpToPx(8));
                vb.viewDrawable.setLayoutParams(ivParams);
                flParams.width = margin;
                vb.flProgress.setLayoutParams(flParams);
            });
            animator.start();
        }
        // This text and the expiry are set even when details is null, unlike the progress views
        // above.
        vb.tvCurrentProgress.setText(bean.getCurrentProgressStr(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_861)));
        //有效期
        vb.tvLevelTime.setText(bean.expire);

        //显示
        if (bean.reward == null || bean.reward.size() <= 0) {
            // An empty adapter clears the list but keeps the previous layout manager.
            vb.rvLevel.setAdapter(new RewardAdapter2(context, null));
        } else {
            int size = bean.reward.size();
            // Columns are capped at four: 3 rewards give 3 columns, while 7 give 4 columns over
            // two rows.
            int colum = size <= 4 ? size : 4;
            vb.rvLevel.setLayoutManager(new GridLayoutManager(context, colum));
            vb.rvLevel.setAdapter(new RewardAdapter2(context, bean.reward));
        }
    }

    /**
     * A null result changes nothing. Only the first four levels get a view; for the user's own
     * club, each view gets a tap listener that jumps to its level. Later levels are reachable only
     * with the arrows.
     */
    public void clubLevel(ClubLevelResult data) {
        if (data == null) return;
        levelList = data.list;
        isMyClub = data.isMyClub();
        if (isMyClub) vb.llCenter.setVisibility(View.VISIBLE);
        //rule
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_white, view -> {
            if (data.rule != null) {
                RulesDialog dialog = new RulesDialog(context);
                RuleBean rule = data.rule;
                dialog.showTitledRules(rule.title, rule.txts);
            }
        });
        // Returns before showNext, so a result without a list leaves the level panel as it was.
        if (levelList == null) return;
        int size = levelList.size();
        for (int i = 0; i < size; i++) {
            ClubLevelDetailBean bean = levelList.get(i);
            if (i == 0) {
                vb.levelView1.setLevel(bean);
                if (isMyClub)
                    vb.levelView1.setOnClickListener(view -> {
                        position = 0;
                        showNext();
                    });
            } else if (i == 1) {
                vb.levelView2.setLevel(bean);
                if (isMyClub)
                    vb.levelView2.setOnClickListener(view -> {
                        position = 1;
                        showNext();
                    });
            } else if (i == 2) {
                vb.levelView3.setLevel(bean);
                if (isMyClub)
                    vb.levelView3.setOnClickListener(view -> {
                        position = 2;
                        showNext();
                    });
            } else if (i == 3) {
                vb.levelView4.setLevel(bean);
                if (isMyClub)
                    vb.levelView4.setOnClickListener(view -> {
                        position = 3;
                        showNext();
                    });
            }
            // If several levels report current, the last one wins. If none does, position keeps
            // its previous value, starting at 0.
            if (bean.isCurrentLevel()) position = i;
        }
        showNext();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_bg);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_club_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Mirrors the pointer and both arrows so they point the right way in right-to-left
        // layouts.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.viewTriangle.setRotationY(180f);
            vb.ivLevelLeft.setRotationY(180f);
            vb.ivLevelRight.setRotationY(180f);
        }
        vb.llBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#20171A"), Color.parseColor("#1D1E23"), 0f));
        ILFactory.getLoader().loadNet(vb.ivBg, AnimPathResolver.resourceUrl("icon_club_level_light_bg.png", "others"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vb.ivBg.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Keeps the background image at a 754:705 width-to-height ratio of the screen width; a
        // 1080 px screen gives 1080 * 705 / 754 = 1009 px.
        params.height = (int) (screenWidth * 705 / 754f);
        vb.ivBg.setLayoutParams(params);

        vb.viewDrawable.setBackground(ShapeDrawables.verticalGradientStroke(
                AppUtils.dpToPx(3),
                Color.parseColor("#FFE14B"),
                Color.parseColor("#FF7809"),
                Color.WHITE, AppUtils.dpToPx(2)));

        vb.llCenter.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(5),
                Color.parseColor("#E3DBC9"), AppUtils.dpToPx(1)));

        vb.rlLevelBg.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(5),
                Color.parseColor("#E3DBC9"), AppUtils.dpToPx(1)));
        vb.ivLevelLeft.setOnClickListener(view -> {
            // Stepping left re-shows the right arrow, since the previous level cannot be the last
            // one.
            if (position > 0) {
                vb.ivLevelRight.setVisibility(View.VISIBLE);
                position--;
                showNext();
            }
        });
        // The track width leaves 58dp of screen margin. Its view is sized to match, so the
        // animated bar fills it exactly at full progress.
        wholeWidth = screenWidth - AppUtils.dpToPx(58);
        FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams) vb.viewProgress.getLayoutParams();
        progressParams.width = wholeWidth;
        vb.viewProgress.setLayoutParams(progressParams);
        vb.ivLevelRight.setOnClickListener(view -> {
            // The bound check keeps position inside the list; a null list ignores the tap.
            if (levelList != null && position < levelList.size() - 1) {
                vb.ivLevelLeft.setVisibility(View.VISIBLE);
                position++;
                showNext();
            }
        });
        // Hidden until clubLevel reveals it for the user's own club.
        vb.llCenter.setVisibility(View.GONE);
        // Runs last so that wholeWidth and the listeners are ready before any result arrives.
        parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * Binds each reward's name and icon; tapping the icon opens a reward dialog. The stored
     * context is cast to Activity, so the adapter must be built with an Activity context, as
     * showNext does.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemClubLevelBinding, RewardItemBean> {

        public RewardAdapter2(Context context, @Nullable List<RewardItemBean> data) {
            super(context, com.chat.voice.R.layout.item_club_level, data);
        }

        private void showRewardDialog(RewardItemBean item, View view) {
            new ClubRewardDialog((Activity) mContext).showReward(item);
        }

        @Override
        protected void convert(ItemClubLevelBinding vb, RewardItemBean item, int position) {
            vb.tvClubReward.setText(item.name);

            ILFactory.getLoader().loadNet(vb.ivClubReward, item.icon, ILoader.Options.defaultCenterOptions());

            vb.ivClubReward.setOnClickListener(view -> {
                showRewardDialog(item, view);
            });
        }
    }
}
