/*
 * Shows a bottom dialog with two tabs, messages and friends, each backed by a fragment in a
 * ViewPager2. Tapping a tab sets the current page. Selecting a page moves the tab indicator and,
 * on the friend page, calls refresh so the list reloads each time it is shown.
 */
package com.chat.voice.dialog;

import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.R;
import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.dialog.BaseDialogFragment;
import com.chat.voice.databinding.DialogVoiceMessageBinding;
import com.chat.voice.ui.fragment.FriendListFragment;
import com.chat.voice.ui.fragment.MsgPageFragment;

import java.util.ArrayList;
import java.util.List;

public class VoiceMessageDialog extends BaseDialogFragment<DialogVoiceMessageBinding> {
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initDialogView() {
        initTitles();
        initFragments();
    }

    private void initTitles() {
        String[] titles = new String[]{
                getResources().getString(R.string.HIMME_TRANSLATE_APP_51),
                getResources().getString(R.string.HIMME_TRANSLATE_APP_20)
        };
        // The two titles line up by index with the two fragments added in initFragments.
        viewBinding.ivTitles.setIndicators(titles);
        // A tab tap passes its index straight to the pager. The page callback below then moves the
        // indicator to match.
        viewBinding.ivTitles.selectListener = integer -> viewBinding.msgVp.setCurrentItem(integer);
        viewBinding.ivTitles.setSelectTextSize(16);
        viewBinding.ivTitles.setUnSelectTextSize(16);
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Both fragments take the same constructor argument, 1. Their order here fixes the page
        // indexes: messages is 0 and friends is 1.
        fragments.add(new MsgPageFragment(1));
        fragments.add(new FriendListFragment(1));
        viewBinding.msgVp.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        // The friend page is made beside the first, so its list exists when it is selected and refreshed.
        viewBinding.msgVp.setOffscreenPageLimit(1);
        viewBinding.msgVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page is looked up in the same list given to the adapter, so a position
                // always matches the fragment instance shown.
                Fragment fragment = fragments.get(position);
                if (fragment instanceof FriendListFragment) {
                    ((FriendListFragment) fragment).refresh();
                }
                viewBinding.ivTitles.setSelectPosition(position);
            }
        });
    }
}
