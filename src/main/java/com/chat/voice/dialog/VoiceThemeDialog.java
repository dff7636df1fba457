/*
 * Shows a bottom dialog of room themes on four pages, in the order free, paid, custom and get,
 * under a matching title strip. The three theme fragments share one callback: USE closes the
 * dialog and BUY jumps to the fourth page. One page callback refreshes the custom and get pages
 * whenever they are selected, and a second keeps the title indicator on the current page.
 * openVoiceThemeDialog sets roomId before showing, which the custom page needs.
 */
package com.chat.voice.dialog;

import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.R;
import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.dialog.BaseDialogFragment;
import com.chat.voice.databinding.DialogVoiceThemeBinding;
import com.chat.voice.ui.adapter.ThemeFreePayAdapter;
import com.chat.voice.ui.fragment.ThemeCustomFragment;
import com.chat.voice.ui.fragment.ThemeFreeFragment;
import com.chat.voice.ui.fragment.ThemeGetFragment;
import com.chat.voice.ui.fragment.ThemePayFragment;

import java.util.ArrayList;

import callback.Callback2;

public class VoiceThemeDialog extends BaseDialogFragment<DialogVoiceThemeBinding> {

    private String roomId;

    public static void openVoiceThemeDialog(String roomId, FragmentManager fragmentManager) {
        VoiceThemeDialog themeDialog = new VoiceThemeDialog();
        // roomId has to be set before show. initDialogView passes it to ThemeCustomFragment.create
        // while building the pages.
        themeDialog.roomId = roomId;
        themeDialog.show(fragmentManager);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initDialogView() {
        initTitles();
        initViewPager();
    }

    private void initTitles() {
        // The four titles line up by index with the four fragments added in initViewPager, so
        // changing one list means changing the other.
        String[] titles = new String[]{
                getResources().getString(R.string.HIMME_TRANSLATE_APP_633),
                getResources().getString(R.string.HIMME_TRANSLATE_APP_1377),
                getResources().getString(R.string.HIMME_TRANSLATE_APP_502),
                getResources().getString(R.string.HIMME_TRANSLATE_APP_1379)
        };
        viewBinding.miTitles.setIndicators(titles);
        viewBinding.miTitles.selectListener = integer -> viewBinding.vpTheme.setCurrentItem(integer);
        viewBinding.miTitles.setSelectTextSize(16);
        viewBinding.miTitles.setUnSelectTextSize(16);
        viewBinding.miTitles.setSelectTextColor(Color.parseColor("#FFFFFF"));
        viewBinding.miTitles.setUnSelectTextColor(Color.parseColor("#999999"));
    }

    /**
     * USE and BUY are checked separately, and any other type does nothing. Index 3 is the
     * ThemeGetFragment page, so BUY moves there and its page callback refreshes it.
     */
    private final Callback2<ThemeFreePayAdapter.ThemeCallbackType> themeCallback = type -> {
        if (type == ThemeFreePayAdapter.ThemeCallbackType.USE) {
            dismiss();
        }
        if (type == ThemeFreePayAdapter.ThemeCallbackType.BUY) {
            viewBinding.vpTheme.setCurrentItem(3);
        }
    };

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ThemeFreeFragment themeFreeFragment = new ThemeFreeFragment();
        themeFreeFragment.setThemeCallback(this.themeCallback);
        ThemePayFragment themePayFragment = new ThemePayFragment();
        themePayFragment.setThemeCallback(this.themeCallback);
        ThemeGetFragment themeGetFragment = new ThemeGetFragment();
        themeGetFragment.setThemeCallback(this.themeCallback);
        fragments.add(themeFreeFragment);
        fragments.add(themePayFragment);
        // The custom page is the only one built with roomId and the only one not given
        // themeCallback.
        fragments.add(ThemeCustomFragment.create(roomId));
        fragments.add(themeGetFragment);
        // This callback is registered before the adapter is set, and both callbacks receive every
        // selection. A fragment is refreshed each time its page is selected, not just once.
        viewBinding.vpTheme.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Fragment item = fragments.get(position);
                if (item instanceof ThemeGetFragment) {
                    ((ThemeGetFragment) item).refresh();
                }
                if (item instanceof ThemeCustomFragment) {
                    ((ThemeCustomFragment) item).refresh();
                }
            }
        });
        viewBinding.vpTheme.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        // The second callback only moves the title indicator to the selected position.
        viewBinding.vpTheme.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewBinding.miTitles.setSelectPosition(position);
            }
        });
    }
}
