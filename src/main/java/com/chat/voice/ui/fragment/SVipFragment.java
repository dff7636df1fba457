/*
 * Shows a tiered VIP page: a swipeable pager of level medals, the privilege grid and hint for the
 * selected level, an animated points bar, and scrolling broadcast banners. initData styles the
 * views, sets up the pager and grid adapter, and asks the presenter to load data. sVipInit then
 * stores the level list, the user's level and points, picks the starting page and builds the medal
 * pager. Each page change, and the initial load, runs setItem, which reads levelList at pos and
 * redraws the grid, lock, hint and bar. Banner playback reschedules itself until the list runs out
 * or release sets isFinish, which also cancels running banner animators.
 */
package com.chat.voice.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.SVipPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.RuleBean;
import com.chat.common.bean.SVipBean;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentSVipBinding;
import com.chat.voice.databinding.ItemSsVipPrivilegeBinding;
import com.chat.voice.databinding.ViewSsVipMsgMoveBinding;
import com.chat.voice.dialog.SVipPrivilegeDialog;
import com.chat.voice.dialog.VipRewardRuleDialog;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.opensource.svgaplayer.SVGAImageView;

import app.resource.AnimPathResolver;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.chat.game.DeepLinkRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVipFragment extends BaseFragment<FragmentSVipBinding, SVipPresenter> {

    /**
     * Levels from the last result, in the order given; pos indexes into this list.
     */
    private List<SVipBean> levelList;
    /**
     * Index of the level being shown, kept in step with the pager selection.
     */
    private int pos;
    /**
     * User's points, compared with each level's point threshold for the bar and the
     * remaining-points hint.
     */
    private long exp;
    /**
     * User's level value, not a list index; 0 makes the recharge button and shadow visible.
     */
    private int level;
    private PrivilegesAdapter privilegesAdapter;
    /**
     * Set once by release; after that no further banner starts.
     */
    private boolean isFinish;
    private List<ObjectAnimator> animList;
    private List<RuleBean> description;
    private MedalPagerAdapter medalAdapter;
    /**
     * Index of the last banner shown; starts at -1 so the first call shows item 0.
     */
    private int msgPos = -1;

    /**
     * Builds the points-still-needed text, with the number after the label except in Arabic
     * locale, where it comes first. A threshold already reached gives an empty hint, e.g. point
     * 500 and exp 600 give remaining -100 and an empty string.
     */
    private String getNextExpHint(boolean isArb, long remaining) {
        if (remaining <= 0) {
            return "";
        }
        String label = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1265);
        return isArb ? remaining + " " + label : label + " " + remaining;
    }

    private void setItem() {
        // Returns quietly before a result has arrived or when pos is past the end.
        if (levelList == null || pos >= levelList.size()) return;
        SVipBean bean = levelList.get(pos);
        //rv高度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vb.rvPrivileges.getLayoutParams();
        //item高度加12dp
        if (bean.item != null && !bean.item.isEmpty()) {
            // One row is an item height of 130/375 of the screen width plus 12dp, and rows is the
            // item count divided by three, rounded up; e.g. 7 items on a 1080px screen give 3 rows
            // of 374px plus 12dp. With no items the height is left as it was.
            float h = (int) (screenWidth * 130 / 375f) + AppUtils.dpToPx(10 + 2);
            int size = bean.item.size();
            int rows = size / 3;
            if (size % 3 != 0) {
                rows++;
            }
            params.height = (int) (h * rows);
            vb.rvPrivileges.setLayoutParams(params);
        }
        privilegesAdapter.setNewData(bean.item);

        ILFactory.getLoader().loadNet(vb.ivSsVIP, bean.icon, ILoader.Options.defaultCenterOptions());
        // The lock is hidden for levels at or below the user's level.
        if (this.level >= bean.level) {
            vb.ivSsVIPLock.setVisibility(View.GONE);
        } else {
            vb.ivSsVIPLock.setVisibility(View.VISIBLE);
        }
        // Without expiry text the hint shows the points still needed; with it, the expiry text
        // shows and the hint is cleared.
        if (TextUtils.isEmpty(bean.etime)) {
            vb.tvSsVipRestTime.setVisibility(View.GONE);
            vb.tvNextExp.setText(getNextExpHint(LanguageChangeHelper.getHelper().isArbLocale(), bean.point - exp));
        } else {
            vb.tvSsVipRestTime.setVisibility(View.VISIBLE);
            vb.tvSsVipRestTime.setText(bean.etime);
            vb.tvNextExp.setText("");
        }

        //最大宽度
        final int maxW = screenWidth - AppUtils.dpToPx(28 + 28);
        //当前进度
        int width;
        // The bar width is proportional to exp over the level threshold, e.g. maxW 1000px, exp 250
        // and point 1000 give 250px; at or above the threshold the bar is full.
        if (exp < bean.point) {
            width = (int) (maxW * exp * 1f / bean.point);
        } else {
            width = maxW;
        }
        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) vb.viewProgress.getLayoutParams();
        ConstraintLayout.LayoutParams triParams = (ConstraintLayout.LayoutParams) vb.ivTriangle.getLayoutParams();
        //动画起始宽度,最小10dp
        int initWidth = Math.max(AppUtils.dpToPx(10), width);

        // Because the start width is at least 10dp, an empty bar still shows a 10dp stub, e.g.
        // width 0 animates from 10dp to 10dp.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(initWidth, AppUtils.dpToPx(10));
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            //动画值从起始宽度递减到10dp,宽度则从10dp增长到起始宽度
            progressParams.width = initWidth + AppUtils.dpToPx(10) - (int) animation.getAnimatedValue();
            vb.viewProgress.setLayoutParams(progressParams);
            // The triangle's start margin tracks the bar end minus 10dp, so it rides along the tip
            // as the bar grows.
            triParams.setMarginStart(progressParams.width - AppUtils.dpToPx(10));
            vb.ivTriangle.setLayoutParams(triParams);
        });
        valueAnimator.start();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_s_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        vb.viewBottomShadow.setBackground(ShapeDrawables.verticalGradient(0, Color.parseColor("#2E1300"), 0f));
        vb.tvGoRecharge.setBackground(ShapeDrawables.horizontalGradientHexArray(new String[]{"#FFBF4D", "#FFE3AB", "#FEB743"}, 30));
        vb.tvGoRecharge.setOnClickListener(v -> Router.newIntent(context).to(MyPurseActivity.class).launch());
        vb.viewProgressBg.setBackground(ShapeDrawables.solidHexRoundRect("#5D2A00", 5f));
        vb.viewProgress.setBackground(ShapeDrawables.verticalGradientFromHex("#FFD900", "#BE5200", 5f));
        vb.tvExpValue.setBackground(ShapeDrawables.verticalGradientFromHex("#FFA651", "#BE5200", 3f));

        // sVipInit, which handles the result, relies on privilegesAdapter and the pager listener
        // set up below.
        getP().loadSVipInfo();

        //vip卡片,宽度是最大宽度 屏幕宽度 - 左右两侧margin16dp
        int maxW = screenWidth - AppUtils.dpToPx(16 * 2);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.viewSVipInfo.getLayoutParams();
        layoutParams.width = maxW;
        // The card keeps a 343:88 aspect ratio at full width.
        layoutParams.height = (int) (maxW * 88 / 343f);
        vb.viewSVipInfo.setLayoutParams(layoutParams);

        privilegesAdapter = new PrivilegesAdapter(screenWidth, context);

        // Swiping moves pos and redraws the details; the medal adapter switches its animation to
        // the new page first.
        vb.vpSVip.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (medalAdapter != null) {
                    medalAdapter.selectMedal(position);
                }
                pos = position;
                setItem();
            }
        });
        vb.vpSVip.setPageMargin(AppUtils.dpToPx(8 * 6));

        final int dpToPx = AppUtils.dpToPx(16);
        // Pages within one slot of the centre scale from 1.0 at the edge to 4/3 at the centre and
        // shift down by up to 16dp; e.g. position -0.5 gives a scale of about 1.1667 and 8dp.
        // Pages farther out are left untouched.
        vb.vpSVip.setPageTransformer(true, (page, position) -> {
            if (position > -1 && position <= 0) {
                float ratio = position / 3 + 1.3333334f;
                page.setScaleX(ratio);
                page.setScaleY(ratio);
                float t = dpToPx * (position + 1);
                page.setTranslationY(t);
            } else if (position > 0 && position <= 1) {
                float ratio = -position / 3 + 1.3333334f;
                page.setScaleX(ratio);
                page.setScaleY(ratio);
                float t = dpToPx * (1 - position);
                page.setTranslationY(t);
            }
        });

        vb.rvPrivileges.setAdapter(privilegesAdapter);

    }

    /**
     * Only the first call does any work: it sets isFinish, then cancels and clears the banner
     * animators.
     */
    public void release() {
        try {
            if (!isFinish) {
                isFinish = true;
                if (animList != null) {
                    for (ObjectAnimator animator : animList) {
                        animator.cancel();
                    }
                    animList.clear();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Null results are ignored. The starting page is the entry whose level equals the user's
     * level, or index 0 when none matches.
     */
    public void sVipInit(SVipResult sVipResult) {
        if (sVipResult != null) {
            description = sVipResult.description;
            if (sVipResult.rule != null) {
                // Tapping the expiry text opens the rule dialog only when the result carries a
                // rule.
                vb.tvSsVipRestTime.setOnClickListener(v -> new VipRewardRuleDialog(context).showRule(sVipResult.rule));
            }
            levelList = sVipResult.list;
            if (levelList != null) {
                level = sVipResult.level;
                if (level == 0) {
                    vb.tvGoRecharge.setVisibility(View.VISIBLE);
                    vb.viewBottomShadow.setVisibility(View.VISIBLE);
                }
                pos = 0;
                for (int i = 0, size = levelList.size(); i < size; i++) {
                    if (levelList.get(i).level == level) {
                        pos = i;
                        break;
                    }
                }
                // exp must be set before setItem, which compares it with the level threshold.
                exp = sVipResult.point;
                setItem();
                vb.tvExpValue.setText(AppUtils.formatCountCompact(sVipResult.point));

                // The adapter gets pos so it plays the first medal animation on the starting page;
                // setItem has already drawn that page's details without waiting on the page
                // listener.
                medalAdapter = new MedalPagerAdapter(levelList, pos);
                vb.vpSVip.setAdapter(medalAdapter);
                vb.vpSVip.setCurrentItem(pos);
            }

            // Banners start even when levelList is null.
            startAnimMsg(sVipResult.broadcast);
        }
    }

    /**
     * Does nothing until a result with a description has arrived.
     */
    public void showRule(){
        if (description!=null){
            new VipRewardRuleDialog(context).showRuleList(description);
        }
    }

    private void startAnimMsg(List<SVipResult.VipBroadcastBean> broadcast) {
        // The guards stop the chain once the fragment is released, once every banner has been
        // shown, or when there are no banners.
        if (broadcast != null && !broadcast.isEmpty() && !isFinish && msgPos < broadcast.size()) {
            if (context == null) {
                return;
            }

            final View msgView;
            final ViewSsVipMsgMoveBinding msgBinding;
            msgView = ChatViewHelper.inflateView(context, R.layout.view_ss_vip_msg_move);
            msgBinding = ViewSsVipMsgMoveBinding.bind(msgView);
            msgBinding.llItem1.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(19), Color.parseColor("#5A3500"), Color.parseColor("#F6D08F"), AppUtils.dpToPx(1)));
            setTextDirection(msgBinding.tvTxt1);

            // Advances to the next banner; when this passes the end, nothing is added and no
            // further call is scheduled.
            if (++msgPos < broadcast.size()) {
                View item = null;
                SVipResult.VipBroadcastBean bean = broadcast.get(msgPos);
                if (bean.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.userInfo.avatar, msgBinding.ivHead1);
                    final String userid = bean.userInfo.userid;
                    item = msgBinding.llItem1;
                    item.setOnClickListener(v -> ChatServiceProxy.showUserCard(context, userid));
                }
                msgBinding.tvTxt1.setText(bean.txt);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgBinding.llItem1.getLayoutParams();
                // Alternates rows: even indices sit at 0 and odd ones 40dp lower, so consecutive
                // banners do not share a line.
                params.topMargin = (msgPos % 2) * AppUtils.dpToPx(40);
                msgBinding.llItem1.setLayoutParams(params);

                final ObjectAnimator animator;
                // Each banner crosses from one screen edge to the other over 10 seconds, right to
                // left, or left to right in Arabic locale.
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    animator = ObjectAnimator.ofFloat(msgView, View.TRANSLATION_X, -screenWidth, screenWidth).setDuration(10000);
                } else {
                    animator = ObjectAnimator.ofFloat(msgView, View.TRANSLATION_X, screenWidth, -screenWidth).setDuration(10000);
                }
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The banner view is removed when its pass ends.
                        vb.clLabel.removeView(msgView);
                    }
                });
                animator.start();

                if (animList == null) {
                    // Created on the first banner; release cancels every animator held here.
                    animList = Collections.synchronizedList(new ArrayList<>());
                }
                animList.add(animator);

                vb.clLabel.addView(msgView);
                // The next banner starts 2 seconds later, so several banners are on screen at once
                // during each 10-second pass.
                vb.clLabel.postDelayed(() -> startAnimMsg(broadcast), 2000);
            }
        }
    }

    /**
     * Grid cells for one level's privileges, sized from the screen width at 106/375 wide and
     * 130/375 tall; e.g. 1080px gives 305 by 374.
     */
    private static class PrivilegesAdapter extends BaseVbAdapter<ItemSsVipPrivilegeBinding, SVipItemBean> {
        private final int itemWidth;
        private final int itemHeight;

        public PrivilegesAdapter(int screenWidth, Context context) {
            super(context, R.layout.item_ss_vip_privilege);
            itemWidth = (int) (screenWidth * 106 / 375f);
            itemHeight = (int) (screenWidth * 130 / 375f);
        }

        private void openLink(SVipItemBean bean, View view) {
            DeepLinkRouter.handleLink(mContext, bean.link);
        }

        @Override
        protected void convert(ItemSsVipPrivilegeBinding binding, SVipItemBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivItemIcon, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvDesc.setText(item.desc);

            // Owned privileges get a filled gradient and bright text; the others get an outlined
            // box and darker text.
            if (item.hasPrivilege()) {
                binding.tvDesc.setTextColor(Color.parseColor("#FED57A"));
                binding.viewItemBg.setBackground(ShapeDrawables.verticalGradientFromHex("#80FFAA0F", "#80883300", 8f));
            } else {
                binding.tvDesc.setTextColor(Color.parseColor("#C07500"));
                binding.viewItemBg.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(8), Color.parseColor("#B44B03"), AppUtils.dpToPx(1)));
            }
            // Tapping a cell opens its detail dialog, which needs mContext to be an Activity.
            binding.viewItemBg.setOnClickListener(view -> new SVipPrivilegeDialog((Activity) mContext).bind(item));

            Link link = item.link;
            // The apply button shows only for a link that reports a target, and it opens that link
            // through the deep-link router.
            if (link != null && link.hasLink()) {
                binding.tvItemApply.setVisibility(View.VISIBLE);
                binding.tvItemApply.setBackground(ShapeDrawables.horizontalGradientHexArray(new String[]{"#FCCE7C", "#FFE2A0", "#F6BB50"}, 10));
                binding.tvItemApply.setOnClickListener(v -> openLink(item, v));
            } else {
                binding.tvItemApply.setVisibility(View.GONE);
            }
            AppUtils.setViewSize(binding.viewItemBg, itemWidth, itemHeight);

            // The tips icon shows when the tips text is non-empty.
            if (!TextUtils.isEmpty(item.tips)) {
                binding.ivItemTips.setVisibility(View.VISIBLE);
            } else {
                binding.ivItemTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One medal page per level. views maps each position to its inflated page, so selectMedal can
     * stop and start SVGA animations on pages that already exist.
     */
    private static class MedalPagerAdapter extends PagerAdapter {
        private final List<SVipBean> items;
        private int currentPos;
        private final Map<Integer, View> views;
        private boolean firstAnim = true;

        public MedalPagerAdapter(List<SVipBean> sVipBean, int pos) {
            currentPos = pos;
            items = new ArrayList<>();
            views = new HashMap<>();
            if (sVipBean != null) {
                items.addAll(sVipBean);
            }
        }

        /**
         * Stops the previous page's animation and plays the new page's; a page not yet
         * instantiated gets no animation here.
         */
        public void selectMedal(int position) {
            if (position != currentPos) {
                //取消上一个动画
                View view = views.get(currentPos);
                if (view != null) {
                    SVGAImageView anim = view.findViewById(R.id.ivSVipMedalAnim);
                    if (anim != null) {
                        anim.stopAnimation(true);
                    }
                }

                //播放动画
                view = views.get(position);
                if (view != null) {
                    final AnimBean animBean = items.get(position).animateShow;
                    views.put(position, view);
                    SVGAImageView anim = view.findViewById(R.id.ivSVipMedalAnim);
                    SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(animBean), anim);
                }

                currentPos = position;
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return (view == object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager rebuild every page on a data-set change.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            View view = ChatViewHelper.inflateView(container.getContext(), R.layout.item_ss_vip_medal);
            ImageView iv = view.findViewById(R.id.ivSVipMedal);

            final AnimBean animBean = items.get(position).animateShow;
            views.put(position, view);
            SVGAImageView anim = view.findViewById(R.id.ivSVipMedalAnim);
            //只在首次创建当前选中页时播放动画
            if (firstAnim && position == currentPos) {
                // Only the first creation of the starting page plays here; other pages wait for
                // selectMedal.
                firstAnim = false;
                SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(animBean), anim);
            }
            // The static medal image comes from the icon path resolved from the same animation
            // data.
            ILFactory.getLoader().loadNet(iv, AnimPathResolver.resourceUrl(animBean.iconDir, animBean.moduleDir), ILoader.Options.defaultCenterOptions());

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

}
