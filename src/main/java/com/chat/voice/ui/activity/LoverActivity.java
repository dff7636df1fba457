/*
 * Shows a couple page for one user. It asks the presenter for that user's data, then rebuilds the
 * screen in loverInfo for one of three cases: the user has no partner, the current user is one of
 * the pair, or someone else's pair is being viewed. currentIndex is shared by the arrow buttons,
 * the level ViewPager and showNextLevel, which keeps the arrows, level name, medal and reward grid
 * pointing at the same level. The progress bar uses a width computed in initData before loading
 * starts. finish reports to the caller whether breakUp was called.
 */
package com.chat.voice.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.LoverPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LevelDetail;
import com.chat.common.bean.LoverResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLoverBinding;
import com.chat.voice.databinding.ItemLoverRewardBinding;
import com.chat.voice.dialog.LoverCertificationDialog;
import com.chat.voice.dialog.LoverPrivilegeDialog;
import com.chat.voice.dialog.LoverRuleDialog;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

import app.util.AppUtils;

import app.session.SessionManager;

import app.util.ShapeDrawables;

/**
 * description：情缘中心
 */
public class LoverActivity extends BaseActivity<ActivityLoverBinding, LoverPresenter> {

    /**
     * Reward grid for the level on show; showNextLevel refills it with setNewData each time the
     * level changes.
     */
    private RewardAdapter2 rewardAdapter;
    /**
     * Owner of the page, read from the "USER_ID" extra or defaulting to the signed-in user. It is
     * used to load data, to decide whether the break-up button appears, and it is passed on when
     * applying.
     */
    private long userId;
    /**
     * True only when the current user is one of the pair. loverInfo resets it on every call, and
     * showNextLevel reads it before showing the top arrows.
     */
    private boolean loverAboutMe;
    /**
     * Position of the selected level in result.grade.list. It starts at result.getLevelIndex(), is
     * changed by the arrows and by pager swipes, and showNextLevel pushes it back into the pager.
     */
    private int currentIndex;
    /**
     * Pixel width of a full progress bar. The animated fill in showProgressInfo is a fraction of
     * it.
     */
    private int wholeWidth;
    //解除之后是否需要刷新主界面
    private boolean needRefresh;

    /**
     * Has no other effect here; the flag reaches the caller only when finish builds the result.
     */
    public void breakUp() {
        needRefresh = true;
    }

    @Override
    public void finish() {
        // The result code is always RESULT_OK, so the caller must read the "BOOLEAN" extra to know
        // whether to refresh. The result is set before super.finish so it is delivered with the
        // close.
        Intent intent = new Intent();
        intent.putExtra("BOOLEAN", needRefresh);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lover;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.fl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvLoverDays.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        // Every size here uses the factor screenWidth / 375 on design units. On a 1080-pixel
        // screen the factor is 2.88, so flBg is sized from 375×535 at that scale.
        ChatViewHelper.setScaledSize(vb.flBg, screenWidth / 375f, 375, 535);
        ChatViewHelper.setScaledSize(vb.ivLoverTop, screenWidth / 375f, 324, 374);
        ChatViewHelper.setScaledSize(vb.flWings, screenWidth / 375f, 375, 182);
        ChatViewHelper.setScaledSize(vb.ivLoverMedal, screenWidth / 375f, 225, 173);
        ChatViewHelper.setScaledSize(vb.vpLoverLevel, screenWidth / 375f, 225, 170);
        ChatViewHelper.setScaledWidth(vb.rvLoverReward, screenWidth / 375f, 344);
        //进度条整段宽度
        wholeWidth = screenWidth - AppUtils.dpToPx(60);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.viewProgress.getLayoutParams();
        layoutParams.width = wholeWidth;
        vb.viewProgress.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) vb.flWings.getLayoutParams();
        // Top margin kept at 65/375 of the screen width. On a 1080-pixel screen this is (int)
        // 187.2 = 187 pixels.
        layoutParams2.topMargin = (int) (screenWidth * 65 / 375f);
        vb.flWings.setLayoutParams(layoutParams2);
        vb.llBgColor.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#A999F0"), Color.parseColor("#7155E4"), 0));
        vb.ivLover1.setBackground(ShapeDrawables.ovalStroke(Color.TRANSPARENT, Color.WHITE, AppUtils.dpToPx(1)));
        vb.ivLover2.setBackground(ShapeDrawables.ovalStroke(Color.parseColor("#f97eb5"), Color.WHITE, AppUtils.dpToPx(1)));
        vb.viewDrawable.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(3), Color.parseColor("#FFE14B"),
                Color.parseColor("#FF7809"), Color.WHITE, AppUtils.dpToPx(2)));
        vb.tvLoverLevel.setBackground(ShapeDrawables.horizontalGradientCorners(new int[]{Color.parseColor("#A766F4"), Color.parseColor("#FF63D0"),
                Color.parseColor("#E153FB")}, AppUtils.dpToPx(10)));
        vb.tvLoverLevelTop.setBackground(ShapeDrawables.horizontalGradientCorners(new int[]{Color.parseColor("#A766F4"), Color.parseColor("#FF63D0"),
                Color.parseColor("#E153FB")}, AppUtils.dpToPx(10)));
        rewardAdapter = new RewardAdapter2(context, screenWidth);
        vb.rvLoverReward.setLayoutManager(new GridLayoutManager(context, 4));
        vb.rvLoverReward.setAdapter(rewardAdapter);
        vb.llExp.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(5), Color.parseColor("#F2B7D4"),
                Color.parseColor("#E8EAFB"), Color.WHITE, AppUtils.dpToPx(1)));
        // In an Arabic locale the four arrow images are mirrored by rotating 180 degrees around Y,
        // so they follow the right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivLoverLeft.setRotationY(180);
            vb.ivLoverRight.setRotationY(180);
            vb.ivLoverLeftTop.setRotationY(180);
            vb.ivLoverRightTop.setRotationY(180);
        }
        // Loading starts only after all views are sized and styled, so no result can arrive before
        // wholeWidth and the reward adapter exist.
        userId = getIntent().getLongExtra("USER_ID", SessionManager.getInstance().getUserInfo().userid);
        getP().loadLoverInfo(userId);
    }

    /**
     * Passes the page owner's id, not the signed-in user's, to the apply page.
     */
    private void goSendLoverGift() {
        Router.newIntent(context).putLong("USER_ID", userId).to(LoverApplyActivity.class).launch();
    }

    /**
     * First hides every optional view and clears loverAboutMe, so each call starts from the same
     * state. It then picks the partner layout or the no-partner layout. A null result leaves
     * everything hidden, but the rules icon is still installed below.
     */
    public void loverInfo(LoverResult result) {
        vb.tvLoverName2.setVisibility(View.INVISIBLE);
        vb.flLoverHeart.setVisibility(View.INVISIBLE);
        vb.llLoverInfo.setVisibility(View.GONE);
        vb.tvLoverDays.setVisibility(View.GONE);
        vb.tvMyCpSpace.setVisibility(View.GONE);
        vb.ivLoverTop.setVisibility(View.GONE);
        vb.tvTopTitle.setVisibility(View.GONE);
        vb.llLoverLevel.setVisibility(View.GONE);
        vb.tvLoverLevel.setVisibility(View.GONE);
        vb.llExp.setVisibility(View.GONE);
        vb.tvBreakUp.setVisibility(View.GONE);
        loverAboutMe = false;
        // Padding for ivLover2. It stays 0 unless the no-partner branch sets it for the add icon.
        int padding = 0;
        if (result != null) {
            // Reset to the pair's real level on every call, which discards any level the user
            // browsed to earlier.
            currentIndex = result.getLevelIndex();
            if (result.lovers != null) {
                if (result.lovers.userInfo != null) {
                    //情侣其中一人
                    ILFactory.getLoader().loadCircle(result.lovers.userInfo.avatar, vb.ivLover1);
                    vb.tvLoverName1.setText(result.lovers.userInfo.nickname);
                }
                // A partner counts as present only when loverUserInfo exists and has a non-empty
                // avatar. Otherwise the no-partner layout is used.
                if (result.lovers.loverUserInfo != null && !TextUtils.isEmpty(result.lovers.loverUserInfo.avatar)) {
                    //有情侣
                    vb.tvLoverDays.setText(result.lovers.loverDays);
                    vb.tvLoverDays.setVisibility(View.VISIBLE);
                    vb.llLoverInfo.setVisibility(View.VISIBLE);
                    vb.tvLoverLevelTop.setVisibility(View.VISIBLE);
                    vb.tvTime.setText(result.lovers.date);
                    // The break-up button appears only on the signed-in user's own page. It asks
                    // for confirmation in a two-button dialog before the presenter is called with
                    // the partner's id.
                    if (SessionManager.getInstance().isCurrentUser(userId)) {
                        vb.tvBreakUp.setVisibility(View.VISIBLE);
                        vb.tvBreakUp.setOnClickListener(v -> {
                            CommonTwoBtnDialog.create(context)
                                    .setHintText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_426))
                                    .setOnSureListener(v2 -> {
                                        getP().breakUp(result.lovers.loverUserInfo.userid);
                                    }).show();
                        });
                    }
                    // Pages for the level pager: every level when the viewer belongs to the pair,
                    // and only the current level otherwise.
                    List<LevelDetail> levelDetails = new ArrayList<>();
                    // True when the signed-in user is either member of the pair.
                    if (SessionManager.getInstance().isCurrentUser(result.lovers.loverUserInfo.userid) ||
                            SessionManager.getInstance().isCurrentUser(result.lovers.userInfo.userid)) {
                        if (result.grade != null) {
                            // Only members of the pair see the experience progress block.
                            showProgressInfo(result.getLevel(currentIndex));
                        }
                        loverAboutMe = true;
                        // Steps back one level without going below 0. tvTime is shown only when
                        // the viewed level equals the pair's real level, grade.level.
                        vb.ivLoverLeftTop.setOnClickListener(v -> {
                            if (currentIndex > 0) currentIndex--;
                            if (result.grade.list != null && currentIndex < result.grade.list.size()) {
                                LevelDetail detail = result.getLevel(currentIndex);
                                if (detail.level == result.grade.level) {
                                    vb.tvTime.setVisibility(View.VISIBLE);
                                } else {
                                    vb.tvTime.setVisibility(View.INVISIBLE);
                                }
                                showNextLevel(true, detail, result.grade.list.size());
                            }
                        });
                        vb.ivLoverRightTop.setOnClickListener(v -> {
                            // Increments only while the index is below the list size. The second
                            // check then makes sure a level is shown only for a valid index.
                            if (result.grade.list != null && currentIndex < result.grade.list.size()) currentIndex++;
                            if (result.grade.list != null && currentIndex < result.grade.list.size()) {
                                LevelDetail detail = result.getLevel(currentIndex);
                                if (detail.level == result.grade.level) {
                                    vb.tvTime.setVisibility(View.VISIBLE);
                                } else {
                                    vb.tvTime.setVisibility(View.INVISIBLE);
                                }
                                showNextLevel(true, detail, result.grade.list.size());
                            }
                        });
                        if (result.grade != null && result.grade.list != null) {
                            levelDetails.addAll(result.grade.list);
                        }
                    } else {
                        //守护
                        vb.ivLoverLeftTop.setVisibility(View.INVISIBLE);
                        vb.ivLoverRightTop.setVisibility(View.INVISIBLE);
                        vb.tvMyCpSpace.setVisibility(View.VISIBLE);
                        vb.tvMyCpSpace.setOnClickListener(v -> {
                            Router.newIntent(context).to(LoverActivity.class).launch();
                        });
                        // getLevelIndex() is used as a list index here with no bounds check.
                        if (result.grade != null && result.grade.list != null) {
                            levelDetails.add(result.grade.list.get(currentIndex));
                        }
                    }
                    // Opens the partner's user card, passing the numeric id as a string.
                    vb.ivLover2.setOnClickListener(v -> ChatServiceProxy.showUserCard(context, String.valueOf(result.lovers.loverUserInfo.userid)));
                    ILFactory.getLoader().loadCircle(result.lovers.loverUserInfo.avatar, vb.ivLover2);
                    vb.tvLoverName2.setText(result.lovers.loverUserInfo.nickname);
                    vb.tvLoverName2.setVisibility(View.VISIBLE);
                    // The pager's click callback ignores its string argument. The certification
                    // dialog is built only when the selected page is the pair's current level,
                    // using both avatars and that level's icon and rewards.
                    vb.vpLoverLevel.setAdapter(new LevelPagerAdapter(levelDetails, s -> {
                        //查看当前最新等级对应的勋章信息
                        if (currentIndex == result.getLevelIndex()) {
                            LoverCertificationDialog dialog = new LoverCertificationDialog(context);
                            dialog.bindLoverInfo(result.lovers.userInfo.avatar, result.lovers.loverUserInfo.avatar,
                                    result.grade.list.get(currentIndex).icon, result.grade.list.get(currentIndex).special);
                        }
                    }));
                    // A swipe makes the page position the new currentIndex and refreshes the top
                    // section. The setCurrentItem call inside showNextLevel then targets the page
                    // that is already selected.
                    vb.vpLoverLevel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            currentIndex = position;
                            LevelDetail detail = result.getLevel(currentIndex);
                            if (detail.level == result.grade.level) {
                                vb.tvTime.setVisibility(View.VISIBLE);
                            } else {
                                vb.tvTime.setVisibility(View.INVISIBLE);
                            }
                            showNextLevel(true, detail, result.grade.list.size());
                        }
                    });
                    if (result.grade != null && result.grade.list != null) {
                        // Shows the starting level in the top section once the pager adapter is in
                        // place, so setCurrentItem has pages to select.
                        showNextLevel(true, result.getLevel(currentIndex), result.grade.list.size());
                    }
                } else {
                    //没有情侣
                    vb.ivLoverTop.setVisibility(View.VISIBLE);
                    vb.tvTopTitle.setVisibility(View.VISIBLE);
                    vb.llLoverLevel.setVisibility(View.VISIBLE);
                    vb.tvLoverLevel.setVisibility(View.VISIBLE);
                    // Insets the add icon by 25dp inside the avatar frame.
                    padding = AppUtils.dpToPx(25);
                    if (result.grade != null && result.grade.list != null) {
                        showNextLevel(false, result.getLevel(currentIndex), result.grade.list.size());
                    }
                    vb.ivLover2.setOnClickListener(v -> {
                        goSendLoverGift();
                    });
                    vb.flLoverHeart.setVisibility(View.VISIBLE);
                    vb.tvBeLover.setOnClickListener(v -> {
                        goSendLoverGift();
                    });
                    vb.ivLover2.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    vb.ivLover2.setImageResource(com.chat.common.R.drawable.icon_page_lover_add);
                    // Same index stepping as the top arrows. It calls showNextLevel with isTop
                    // false, so the medal image and level name in the lower section change.
                    vb.ivLoverLeft.setOnClickListener(v -> {
                        if (currentIndex > 0) currentIndex--;
                        if (result.grade.list != null && currentIndex < result.grade.list.size()) {
                            showNextLevel(false, result.getLevel(currentIndex), result.grade.list.size());
                        }
                    });
                    vb.ivLoverRight.setOnClickListener(v -> {
                        if (result.grade.list != null && currentIndex < result.grade.list.size()) currentIndex++;
                        if (result.grade.list != null && currentIndex < result.grade.list.size()) {
                            showNextLevel(false, result.getLevel(currentIndex), result.grade.list.size());
                        }
                    });
                }
                // Applied in both branches, so the partner layout resets any padding left from an
                // earlier no-partner render.
                vb.ivLover2.setPadding(padding, padding, padding, padding);
            }
        }
        // Installed on every call, even for a null result. The tap handler checks result before
        // opening the rules dialog.
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_lover_introduce, v -> {
            //查看亲密度等级规则
            if (result != null) {
                new LoverRuleDialog(context).showRules(result.rule);
            }
        });
    }

    /**
     * isTop picks the section to update. The top section shows the name over the pager, with
     * arrows only when loverAboutMe is true. The lower section shows the name and medal image.
     * Both arrows are made visible first, then the left one is hidden at index 0 or else the right
     * one at the last index. With one level, index 0 hits the first case, so the right arrow stays
     * visible.
     */
    private void showNextLevel(boolean isTop, LevelDetail detail, int size) {
        if (detail != null) {
            if (isTop) {
                if (loverAboutMe) {
                    vb.ivLoverLeftTop.setVisibility(View.VISIBLE);
                    vb.ivLoverRightTop.setVisibility(View.VISIBLE);
                    if (currentIndex == 0) {
                        vb.ivLoverLeftTop.setVisibility(View.INVISIBLE);
                    } else if (currentIndex == size - 1) {
                        vb.ivLoverRightTop.setVisibility(View.INVISIBLE);
                    }
                }
                vb.tvLoverLevelTop.setText(detail.name);
            } else {
                vb.ivLoverLeft.setVisibility(View.VISIBLE);
                vb.ivLoverRight.setVisibility(View.VISIBLE);
                if (currentIndex == 0) {
                    vb.ivLoverLeft.setVisibility(View.INVISIBLE);
                } else if (currentIndex == size - 1) {
                    vb.ivLoverRight.setVisibility(View.INVISIBLE);
                }
                vb.tvLoverLevel.setText(detail.name);
                ILFactory.getLoader().loadNet(vb.ivLoverMedal, detail.icon, ILoader.Options.defaultCenterOptions());
            }
            // Both sections share the reward grid, which lists the rewards of the chosen level.
            rewardAdapter.setNewData(detail.special);
        }
        // Runs even for a null detail, which keeps the pager's page in step with currentIndex.
        vb.vpLoverLevel.setCurrentItem(currentIndex);
    }

    /**
     * Fills the experience text, optional tips and total label, then animates the fill bar and its
     * marker from empty to the level's progress.
     */
    private void showProgressInfo(LevelDetail detail) {
        if (detail != null) {
            vb.llExp.setVisibility(View.VISIBLE);
            String str = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_843);
            // In an Arabic locale the number comes before the label text; otherwise the label
            // comes first.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvExpValue.setText(String.valueOf(detail.value).concat(str));
            } else {
                vb.tvExpValue.setText(str.concat(String.valueOf(detail.value)));
            }
            if (TextUtils.isEmpty(detail.tips)) {
                vb.tvLevelDesc.setVisibility(View.GONE);
            } else {
                vb.tvLevelDesc.setVisibility(View.VISIBLE);
                vb.tvLevelDesc.setText(detail.tips);
            }
            vb.tvEndProgress.setText(detail.getTotalStr(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_571)));
            final ViewGroup.LayoutParams layoutParams = vb.flProgress.getLayoutParams();
            final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) vb.viewDrawable.getLayoutParams();
            int startWidth = 0;
            // If wholeWidth is 900 pixels and getProgress returns 0.5, the fill grows to (int) 450
            // pixels.
            int endWidth = (int) (wholeWidth * detail.getProgress());
            // Width of the marker in pixels. Half of it is subtracted so the marker's center sits
            // on the end of the fill.
            int size = AppUtils.dpToPx(12);
            // Starts from 0 on every call and runs for 600 ms with ease-in and ease-out.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(startWidth, endWidth);
            valueAnimator.setDuration(600);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                // Frames that arrive after the activity starts finishing or is destroyed are
                // skipped, so no layout params are set on views that are being torn down.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                int value = (int) animation.getAnimatedValue();
                // Marker start margin = fill width − half the marker + 8dp. If the fill is 450 and
                // the marker is 36 pixels, the margin is 432 plus 8dp.
                layoutParams2.setMarginStart(value - size / 2 + AppUtils.dpToPx(8));
                vb.viewDrawable.setLayoutParams(layoutParams2);
                layoutParams.width = value;
                vb.flProgress.setLayoutParams(layoutParams);
            });
            valueAnimator.start();
            vb.tvCurrentProgress.setText(detail.getCurrentProgressStr(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_861)));
        }
    }

    /**
     * Grid adapter for the rewards of a level. Tapping an icon opens the privilege dialog for that
     * item.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemLoverRewardBinding, RewardItemBean> {

        /**
         * Holds the screen width, not a pixel size. convert turns it into the factor iconSize /
         * 375 for a 70×70 design icon.
         */
        private final int iconSize;

        public RewardAdapter2(Context context, int screenWidth) {
            super(context, R.layout.item_lover_reward, false);
            iconSize = screenWidth;
        }

        @Override
        protected void convert(ItemLoverRewardBinding vb, RewardItemBean item, int position) {
            ChatViewHelper.setScaledSize(vb.ivLoverReward, iconSize / 375f, 70, 70);
            ILFactory.getLoader().loadNet(vb.ivLoverReward, item.icon, ILoader.Options.defaultCenterOptions());
            vb.tvLoverReward.setText(item.tle);
            vb.ivLoverReward.setOnClickListener(v -> {
                // Casts mContext to Activity, which holds because the activity passes itself as
                // the context.
                new LoverPrivilegeDialog((Activity) mContext).bind(item);
            });
        }
    }

    /**
     * One full-size ImageView per level icon. The constructor copies the given list, so the page
     * count does not follow later changes to the caller's list, and a null list gives zero pages.
     */
    private static class LevelPagerAdapter extends PagerAdapter {
        private final List<LevelDetail> levels = new ArrayList<>();
        private final Callback2<String> callback;

        public LevelPagerAdapter(List<LevelDetail> list, Callback2<String> callback) {
            this.callback = callback;
            if (list != null) {
                this.levels.addAll(list);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned as the page key. isViewFromObject
            // matches pages by that same identity.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new view is built for each page. A tap forwards an empty string to the callback
            // when one is set.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(v -> {
                if (callback != null) callback.onCallBack("");
            });
            ILFactory.getLoader().loadNet(imageView, levels.get(position).icon, ILoader.Options.defaultCenterOptions());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

}
