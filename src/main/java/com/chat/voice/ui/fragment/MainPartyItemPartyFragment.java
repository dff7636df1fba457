/*
 * Builds a tabbed ViewPager2 with swiping off from a menu list, passed through getInstance and
 * applied in initData. Entries that are neither voice room nor discover are skipped. A HomeTabView
 * and the pager stay in step both ways: selecting a tab sets the pager item, and selecting a page
 * highlights its tab and refreshes that page. The parent's calls go to the pages: refresh reaches
 * the current page only, scroll reaches the first MainRoomFragment, and country updates reach
 * every MainRoomFragment.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainPartyItemPartyBinding;
import com.chat.voice.ui.view.HomeTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * Same paging setup as the "mine" variant, but every voice-room entry becomes a MainRoomFragment
 * and a discover entry the DiscoverFragment.
 */
public class MainPartyItemPartyFragment extends BaseFragment<FragmentMainPartyItemPartyBinding, Object> {

    /**
     * Pages in pager order, parallel to the tab names; stays null until a non-empty menu is
     * applied.
     */
    private List<Fragment> fragments;


    public static MainPartyItemPartyFragment getInstance(ArrayList<MenuListBean> menuList) {
        MainPartyItemPartyFragment fragment = new MainPartyItemPartyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PARCELABLE", menuList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 0 when the view binding is not yet set.
     */
    public int getCurrentItem(){
        if (vb!=null){
            return vb.vpParty.getCurrentItem();
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_party_item_party;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments()!=null){
            updateMenuList(getArguments().getParcelableArrayList("PARCELABLE"));
        }
        // With swiping off, tab selection is how the page changes from the UI.
        vb.vpParty.setUserInputEnabled(false);
    }

    /**
     * Forwards only to the page now shown; does nothing if no page exists at that index.
     */
    @Override
    public void onRefresh(boolean isRefresh) {
        if (vb!=null){
            int index = vb.vpParty.getCurrentItem();
            if (fragments != null && index < fragments.size()) {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onRefresh(isRefresh);
                }
            }
        }
    }

    /**
     * Because of the break, only the first MainRoomFragment gets the flag: with two voice-room
     * pages, the second is left as it was.
     */
    public void updateScroll(boolean isScroll){
        if (fragments!=null){
            for (Fragment fragment : fragments) {
                if (fragment instanceof MainRoomFragment) {
                    ((MainRoomFragment) fragment).updateScroll(isScroll);
                    break;
                }
            }
        }
    }

    /**
     * Reaches every MainRoomFragment page; it needs the page list to exist, so call it only after
     * a non-empty menu has been applied.
     */
    public void updateCountryData(){
        for (Fragment fragment : fragments) {
            if (fragment instanceof MainRoomFragment) {
                ((MainRoomFragment) fragment).updateCountryData();
            }
        }
    }

    public void updateMenuList(List<MenuListBean> menuList) {
        // A null or empty menu leaves the current pages, tabs and adapter unchanged.
        if (menuList != null && !menuList.isEmpty()) {
            if (fragments == null) {
                fragments = new ArrayList<>();
            } else {
                fragments.clear();
            }
            List<String> names = new ArrayList<>();
            for (int i = 0, size = menuList.size(); i < size; i++) {
                MenuListBean menu = menuList.get(i);
                // A name is added only when a page is added, so tab i always matches page i: for
                // [voice room, other, discover] the tabs are the first and third names, at
                // positions 0 and 1.
                if (menu.isVoiceRoom()) {
                    fragments.add(MainRoomFragment.getInstance(menu.index, menu.children));
                    names.add(menu.name);
                } else if (menu.isDiscover()) {
                    fragments.add(new DiscoverFragment());
                    names.add(menu.name);
                }
            }
            String[] tabNames = names.toArray(new String[0]);
            // Keeps every page made, so a page selected by its tab is there to refresh.
            vb.vpParty.setOffscreenPageLimit(menuList.size());
            vb.vpParty.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments));
            // The menu's names are the pager's tabs; a menu of one entry shows none.
            HomeTabView tabView = vb.getRoot().findViewById(R.id.tabParty);
            // Clears tab views left by an earlier call before the new tabs are set.
            tabView.removeAllViews();
            // The tab index is used directly as the pager position, which holds because names and
            // pages are built in step.
            tabView.setOnTabSelectListener(integer -> vb.vpParty.setCurrentItem(integer));
            tabView.setTabs(tabNames, 0);
            tabView.setVisibility(tabNames.length > 1 ? View.VISIBLE : View.GONE);
            vb.vpParty.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Highlights the matching tab when the page changes in code, including through
                    // setCurrentItem from a tab tap.
                    tabView.selectTab(position);
                    if (fragments.size() > position) {
                        Fragment fragment = fragments.get(position);
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).onRefresh();
                        }
                    }
                }
            });
        }
    }

}
