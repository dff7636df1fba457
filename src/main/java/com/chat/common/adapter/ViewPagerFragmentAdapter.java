/*
 * Gives ViewPager2 the fragment instances the caller built, one per page by index, through
 * FragmentStateAdapter.
 */
package com.chat.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages backed by a fixed list of fragments.
 */
public class ViewPagerFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPagerFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new one; position must lie inside the
        // list, and getItemCount sets that range.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so createFragment is never asked for one.
        return fragments == null ? 0 : fragments.size();
    }
}
