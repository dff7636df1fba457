/*
 * Shows one category of room events, chosen by the "TYPE" argument, which defaults to 1. Rows let
 * the user toggle a subscription or open the detail screen. The type selects the empty-state text
 * and goes with every viewModel.loadMoreEvents call, where refresh passes true and load-more
 * passes false. Each eventList emission replaces the adapter contents, closes both indicators and
 * switches between the list and the empty view. A host-activity lifecycle observer reloads from
 * the start on each resume, which also makes the first load since initData is empty.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomActBean;
import com.chat.voice.databinding.FragmentRoomActSubscribedBinding;
import com.chat.voice.ui.activity.RoomActDetailActivity;
import com.chat.voice.ui.activity.StoreActivity;
import com.chat.voice.ui.adapter.RoomActAdapterV2;
import com.chat.voice.ui.view.RoomActView;
import com.chat.voice.ui.viewmodel.RoomActViewModel;
import com.himmelive.himme.BaseMvvmFragment;

public class RoomActSubscribedFragment extends BaseMvvmFragment<FragmentRoomActSubscribedBinding, RoomActViewModel> {
    private RoomActAdapterV2 roomActAdapter;
    /**
     * Used as-is when no arguments were set.
     */
    private int type = 1;

    /**
     * Stores the type under "TYPE"; RoomActMineFragment creates pages with 3, 4 and 5.
     */
    public static RoomActSubscribedFragment getInstance(int type) {
        RoomActSubscribedFragment fragment = new RoomActSubscribedFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Read before the empty-state text is chosen, because that choice depends on it.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }

        // Only type 2 gets the alternative empty message; every other type, including 3 to 5, gets
        // the default one.
        if (type == 2) {
            vb.tvEmpty.setText(vb.getRoot().getContext().getResources().getString(R.string.HIMME_TRANSLATE_APP_1500));
        } else {
            vb.tvEmpty.setText(vb.getRoot().getContext().getResources().getString(R.string.HIMME_TRANSLATE_APP_1497));
        }

        vb.rvActs.addItemDecoration(new StoreActivity.VerticalItemDecoration(AppUtils.dpToPx(12)));

        roomActAdapter = new RoomActAdapterV2(context);
        roomActAdapter.setRoomActViewListener(new RoomActView.RoomActListener() {
            @Override
            public void onSubscribeChanged(boolean newStatus, RoomActBean act) {
                // Forwards the activity id and new state only; the list is not reloaded here.
                viewModel.subscribeEvent(act.aid, newStatus);
            }

            @Override
            public void onActivityClick(RoomActBean act) {
                // The detail screen reads the event id from the "activityId" extra.
                Router.newIntent(context)
                        .to(RoomActDetailActivity.class)
                        .putString("activityId", act.aid)
                        .launch();
            }
        });
        vb.rvActs.setAdapter(roomActAdapter);

        // Both gestures send this page's type, and the boolean separates a restart from a
        // next-page request.
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadMoreEvents(true, type));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMoreEvents(false, type));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {
        viewModel.eventList.observe(this, roomActBeans -> {
            // Each emission carries the full list, so rows are replaced, not appended.
            roomActAdapter.setDataList(roomActBeans);
            roomActAdapter.notifyDataUpdate();

            // Both indicators close whichever one started the request.
            vb.refreshLayout.finishRefresh();
            vb.refreshLayout.finishLoadMore();

            // An empty list hides the recycler and shows the empty layout with the text set in
            // initView.
            if (roomActBeans.isEmpty()) {
                vb.llEmpty.setVisibility(View.VISIBLE);
                vb.rvActs.setVisibility(View.GONE);
            } else {
                vb.llEmpty.setVisibility(View.GONE);
                vb.rvActs.setVisibility(View.VISIBLE);
            }
        });

        ((BaseActivity) getUnWrapContext()).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                // Tied to the activity, not to page visibility, so every live page reloads its own
                // type whenever the host activity resumes.
                viewModel.loadMoreEvents(true, type);
            }
        });
    }
}
