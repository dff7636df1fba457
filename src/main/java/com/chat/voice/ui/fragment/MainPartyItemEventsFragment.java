/*
 * Shows an events page with three parts: a list of cached "discover" banners, a carousel of up to
 * five room activities loaded through the view model, and a top banner that appears only when
 * there are no activities. initData asks the view model for events at most once every three
 * seconds. A lifecycle observer calls it on every resume, and pull-to-refresh calls it through
 * onRefresh(boolean). The eventList and topBanner LiveData then fill the views. Subscribe toggles
 * go back to the view model, and activity taps open the detail screen. The eventList observer uses
 * roomActAdapter, which initView creates.
 */
package com.chat.voice.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.RoomActListResult;
import com.chat.voice.databinding.FragmentMainPartyItemEventsBinding;
import com.chat.voice.ui.activity.RoomActActivity;
import com.chat.voice.ui.activity.RoomActDetailActivity;
import com.chat.voice.ui.adapter.MainEventsAdapter;
import com.chat.voice.ui.adapter.RoomActAdapter;
import com.chat.voice.ui.view.RoomActView;
import com.chat.voice.ui.viewmodel.RoomActViewModel;
import com.himmelive.himme.BaseMvvmFragment;

import java.util.List;

import app.resource.UserManager;

import app.chat.game.DeepLinkRouter;

public class MainPartyItemEventsFragment extends BaseMvvmFragment<FragmentMainPartyItemEventsBinding, RoomActViewModel> {

    /**
     * Time of the last load request that was sent; starting at 0 lets the first call always pass
     * the throttle.
     */
    private long lastRefreshTime= 0;
    private MainEventsAdapter eventsAdapter;
    private RoomActAdapter roomActAdapter;

    @Override
    public void initData() {
        // Throttle: a resume at 10,000 ms followed by a refresh at 11,500 ms gives 1,500 < 3,000,
        // so the second load is skipped; the timestamp moves only when a load is actually sent.
        if( System.currentTimeMillis()-lastRefreshTime < 3000 ) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        viewModel.loadHomeEvents();
    }

    @Override
    public void initObserve() {
        viewModel.eventList.observe(this, list->{
            // An empty list shows the top banner and hides the activity carousel; a non-empty list
            // does the reverse.
            vb.rbllTopBanner.setVisibility( list.isEmpty()?View.VISIBLE : View.GONE);
            vb.rvActs.setVisibility( list.isEmpty()? View.GONE : View.VISIBLE );

            // Caps the carousel at five: a list of 8 activities passes only indices 0 to 4, while
            // 3 activities pass unchanged.
            List<RoomActBean> l = list.size() > 5 ? list.subList(0,5) : list;
            roomActAdapter.setLoopData(l);
            roomActAdapter.notifyDataUpdate();
        });

        viewModel.topBanner.observe(this,extra->{
            // A null banner leaves the previously loaded image and click listener in place.
            if( extra == null ) {
                return;
            }
            ILFactory.getLoader().loadNet(vb.ivTopBanner, extra.cover, ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.FIT_XY));
            // The listener captures this banner's link, and each new banner value replaces the
            // listener.
            vb.ivTopBanner.setOnClickListener( v-> DeepLinkRouter.handleLink( vb.getRoot().getContext(), extra.link) );
        });

    }

    @Override
    public void initView() {
        vb.llMore.setOnClickListener( v->{
            Router.newIntent(context).to(RoomActActivity.class).launch();
        });
        // Banners come from UserManager's cache under the "discover" key; onRefresh() re-reads the
        // same key.
        eventsAdapter = new MainEventsAdapter(context,UserManager.getInstance().getBanners( "discover" ));
        vb.rvEvents.setAdapter(eventsAdapter);

        /* 活动信息*/
        roomActAdapter = new RoomActAdapter(vb.rvActs);
        // Subscribe toggles send the activity id and the new state to the view model; taps open
        // the detail screen with the id as "activityId".
        roomActAdapter.setRoomActViewListener(new RoomActView.RoomActListener() {
            @Override
            public void onSubscribeChanged(boolean flag, RoomActBean bean) {
                viewModel.subscribeEvent(bean.aid,flag);
            }

            @Override
            public void onActivityClick(RoomActBean bean) {
                Router.newIntent(context).to(RoomActDetailActivity.class).putString("activityId", bean.aid).launch();
            }
        });
        // Bound to this fragment's lifecycle; only onResume does work, so returning to the screen
        // reloads events, subject to the three-second throttle.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                initData();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        List<ActivityBannerBean> beans = UserManager.getInstance().getBanners( "discover" );
        // If the cache has no banners, the adapter keeps what it already shows.
        if( beans != null ) {
            eventsAdapter.setNewData(beans);
        }

    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        // Pull-to-refresh reuses the throttled load, so a refresh right after a resume sends no
        // request.
        initData();
    }
}
