/*
 * Shop and bag screen built from a list of prop config entries, with one tab and one PropFragment
 * per entry. The TYPE extra picks the list (normal, points or apply), and the ID extra picks the
 * starting tab. After that, the tab strip and the pager follow each other's selection. In the
 * points shop, page changes refresh the points label from the current fragment. updateHeadWear and
 * updatePropAnim show item previews, and finish tears down the animation view that updatePropAnim
 * may create.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import presenter.PropRulePresenter;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.resource.UserManager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.common.helper.AnimPlayHelper;
import com.chat.common.view.AnimPlayView;
import com.chat.common.view.CarEnterView;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityPropBinding;
import com.chat.voice.ui.fragment.PropFragment;

import java.util.ArrayList;
import java.util.List;

public class PropActivity extends BaseActivity<ActivityPropBinding, PropRulePresenter> {
    /**
     * Values read from the TYPE extra and handed to each PropFragment. Here only the points and
     * apply values change which config list is loaded.
     */
    public final static int TYPE_NORMAL_SHOP = 0;
    public final static int TYPE_POINT_SHOP = 1;
    public final static int TYPE_APPLY_SHOP = 2;
    public final static int TYPE_BAG = 3;

    /**
     * Holds pages in the same order as the tab titles, so a pager position also indexes this list
     * in pointsCount.
     */
    private List<Fragment> fragmentList;
    /**
     * Created on first use by updatePropAnim, reused for later animations and released in finish.
     */
    private AnimPlayView playView;

    private int shopType;

    @Override
    public void finish() {
        // Views are detached from the animation container before the reused player is released,
        // and both happen before the activity finishes.
        vb.flAnim.removeAllViews();
        if (null != playView) {
            playView.release();
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prop;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.fl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        String id = getIntent().getStringExtra("ID");
        shopType = getIntent().getIntExtra("TYPE", TYPE_NORMAL_SHOP);
        vb.llBg.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);


        AnimPlayHelper.stop();


        // These two titles stay only when the chosen config list is null or empty. Otherwise they
        // are replaced by one name per entry.
        String[] titles = new String[]{getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_331), getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_332)};
        fragmentList = new ArrayList<>();

        List<PropConfigBean> data = UserManager.getInstance().getPropConfig();

        if (shopType == TYPE_POINT_SHOP) {
            data = UserManager.getInstance().getPointsPropConfig();
            //显示规则图标
            vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_black, view -> getP().loadPointsRule());
            int dp12 = AppUtils.dpToPx(12);
            vb.tvPoints.setVisibility(View.VISIBLE);
            // The two radius arrays are mirror images, so the rounded side of the points label
            // flips when the Arabic locale check is true. The bag button below uses the opposite
            // pairing.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvPoints.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#33000000"),new float[] {dp12,dp12,0,0,0,0,dp12,dp12}));
            } else {
                vb.tvPoints.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#33000000"),new float[] {0,0,dp12,dp12,dp12,dp12,0,0}));
            }


        } else if (shopType == TYPE_APPLY_SHOP) {
            data = UserManager.getInstance().getApplyEntrance();
        }

        int index = 0;
        if (null != data && !data.isEmpty()) {
            int length = data.size();
            titles = new String[length];
            for (int i = 0; i < length; i++) {
                PropConfigBean entity = data.get(i);
                // The first match after position 0 fixes the start page, but a match at position 0
                // leaves index at 0, so a later match can still move it. For ID "5" and menus 3,
                // 5, 5 the start page is 1, and for menus 5, 7, 5 it is 2. With no match it stays
                // 0.
                if (index == 0) {
                    if (TextUtils.equals(id, String.valueOf(entity.menu))) {
                        index = i;
                    }
                }

                titles[i] = entity.mname;
                fragmentList.add(PropFragment.getInstance(entity, this.shopType));
            }
        }


        vb.tabProp.setIndicators(titles);
        vb.tabProp.setSelectTextSize(16);
        vb.tabProp.setUnSelectTextSize(16);
        vb.tabProp.setSelectTextColor(Color.parseColor("#000000"));
        vb.tabProp.setUnSelectTextColor(Color.parseColor("#999999"));
        // Tab taps move the pager, and the page listener below moves the tab highlight, so the two
        // stay in step from either side.
        vb.tabProp.selectListener = integer -> vb.propVp.setCurrentItem(integer);

        vb.propVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                vb.tabProp.setSelectPosition(position);
            }
        });

        vb.propVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));

        ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar,vb.ivHead);

        vb.ivHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(2), Color.WHITE));
        vb.llMyBag.setOnClickListener(v -> Router.newIntent(context)
                .to(MyBagActivity.class)
                .launch());


        int dp11 = AppUtils.dpToPx(11);

        if (getChangeHelper().isArbLocale()) {
            vb.llMyBag.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#33000000"),new float[] {0,0,dp11,dp11,dp11,dp11,0,0}));
        } else {
            vb.llMyBag.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#33000000"),new float[] {dp11,dp11,0,0,0,0,dp11,dp11}));
        }


        // The second listener is added only after the start page is set, so this initial jump
        // never calls pointsCount.
        vb.propVp.setCurrentItem(index);
        vb.propVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (shopType == TYPE_POINT_SHOP) {
                    pointsCount();
                }
            }
        });

        // The tab strip is set to the same index the pager starts on.
        vb.tabProp.setSelectPosition(index);
    }

    public void pointsCount() {
        //显示积分
        int current = vb.propVp.getCurrentItem();
        // The size check also covers an empty list. When the fragment has no points text, the
        // label keeps what it showed before.
        if (fragmentList != null && current < fragmentList.size()) {
            Fragment fragment = fragmentList.get(current);
            if (fragment instanceof PropFragment) {
                String points = ((PropFragment) fragment).getPoints();
                if (!TextUtils.isEmpty(points)) {
                    vb.tvPoints.setText(points);
                    vb.tvPoints.setVisibility(View.VISIBLE);
                }
            }

        }
    }


    public void updateHeadWear(String headUrl, AnimBean bean) {
        // Without an animation directory, the static image at headUrl is shown. Otherwise the same
        // view plays the built animation instead.
        if (null == bean || TextUtils.isEmpty(bean.svgaDir)) {
            ILFactory.getLoader().loadNet(vb.ivProp, headUrl, ILoader.Options.defaultCenterOptions());
        } else {
            SvgBean svgBean = SvgBean.build(bean);
            SvgCacheAnimHelper.getInstance().playInView(svgBean, vb.ivProp);
        }
    }

    public void updatePropAnim(AnimBean bean) {
        if (null != bean) {
            if (bean.isWeekStarCar()) {
                // The bean is changed in place so the car entry shows the current user's avatar.
                // Each such call creates a new CarEnterView and queues it in the animation
                // container.
                bean.iconDir = SessionManager.getInstance().getUserInfo().avatar;
                CarEnterView view = new CarEnterView(context);
                view.enqueue(vb.flAnim, bean);
            } else {

                // All other animations share one full-size player, which is added to the container
                // on first use.
                if (null == playView) {
                    playView = new AnimPlayView(context);
                    vb.flAnim.addView(playView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                playView.play(bean);
            }

        }
    }
}
