/*
 * Hosts a non-swipeable ViewPager2 of MineRoomFragment pages built from the menu list passed to
 * getInstance. updateMenuList builds the page list, sets a fresh adapter and registers a
 * page-change callback; only voice-room entries get a page. The parent's refresh calls go to the
 * current page: checkRefresh reaches a MineRoomFragment's own checkRefresh, and onRefresh(boolean)
 * reaches any BaseFragment page. Selecting a page calls its no-argument onRefresh.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainPartyItemPartyBinding;

import java.util.ArrayList;
import java.util.List;

public class MainPartyItemMineFragment extends BaseFragment<FragmentMainPartyItemPartyBinding, Object> {

    /**
     * Pages in pager order; stays null until a non-empty menu is applied, which is why the
     * forwarding methods check it.
     */
    private List<Fragment> fragments;


    public static MainPartyItemMineFragment getInstance(ArrayList<MenuListBean> menuList) {
        MainPartyItemMineFragment fragment = new MainPartyItemMineFragment();
        Bundle bundle = new Bundle();
        // The menu list is stored under "PARCELABLE", and initData reads it back from there.
        bundle.putParcelableArrayList("PARCELABLE", menuList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing when the current index has no page, for example before any pages exist.
     */
    public void checkRefresh() {
        int index = vb.vpParty.getCurrentItem();
        if (fragments != null && index < fragments.size()) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof MineRoomFragment) {
                ((MineRoomFragment) fragment).checkRefresh();
            } else if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onRefresh(false);
            }
        }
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
        // Swiping is off, so the page changes only when code sets the current item.
        vb.vpParty.setUserInputEnabled(false);
    }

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

    public void updateCountryData(){
        for (Fragment fragment : fragments) {
            if (fragment instanceof MainRoomFragment) {
                ((MainRoomFragment) fragment).updateCountryData();
            }
        }
    }

    public void updateMenuList(List<MenuListBean> menuList) {
        // A null or empty menu leaves the existing pages and adapter unchanged.
        if (menuList != null && !menuList.isEmpty()) {
            if (fragments == null) {
                fragments = new ArrayList<>();
            } else {
                fragments.clear();
            }
            String[] tabNames = new String[menuList.size()];
            for (int i = 0, size = menuList.size(); i < size; i++) {
                MenuListBean menu = menuList.get(i);
                tabNames[i] = menu.name;
                // Only voice-room entries make a page, so page positions can differ from menu
                // positions: a menu of [other, voice room] yields one page, at position 0.
                if (menu.isVoiceRoom()) {
                    fragments.add(MineRoomFragment.getInstance(menu.index, menu.children));
                }
            }
            // Each call sets a new adapter over the rebuilt page list, replacing the pages shown
            // before.
            vb.vpParty.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments));
            // The callback reads the fragments field when a page is selected, so it sees the list
            // as it stands at that time.
            vb.vpParty.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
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
