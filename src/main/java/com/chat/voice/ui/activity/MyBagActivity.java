/*
 * Shows the user's bag as tabs over a view pager, with one BagFragment per configured pack entry,
 * and opens on the tab whose category matches the ID extra. Tab taps move the pager and page
 * changes move the tab, so both stay on the same index. updatePropAnim plays item or vehicle
 * effects in the flAnim overlay, and finish clears that overlay and releases the shared player.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.view.AnimPlayView;
import com.chat.common.view.CarEnterView;
import com.chat.voice.databinding.ActivityMyBagBinding;
import com.chat.voice.ui.fragment.BagFragment;

import java.util.ArrayList;
import java.util.List;

import app.resource.UserManager;
import app.session.SessionManager;

/**
 * 我的背包
 */
public class MyBagActivity extends BaseActivity<ActivityMyBagBinding, XPresent<?>> {

    /**
     * Created on the first non-car animation and reused after that; released in finish.
     */
    private AnimPlayView playView;

    @Override
    public void finish() {
        // The overlay views are removed and the player released before the activity finishes.
        vb.flAnim.removeAllViews();
        if (playView != null)
            playView.release();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_my_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, which still selects any entry whose cateid is 0.
        int cateId = getIntent().getIntExtra("ID", 0);
        int selectIndex = 0;
        String[] titles = {getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_331), getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_332)};
        List<Fragment> bagList = new ArrayList<>();
        List<PropConfigBean> packEntrance = UserManager.getInstance().getPackEntrance();
        // When entries exist, the two default titles are replaced by one title per entry, so
        // titles and fragments have the same length.
        if (packEntrance != null && !packEntrance.isEmpty()) {
            int size = packEntrance.size();
            titles = new String[size];
            for (int i = 0; i < size; i++) {
                PropConfigBean bean = packEntrance.get(i);
                // The loop does not stop at a match, so when several entries share the cateid the
                // last matching one wins.
                if (bean.cateid == cateId) {
                    selectIndex = i;
                }
                titles[i] = bean.mname;
                bagList.add(BagFragment.getInstance(bean));
            }
        }
        vb.tabBag.setIndicators(titles);
        vb.tabBag.selectListener = position -> vb.vpBag.setCurrentItem(position);
        vb.tabBag.setSelectTextSize(18);
        vb.tabBag.setUnSelectTextSize(18);
        vb.tabBag.setSelectTextColor(Color.parseColor("#000000"));
        vb.tabBag.setUnSelectTextColor(Color.parseColor("#999999"));
        XFragmentAdapter xFragmentAdapter = new XFragmentAdapter(getSupportFragmentManager(), bagList, titles);
        vb.vpBag.setAdapter(xFragmentAdapter);
        vb.vpBag.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                vb.tabBag.setSelectPosition(position);
            }
        });
        // The tab and the pager are both set to the initial index directly, rather than relying on
        // the page listener to sync the tab.
        vb.tabBag.setSelectPosition(selectIndex);
        vb.vpBag.setCurrentItem(selectIndex);
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.fl_root);
    }


    /**
     * 显示座驾,道具动效
     */
    public void updatePropAnim(AnimBean animBean) {
        if (animBean != null) {
            // Each week-star vehicle plays in a new CarEnterView, and the current user's avatar is
            // first written into the bean's iconDir.
            if (animBean.isWeekStarCar()) {
                animBean.iconDir = SessionManager.getInstance().getUserInfo().avatar;
                CarEnterView carEnterView = new CarEnterView(context);
                carEnterView.enqueue(vb.flAnim, animBean);
            } else {
                // The player fills the overlay and is added only once; later calls reuse it.
                if (playView == null) {
                    playView = new AnimPlayView(context);
                    vb.flAnim.addView(playView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                playView.play(animBean);
            }
        }
    }
}
