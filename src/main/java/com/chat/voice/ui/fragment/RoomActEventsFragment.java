/*
 * Shows the room activity event list under a top banner, where each row can toggle a subscription
 * or open the event's detail screen. Refresh and load-more both call viewModel.loadMoreEvents with
 * category 1: true asks for a fresh start and false for the next chunk. Each emission of the
 * eventList LiveData carries the full list. That list replaces the adapter data, closes both
 * indicators and switches between the list and the empty view. A lifecycle observer on the host
 * activity reloads from the start on every resume, and this also gives the first load because
 * initData is empty.
 */
package com.chat.voice.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomActBean;
import com.chat.voice.databinding.FragmentRoomActEventsBinding;
import com.chat.voice.ui.activity.RoomActDetailActivity;
import com.chat.voice.ui.activity.StoreActivity;
import com.chat.voice.ui.adapter.RoomActAdapterV2;
import com.chat.voice.ui.view.RoomActView;
import com.chat.voice.ui.viewmodel.RoomActViewModel;
import com.himmelive.himme.BaseMvvmFragment;

public class RoomActEventsFragment extends BaseMvvmFragment<FragmentRoomActEventsBinding, RoomActViewModel> {
    private RoomActAdapterV2 roomActAdapter;

    @Override
    public void initView() {
        // Adds a 12dp gap between rows, converted to pixels for the decoration.
        vb.rvActs.addItemDecoration(new StoreActivity.VerticalItemDecoration(AppUtils.dpToPx(12)));

        roomActAdapter = new RoomActAdapterV2(context);
        roomActAdapter.setRoomActViewListener(new RoomActView.RoomActListener() {
            @Override
            public void onSubscribeChanged(boolean newStatus, RoomActBean act) {
                // Only the activity id and the requested state go to the view model; no list
                // reload is started here.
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

        // Both gestures use category 1, and the boolean alone separates a restart from a next-page
        // request.
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadMoreEvents(true, 1));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMoreEvents(false, 1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {
        viewModel.eventList.observe(this, roomActBeans -> {
            // The adapter always gets the whole list, so this observer never appends.
            roomActAdapter.setDataList(roomActBeans);
            roomActAdapter.notifyDataUpdate();

            // Both indicators are closed on every emission, whichever gesture started the request.
            vb.refreshLayout.finishRefresh();
            vb.refreshLayout.finishLoadMore();

            if (roomActBeans.isEmpty()) {
                vb.llEmpty.setVisibility(View.VISIBLE);
                vb.rvActs.setVisibility(View.GONE);
            } else {
                vb.llEmpty.setVisibility(View.GONE);
                vb.rvActs.setVisibility(View.VISIBLE);
            }
        });

        viewModel.topBanner.observe(this, roomActExtraBean -> {
            // A null banner leaves any image and click handler from an earlier emission in place.
            if (roomActExtraBean == null) return;

            ILFactory.getLoader().loadNet(vb.ivTopBanner, roomActExtraBean.cover, ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.FIT_XY));
            // The banner's link is resolved with the root view's context when tapped.
            vb.ivTopBanner.setOnClickListener(v -> DeepLinkRouter.handleLink(vb.getRoot().getContext(), roomActExtraBean.link));
        });

        ((BaseActivity) getUnWrapContext()).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                // Bound to the activity's lifecycle, so the reload follows the activity's resume;
                // an observer added after the activity is already resumed still receives this
                // callback once.
                viewModel.loadMoreEvents(true, 1);
            }
        });
    }
}
