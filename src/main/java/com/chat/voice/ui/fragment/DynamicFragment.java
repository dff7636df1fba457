/*
 * Shows the moments feed as a tab strip over a ViewPager of DynamicListFragment pages, one per
 * MenuListBean passed in the arguments, plus a horizontal country picker. initData restores the
 * saved country, wires the buttons, the badge callback and the publish-event subscription, then
 * asks the presenter for hot countries. hotCountry builds the pages and fills the country strip.
 * Picking a country pushes it into every page and reloads the visible one, while onResume and
 * onRefresh reload the visible page either on demand or after ten idle minutes. The fragments list
 * is the shared state each path indexes by pager position.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import presenter.DynamicFragmentPresenter;

import app.session.SessionManager;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.bean.event.PublishDynamicBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentDynamicBinding;
import com.chat.voice.ui.activity.DynamicMsgActivity;
import com.chat.voice.ui.activity.DynamicPublishActivity;
import com.chat.voice.ui.adapter.DynamicCountryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态主列表
 */
public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, DynamicFragmentPresenter> {
    private DynamicCountryAdapter dynamicCountryAdapter;
    /**
     * Country handed to each page; it starts from the saved preference and changes when a country
     * is picked in the adapter.
     */
    private String currentCountry;
    /**
     * Menu entries from the arguments; pages are built from this list in order, so an index here
     * matches the same index in fragments.
     */
    private List<MenuListBean> menuList;
    /** 切回 Tab、回到前台时，超过该间隔才静默刷新 */
    private static final long REFRESH_IDLE_MS = 10L * 60 * 1000;
    /**
     * Zero at start, so the first idle check always passes, because the current time is far more
     * than ten minutes past zero.
     */
    private long lastRefreshTime = 0;
    /**
     * Null until updateMenuList runs; every reader checks for null and bounds the pager position
     * against its size.
     */
    private List<Fragment> fragments;

    /**
     * isUpdate true forces the visible page to reload with scroll-to-top; false reloads it only
     * when ten minutes have passed since the last refresh. Example: with the last refresh at 0 ms,
     * a check at 540000 ms (9 minutes) does nothing and one at 600000 ms (10 minutes) reloads. The
     * timestamp is stored even when no page exists yet to receive the call.
     */
    private void checkRefresh(boolean isUpdate) {
        long now = System.currentTimeMillis();
        if (isUpdate) {
            lastRefreshTime = now;
            int position = vb.dynamicVp.getCurrentItem();
            if (fragments != null && position < fragments.size()) {
                Fragment f = fragments.get(position);
                if (f instanceof BaseFragment) {
                    ((BaseFragment) f).onRefresh(true);
                }
            }
        } else if (lastRefreshTime + REFRESH_IDLE_MS <= now) {
            lastRefreshTime = now;
            int position = vb.dynamicVp.getCurrentItem();
            if (fragments != null && position < fragments.size()) {
                Fragment f = fragments.get(position);
                if (f instanceof BaseFragment) {
                    ((BaseFragment) f).onRefresh(false);
                }
            }
        }
    }

    /**
     * The menu list travels under the "PARCELABLE" key and is read back in initData.
     */
    public static DynamicFragment getInstance(ArrayList<MenuListBean> menuList) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PARCELABLE", menuList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keyed by the class simple name; onDestroyView removes the callback with the same key.
        SessionManager.getInstance().addNoticeCallback(this.getClass().getSimpleName(), value -> ChatViewHelper.setBadgeCount(vb.tvDynamicMsgHint, value));
        // Pushes the top bar below the status bar.
        vb.flDynamicTopView.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        if (getArguments() != null) {
            menuList = getArguments().getParcelableArrayList("PARCELABLE");
        }
        vb.ivDynamicFilter.setOnClickListener(v -> Router.newIntent(context).to(DynamicPublishActivity.class).launch());
        vb.ivDynamicNotice.setOnClickListener(v -> Router.newIntent(context).to(DynamicMsgActivity.class).launch());
        // Read only here; nothing in this class writes the preference back.
        currentCountry = SharedPref.getInstance(context).getString("DYNAMIC_COUNTRY", "");

        dynamicCountryAdapter = new DynamicCountryAdapter(context);
        // On each position change the chosen entry's country replaces currentCountry and all pages
        // are updated; a null current entry leaves the country unchanged.
        dynamicCountryAdapter.setOnPositionChangedListener(position -> {
            SelectCountryBean selectCountryBean = dynamicCountryAdapter.getCurrentData();
            if (selectCountryBean != null) {
                currentCountry = selectCountryBean.country;
                updateCountry();
            }
        });
        vb.rvCountry.setAdapter(dynamicCountryAdapter);

        // After a publish event, the first menu entry flagged popular gets its page reset and
        // reloaded, then the pager jumps to it. reset zeroes that page's timestamp, so the
        // onRefresh(false) that follows always passes the page's one-minute check and reloads.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<PublishDynamicBean>() {
            @Override
            public void onEvent(PublishDynamicBean value) {
                if (menuList != null) {
                    int size = menuList.size();
                    for (int i = 0; i < size; i++) {
                        // Indexing fragments with the menuList index works because updateMenuList
                        // builds the pages from this same list in order.
                        if (menuList.get(i).isPopular() && fragments != null) {
                            Fragment f = fragments.get(i);
                            if (f instanceof DynamicListFragment) {
                                DynamicListFragment dynamicListFragment = (DynamicListFragment) f;
                                dynamicListFragment.reset();
                                dynamicListFragment.onRefresh(false);
                                vb.dynamicVp.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                }
            }
        });

        // Pages are not built here; they are built when hotCountry receives the country list.
        getP().loadHotCountry();
    }

    @Override
    public void onRefresh(boolean isUpdate) {
        //视图尚未创建时 vb 为空，不做处理
        if (vb != null) {
            checkRefresh(isUpdate);
        }
    }

    /**
     * Rebuilds every page and the pager adapter from the given list, passing each page its index
     * and the current country. Only the page at index 0 loads at once; the others load when
     * selected, because their empty list makes their check pass. Does nothing while the view is
     * missing or the list is null.
     */
    public void updateMenuList(List<MenuListBean> menuList) {
        if (vb != null && menuList != null) {
            int size = menuList.size();
            String[] titles = new String[size];
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(26));
            param.setMarginEnd(AppUtils.dpToPx(15));
            fragments = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                MenuListBean bean = menuList.get(i);
                titles[i] = bean.name;
                DynamicListFragment fragment = DynamicListFragment.getInstance(i, bean, currentCountry);
                fragments.add(fragment);
            }
            vb.dynamicVp.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, titles));
            // Moves the tab strip on swipes, while the tab listener set below moves the pager on
            // taps, so the two stay in step.
            vb.dynamicVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    vb.dynamicTab.selectTab(position);
                    // onRefresh(false) lets the selected page reload only if its list is empty or
                    // stale.
                    if (position < fragments.size() && fragments.get(position) instanceof BaseFragment) {
                        ((BaseFragment) fragments.get(position)).onRefresh(false);
                    }
                }
            });
            vb.dynamicTab.setOnTabSelectListener(index -> vb.dynamicVp.setCurrentItem(index)).setTabs(titles, 0);
        }
    }

    /**
     * Builds the pages first, then prepends an empty SelectCountryBean at index 0 so the first
     * entry of the country strip carries no country; the caller's list is changed in place.
     */
    public void hotCountry(List<SelectCountryBean> countryList) {
        updateMenuList(menuList);
        if (countryList != null) {
            SelectCountryBean allBean = new SelectCountryBean();
            countryList.add(0, allBean);
        }
        dynamicCountryAdapter.setDataList(countryList);
        dynamicCountryAdapter.setCurrentPosition(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Idle check on return to the foreground; reloads only once ten minutes have passed.
        checkRefresh(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionManager.getInstance().removeNoticeCallback(this.getClass().getSimpleName());
    }

    /**
     * Pushes the country, with null turned into an empty string, into every page, which also
     * zeroes each page's timestamp; then only the visible page reloads with scroll-to-top. The
     * other pages reload when later selected, since their zeroed timestamp makes them stale.
     */
    private void updateCountry() {
        if (this.fragments != null) {
            int position = vb.dynamicVp.getCurrentItem();
            int size = this.fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment f = fragments.get(i);
                if (f instanceof DynamicListFragment) {
                    DynamicListFragment dynamicListFragment = (DynamicListFragment) f;
                    dynamicListFragment.updateCountry(currentCountry == null ? "" : currentCountry);
                    if (position == i) {
                        dynamicListFragment.onRefresh(true);
                    }
                }
            }
        }
    }
}
