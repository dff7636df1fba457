/*
 * Shows a room-activity screen with a title bar and a three-tab pager that hosts an events page, a
 * subscribed page and a "mine" page. The tab strip and the ViewPager2 follow each other both ways
 * through a page-change callback and a tab-select listener. The title bar's add icon opens
 * RoomActAddActivity. When that screen returns an intent whose "isPublishSuccess" extra is true,
 * the pager jumps to index 2.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.voice.databinding.ActivityRoomActBinding;
import com.chat.voice.ui.fragment.RoomActEventsFragment;
import com.chat.voice.ui.fragment.RoomActMineFragment;
import com.chat.voice.ui.fragment.RoomActSubscribedFragment;
import com.chat.voice.ui.viewmodel.RoomActViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.himmelive.himme.BaseMvvmActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.OverScrollUtil;

public class RoomActActivity extends BaseMvvmActivity<ActivityRoomActBinding, RoomActViewModel> {

    private void initTopTab() {
        // Keeps the tab highlight in step when the user swipes between pages.
        vb.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                vb.topTab.selectTab(position);
            }
        });
        vb.topTab.setBottomType(1);
        vb.topTab.setSelectLineBottom(AppUtils.dpToPx(30));
        vb.topTab.setTextSize(18, 16);
        vb.topTab.setTextColor(Color.parseColor("#333333"),Color.parseColor("#666666"));
        vb.topTab.setTabMargin(0);
        vb.topTab.setBottomType(1);

        // Title order here must match the fragment list order below, since tab positions and pager
        // positions are used interchangeably.
        vb.topTab.setTabs(new String[]{
                getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1314),
                getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1447),
                getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_730)}, 0);
        //监听Tab切换回调
        vb.topTab.setOnTabSelectListener(p -> {
            // Drives the pager from tab taps, completing the two-way sync.
            vb.vpContent.setCurrentItem(p);
        });
        List<Fragment> list = new ArrayList<>();
        list.add(new RoomActEventsFragment());
        list.add(RoomActSubscribedFragment.getInstance(2));
        // RoomActMineFragment sits at index 2, the page selected after a successful publish.
        list.add(new RoomActMineFragment());
        OverScrollUtil.disableRecyclerOverScroll(vb.vpContent);
        // A limit of 5 exceeds the three pages, so every page stays alive once created.
        vb.vpContent.setOffscreenPageLimit(5);
        vb.vpContent.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), list));
    }

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        vb.titleView.setRightIcon(com.chat.common.R.drawable.ic_room_event_add, view -> {
            // A null result, a missing data intent or an absent or false flag all leave the
            // current page unchanged.
            activityLauncher.launch(new Intent(context, RoomActAddActivity.class), result -> {
                if (result == null) {
                    return;
                }
                // Any exception raised while reading the result is ignored, so the page simply
                // stays as it is.
                try {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // after a successful publish, switch to the "mine" page
                    if (data.getBooleanExtra("isPublishSuccess", false)) {
                        vb.vpContent.setCurrentItem(2);
                    }
                } catch (Exception e) {
                }

            });
        });

        // Runs after the status bar and title setup; all tab and pager wiring happens here.
        initTopTab();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserve() {

    }
}
