/*
 * Hosts three pages of the user's own room events: coming, running and ended. Each page is a
 * RoomActSubscribedFragment with type 3, 4 or 5, held in a pager. Every tab label's click handler
 * moves the pager to its index, makes its own text dark and the other two grey, and swaps the
 * selector image behind the labels. The handlers are set first, and a simulated tap selects the
 * first tab before the pager gets its adapter.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import app.util.OverScrollUtil;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.R;
import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.voice.databinding.FragmentRoomActMineBinding;
import com.himmelive.himme.BaseMvvmFragment;
import com.himmelive.himme.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class RoomActMineFragment extends BaseMvvmFragment<FragmentRoomActMineBinding, BaseViewModel> {
    @Override
    public void initView() {
        // Coming and ended share one selector image, mirrored through scaleX. In an Arabic locale
        // the mirroring is reversed to fit right-to-left layout: normally coming uses -1 and ended
        // 1, and in Arabic coming uses 1 and ended -1.
        vb.tvComing.setOnClickListener(v -> {
            vb.ivMineSelect.setImageResource(R.drawable.ic_room_event_mine_select);
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.ivMineSelect.setScaleX(1);
            } else {
                vb.ivMineSelect.setScaleX(-1);
            }
            vb.vpActType.setCurrentItem(0);
            vb.tvComing.setTextColor(Color.parseColor("#333333"));
            vb.tvRunning.setTextColor(Color.parseColor("#666666"));
            vb.tvEnded.setTextColor(Color.parseColor("#666666"));
        });
        vb.tvRunning.setOnClickListener(v -> {
            // The middle image is never mirrored here, and scaleX keeps whatever value the
            // previous tab left.
            vb.ivMineSelect.setImageResource(R.drawable.ic_room_event_mine_select_middle);
            vb.vpActType.setCurrentItem(1);
            vb.tvComing.setTextColor(Color.parseColor("#666666"));
            vb.tvRunning.setTextColor(Color.parseColor("#333333"));
            vb.tvEnded.setTextColor(Color.parseColor("#666666"));
        });
        vb.tvEnded.setOnClickListener(v -> {
            vb.ivMineSelect.setImageResource(R.drawable.ic_room_event_mine_select);
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.ivMineSelect.setScaleX(-1);
            } else {
                vb.ivMineSelect.setScaleX(1);
            }
            vb.vpActType.setCurrentItem(2);
            vb.tvComing.setTextColor(Color.parseColor("#666666"));
            vb.tvRunning.setTextColor(Color.parseColor("#666666"));
            vb.tvEnded.setTextColor(Color.parseColor("#333333"));
        });
        // Styles the coming tab on open; setCurrentItem(0) runs before the adapter is attached.
        vb.tvComing.callOnClick();

        //封装adapter
        List<Fragment> list = new ArrayList<>();
        // The page order must match the indices 0, 1 and 2 used by the label handlers; types 3, 4
        // and 5 go to each page's event loads.
        list.add(RoomActSubscribedFragment.getInstance(3));
        list.add(RoomActSubscribedFragment.getInstance(4));
        list.add(RoomActSubscribedFragment.getInstance(5));
        OverScrollUtil.disableRecyclerOverScroll(vb.vpActType);

        // A limit of 5 is more than the three pages, so every page stays alive once created.
        vb.vpActType.setOffscreenPageLimit(5);
        // The pages use the host activity's fragment manager together with this fragment's
        // lifecycle.
        vb.vpActType.setAdapter(new ViewPagerFragmentAdapter(((BaseActivity)getUnWrapContext()).getSupportFragmentManager(), getLifecycle(), list));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {
    }
}
