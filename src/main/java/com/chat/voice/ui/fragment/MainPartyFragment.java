/*
 * Hosts the party screen: a ViewPager holding a mine tab, a party tab and, when "discover" banners
 * exist, an events tab, kept in step with homeTabView. Swiping or tapping a tab refreshes the
 * selected child and enables scrolling in the party child only when it is shown. Pause, resume and
 * hidden changes also toggle that scrolling. A task icon with a red dot is driven by taskStatus
 * and by TaskFinishResult events from RxBus. The search button opens SearchActivity with a room
 * type taken from the party child's current page.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import presenter.MainPartyPresenter;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.event.TaskFinishResult;
import com.chat.voice.databinding.FragmentMainPartyBinding;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SearchActivity;
import com.chat.voice.ui.activity.TaskActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.resource.UserManager;

import app.util.AppUtils;

public class MainPartyFragment extends BaseFragment<FragmentMainPartyBinding, MainPartyPresenter> {

    /**
     * Pager children in page order. It is null until initContainer runs with arguments.
     */
    private List<Fragment> fragmentList;

    public static MainPartyFragment getInstance(ArrayList<MenuListBean> menuListBeans) {
        MainPartyFragment fragment = new MainPartyFragment();
        Bundle args = new Bundle();
        // The same menu list is passed on to both the mine and party children in initContainer.
        args.putParcelableArrayList("PARCELABLE", menuListBeans);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, nothing is built: fragmentList and both child references stay null.
     */
    private void initContainer() {
        if (getArguments() != null) {
            fragmentList = new ArrayList<>();

            mainPartyItemMineFragment = MainPartyItemMineFragment.getInstance(getArguments().getParcelableArrayList("PARCELABLE"));
            fragmentList.add(mainPartyItemMineFragment);

            mainPartyItemPartyFragment = MainPartyItemPartyFragment.getInstance(getArguments().getParcelableArrayList("PARCELABLE"));
            fragmentList.add(mainPartyItemPartyFragment);

            List<ActivityBannerBean> banners = UserManager.getInstance().getBanners("discover");
            String titles[] = null;
            // The titles array length always equals the number of pages: three with banners and
            // two without.
            if (banners != null && !banners.isEmpty()) {
                MainPartyItemEventsFragment mainPartyItemEventsFragment = new MainPartyItemEventsFragment();
                fragmentList.add(mainPartyItemEventsFragment);
                titles = new String[]{getResources().getString(R.string.HIMME_TRANSLATE_APP_730), getResources().getString(R.string.HIMME_TRANSLATE_APP_937), getResources().getString(R.string.HIMME_TRANSLATE_APP_50)};
            } else {
                titles = new String[]{getResources().getString(R.string.HIMME_TRANSLATE_APP_730), getResources().getString(R.string.HIMME_TRANSLATE_APP_937)};
            }

            vb.vpContainer.requestDisallowInterceptTouchEvent(true);
            // Keeps every page alive, so the child references held in fields stay attached while
            // the user swipes.
            vb.vpContainer.setOffscreenPageLimit(fragmentList.size());

            vb.vpContainer.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
            // Opens on the party page at index 1. setTabs below also selects index 1 so both
            // widgets agree.
            vb.vpContainer.setCurrentItem(1, false);
            vb.vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (fragmentList.size() > position) {
                        Fragment fragment = fragmentList.get(position);

                        // The mine page uses checkRefresh. Other BaseFragment pages get a plain
                        // onRefresh.
                        if (fragment instanceof MainPartyItemMineFragment) {
                            MainPartyItemMineFragment mineFragment = (MainPartyItemMineFragment) fragment;
                            mineFragment.checkRefresh();

                        } else if (fragment instanceof BaseFragment) {
                            BaseFragment baseFragment = (BaseFragment) fragment;
                            baseFragment.onRefresh();
                        }

                        // Keeps the tab strip in step when the page changes by swipe.
                        vb.homeTabView.selectTab(position);
                        updateScroll(fragment instanceof MainPartyItemPartyFragment);
                    }
                }
            });
            // A tab tap calls setCurrentItem, which fires onPageSelected above, so refresh and
            // scroll updates run on both paths.
            vb.homeTabView.setTextColor(Color.BLACK, Color.parseColor("#999999"))
                    .setOnTabSelectListener(integer -> vb.vpContainer.setCurrentItem(integer))
                    .setBottomVisibility(0).setTabs(titles, 1);
        }
    }

    private MainPartyItemPartyFragment mainPartyItemPartyFragment;
    private MainPartyItemMineFragment mainPartyItemMineFragment;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_main_party;
    }

    public int[] getBannerInfo() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initContainer();

        // Pushes the tab bar below the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.homeTabView.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(context);
        vb.homeTabView.setLayoutParams(layoutParams);

        // Unregistered in onDestroyView, so events stop once the view is gone.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaskFinishResult>() {
            @Override
            public void onEvent(TaskFinishResult result) {
                if (result != null) {
                    showTaskRed(result.showRed());
                }
            }
        });

        vb.tvSearchRoom.setOnClickListener(v -> {
            int roomType;
            // Party page index 1 maps to search type 1. Any other page maps to type 2.
            if (mainPartyItemPartyFragment.getCurrentItem() == 1) {
                roomType = 1;
            } else {
                roomType = 2;
            }
            Router.newIntent(context).putInt("TYPE", roomType).to(SearchActivity.class).launch();
        });
        vb.ivTask.setOnClickListener(v -> {
            showTaskRed(false);
            Router.newIntent(context).to(TaskActivity.class).launch();
        });

        // taskStatus applies a TaskFinishResult to the task icon and its red dot.
        getP().loadTaskStatus();
    }

    /**
     * Acts only while the task icon is visible. The dot shows if showRed is set or the stored day
     * of month differs from today's. For example, stored 14 and today 15 shows the dot and stores
     * 15; a second call on the 15th with showRed false hides it.
     */
    private void showTaskRed(boolean showRed) {
        if (vb.ivTask.getVisibility() == View.VISIBLE) {
            int time = SharedPref.getInstance(context).getInt("TASK_TIME", 0);
            int today = Calendar.getInstance().get(Calendar.DATE);

            if (showRed || today != time) {

                vb.viewTaskRed.setVisibility(View.VISIBLE);

                SharedPref.getInstance(context).putInt("TASK_TIME", today);
            } else {
                vb.viewTaskRed.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Stops at the first party child found. With a null list, nothing happens.
     */
    private void updateScroll(boolean isScroll) {
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MainPartyItemPartyFragment) {
                    MainPartyItemPartyFragment partyFragment = (MainPartyItemPartyFragment) fragment;
                    partyFragment.updateScroll(isScroll);
                    break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateScroll(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        updateScroll(true);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateScroll(!hidden);
    }

    /**
     * showTaskRed runs before the icon's visibility is updated here, so it sees the previous
     * visibility.
     */
    public void taskStatus(TaskFinishResult taskFinishResult) {
        if (taskFinishResult != null) {
            showTaskRed(taskFinishResult.showRed());
            if (taskFinishResult.showTask()) {
                vb.ivTask.setVisibility(View.VISIBLE);
            } else {
                vb.ivTask.setVisibility(View.GONE);
            }

            // Passes the apply count to the hosting MainActivity's unread badge.
            if (context instanceof MainActivity) {
                MainActivity activity = (MainActivity) context;
                activity.updateUnreadMsg(taskFinishResult.getApplySize());
            }
        }
    }

    public void updateCountryData() {
        if (mainPartyItemPartyFragment != null) {
            mainPartyItemPartyFragment.updateCountryData();
        }
    }

    /**
     * Assumes initContainer already ran with arguments present. Otherwise
     * mainPartyItemPartyFragment and mainPartyItemMineFragment are null here.
     */
    public void updateMenuList(List<MenuListBean> result) {
        mainPartyItemPartyFragment.updateMenuList(result);
        mainPartyItemMineFragment.updateMenuList(result);
    }
}
