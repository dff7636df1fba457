/*
 * Hosts a two-page pager, a conversation page and a friend list, under a tab strip whose selection
 * and the pager's page are kept in step through each other's listeners. initData builds the pages
 * and starts the presenter's friend- and club-application loads. It also subscribes to the
 * user-count manager, and to RxBus update events that trigger those loads again. Banner
 * auto-scrolling on the conversation page is switched through updateScroll from page changes and
 * from this fragment's resume, pause and hide callbacks. selectFriend may be called before or
 * after the views exist, and currentPos carries its choice until initData runs.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import presenter.MsgListPresenter;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.EventUpdateBean;
import com.chat.common.helper.UserListManager;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMsgBinding;
import com.chat.voice.ui.activity.DealRequestActivity;
import com.chat.voice.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgFragment extends BaseFragment<FragmentMsgBinding, MsgListPresenter> {

    /**
     * Page index used for the initial tab and pager position; only selectFriend changes it, and
     * only while the binding is still null.
     */
    private int currentPos;
    /**
     * Order matters: index 0 is the conversation page and index 1 the friend list, which onRefresh
     * and selectFriend rely on.
     */
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The eight-value radii array follows Android's corner-pair order, so the two top corners
        // get 10 dp and the two bottom corners stay square.
        int topRadius = AppUtils.dpToPx(10);
        vb.msgVp.setBackground(ShapeDrawables.verticalGradientRadii(Color.WHITE, 0, new float[]{
                topRadius, topRadius, topRadius, topRadius, 0, 0, 0, 0,
        }));
        // Top padding equal to the status bar height keeps the header below the status bar.
        vb.flMsgTopView.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        vb.ivFriendRequest.setOnClickListener(view -> Router.newIntent(context).to(DealRequestActivity.class).launch());
        vb.ivMsgSearch.setOnClickListener(view ->
                Router.newIntent(context)
                        .putInt("TYPE", 3)
                        .to(SearchActivity.class)
                        .launch());
        fragmentList = new ArrayList<>();
        fragmentList.add(new MsgPageFragment());
        fragmentList.add(new FriendListFragment());
        String[] titles = new String[]{context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_51), context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_20)};
        // The tab listener moves the pager, and the pager's onPageSelected below calls selectTab
        // back, so both stay in step whichever side the user touches.
        vb.msgTab.setOnTabSelectListener(position -> vb.msgVp.setCurrentItem(position)).setTabs(titles, currentPos);
        vb.msgVp.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        setLayoutDirection(vb.llContainer);
        getP().loadFriendApplies();
        getP().loadClubApplies();
        // The listener is keyed by the class name; the current count is also applied right below
        // so the dot is correct before any change is reported.
        UserListManager.getInstance().addListener(this.getClass().getName(), this::handleUserCount);
        if (UserListManager.getInstance().getUserCount() > 0) {
            vb.viewDot.setVisibility(View.VISIBLE);
        } else {
            vb.viewDot.setVisibility(View.GONE);
        }
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventUpdateBean>() {
            @Override
            public void onEvent(EventUpdateBean event) {
                // If an event carries both flags, only the club applications are reloaded.
                if (event.isUpdateClubApply()) {
                    getP().loadClubApplies();
                } else if (event.isUpdateFriendApply()) {
                    getP().loadFriendApplies();
                }
            }
        });
        vb.msgVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                vb.msgTab.selectTab(position);
                //update data
                Fragment fragment = fragmentList.get(position);
                // The friend list is refreshed on every switch to it, not only the first time.
                if (fragment instanceof FriendListFragment) {
                    FriendListFragment friendListFragment = (FriendListFragment) fragment;
                    friendListFragment.refresh();
                }
                // Banner scrolling runs only while the conversation page is the selected page.
                updateScroll(fragment instanceof MsgPageFragment);
            }
        });
        vb.msgVp.setCurrentItem(currentPos);
    }

    private void updateScroll(boolean scroll) {
        if (fragmentList == null) {
            return;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof MsgPageFragment) {
                MsgPageFragment msgFragment = (MsgPageFragment) fragment;
                msgFragment.updateScroll(scroll);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscription made in initData, so a new view does not add a second one.
        RxBus.getDefault().unregister(this);
    }

    private void handleUserCount(Integer count) {
        if (count > 0) {
            vb.viewDot.setVisibility(View.VISIBLE);
        } else {
            vb.viewDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts banner scrolling, while pausing or hiding stops it, so the banner does
        // not advance while this fragment is off screen.
        updateScroll(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateScroll(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateScroll(!hidden);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh is forwarded only when the conversation page at index 0 is showing; otherwise
        // nothing happens.
        if (vb != null && vb.msgVp.getCurrentItem() == 0) {
            if (fragmentList == null || fragmentList.isEmpty()) {
                return;
            }
            Fragment fragment = fragmentList.get(0);
            if (fragment instanceof XFragment) {
                ((XFragment) fragment).onRefresh();
            }
        }
    }

    public void selectFriend() {
        // Before the views exist, the choice is stored in currentPos and applied by initData.
        if (vb != null) {
            vb.msgVp.setCurrentItem(1);
        } else {
            currentPos = 1;
        }
    }
}
