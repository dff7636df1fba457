/*
 * Shows one category of voice rooms as a two-column grid with pull-to-refresh and paged load-more.
 * getList tracks the page number and the hasMore flag and asks the presenter for a page, which
 * comes back through listData. listData either replaces the shown rooms or appends only rooms
 * whose id is not already shown. For the popular category, the first page is cached as JSON in
 * shared preferences and shown again at startup, and a static enter-room callback that picks a
 * room from this list is installed and cleared when the view is destroyed.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.RoomListFragmentPresenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRoomListBinding;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.AppUtils;

import app.chat.game.RoomManager;

public class RoomListFragment extends BaseFragment<FragmentRoomListBinding, RoomListFragmentPresenter> {
    private MenuListBean bean;
    private int page;
    /**
     * hasMore starts true so the first load-more is allowed; isAutoRefresh marks that the next
     * refresh-listener call comes from onRefresh rather than a user pull.
     */
    private boolean hasMore = true, isAutoRefresh;
    private BaseAdapter<ListItemBean> listAdapter;
    private Runnable onManuallyRefreshListener;
    /**
     * Time of the last fetch through checkRefresh, first set in initData.
     */
    private long currentTime;
    private Random random;
    /**
     * Time of the last accepted refresh in getList; refreshes within 500 ms of it are dropped.
     */
    private long lastRefreshTime = 0;

    /**
     * initData reads the bean back from the "PARCELABLE" argument key.
     */
    public static RoomListFragment getInstance(MenuListBean bean) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing once the binding or presenter is gone. A refresh resets page to 1 before the
     * throttle check, e.g. a refresh at 1000 ms sets lastRefreshTime to 1000, one at 1300 returns
     * because 1500 > 1300, and one at 1600 goes through.
     */
    private void getList(boolean isRefresh, MenuListBean bean) {
        if (this.vb == null || getP() == null) {
            return;
        }
        if (isRefresh) {
            this.page = 1;
            // 下拉刷新判断是否需要刷新
            long now = System.currentTimeMillis();
            if (this.lastRefreshTime + 500 > now) {
                return;
            }
            this.lastRefreshTime = now;
        } else {
            // Load-more stops after listData reports no more data; otherwise page is incremented
            // before the request, so page 3 follows pages 1 and 2.
            if (!this.hasMore) {
                return;
            }
            this.page++;
        }
        getP().loadRoomList(isRefresh, this.page, bean);
    }

    /**
     * When isRoomAboutMe is true, a list of one item still counts as empty; other lists are empty
     * only at size zero, and with no adapter yet the list is empty.
     */
    private boolean isEmpty() {
        if (this.listAdapter != null) {
            return this.bean != null && this.bean.isRoomAboutMe() ? this.listAdapter.getData().size() <= 1 : this.listAdapter.getData().isEmpty();
        }
        return true;
    }

    public void checkRefresh() {
        // Fetches when the list is empty or more than 100 ms have passed since the last fetch
        // here; getList adds its own 500 ms throttle.
        if (isEmpty() || System.currentTimeMillis() - this.currentTime > 100) {
            this.currentTime = System.currentTimeMillis();
            getList(true, bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_list;
    }

    /**
     * Returns a uniformly random loaded room, or null when none are loaded; the Random is created
     * on first use.
     */
    public ListItemBean getRoomItem() {
        if (this.listAdapter != null && !this.listAdapter.getData().isEmpty()) {
            if (this.random == null) {
                this.random = new Random();
            }
            return this.listAdapter.getItem(this.random.nextInt(this.listAdapter.getData().size()));
        }
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentTime = System.currentTimeMillis();
        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            // The spinner is closed at once. A refresh started by onRefresh only clears the flag,
            // since onRefresh already called checkRefresh; a user pull fetches and runs the
            // manual-refresh listener.
            vb.roomRefresh.setOnRefreshListener(refreshLayout -> {
                refreshLayout.finishRefresh();
                if (this.isAutoRefresh) {
                    this.isAutoRefresh = false;
                } else {
                    this.checkRefresh();
                    if (this.onManuallyRefreshListener != null) {
                        this.onManuallyRefreshListener.run();
                    }
                }
            });
            vb.roomRefresh.setOnLoadMoreListener(refreshLayout -> getList(false, this.bean));
        }
        vb.rvRoomList.setLayoutManager(new GridLayoutManager(context, 2));
        vb.rvRoomList.addItemDecoration(new XGridSpacingItemDecoration(2, AppUtils.dpToPx(10), true, LanguageChangeHelper.getHelper().isArbLocale()));
        listAdapter = new RoomListLinearAdapter(context, null);
        vb.rvRoomList.setAdapter((RecyclerView.Adapter) listAdapter);
        // bean must be non-null here, set from the arguments or through setBean.
        if (bean.isPopular()) {
            // Reuses the current room id when one is set; otherwise joins the first listed room
            // with at most 5 online, e.g. counts 12, 8, 4 pick the third, and with no match joins
            // with an empty id.
            ChatViewHelper.setEnterRoomCallback(event -> {
                String roomId = RoomManager.getInstance().getRoomId();
                if (TextUtils.isEmpty(roomId)) {
                    List<ListItemBean> list = listAdapter.getData();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (list.get(i).roomInfo != null && list.get(i).roomInfo.onlineNum <= 5) {
                            ChatServiceProxy.joinRoom(list.get(i).roomInfo.roomid, event);
                            return;
                        }
                    }
                    ChatServiceProxy.joinRoom("", event);
                } else {
                    ChatServiceProxy.joinRoom(roomId, event);
                }
            });
            // Shows the cached popular list as the first page before any network result arrives.
            String json = SharedPref.getInstance(context).getString("ROOM_HOT", "");
            if (!TextUtils.isEmpty(json)) {
                listData(true, true, App.getGson().fromJson(json, new TypeToken<List<ListItemBean>>() {
                }.getType()));
            }
        }
    }

    /**
     * Appending drops incoming rooms whose id matches a shown room, e.g. shown A, B and incoming
     * B, C appends only C; a null list on a later page appends nothing.
     */
    public void listData(boolean isFirstPage, boolean hasMore, List<ListItemBean> list) {
        this.hasMore = hasMore;
        vb.roomRefresh.finishRefresh();
        if (isFirstPage) {
            listAdapter.setNewData(list);
            if (bean.isPopular()) {
                // Each first page of the popular list overwrites the previous cache.
                SharedPref.getInstance(context).putString("ROOM_HOT", App.getGson().toJson(list));
            }
        } else {
            List<ListItemBean> newList = new ArrayList<>();
            if (list != null) {
                List<ListItemBean> old = listAdapter.getData();
                for (ListItemBean itemBean : list) {
                    boolean isExist = false;
                    for (ListItemBean listItem : old) {
                        if (TextUtils.equals(listItem.getRoomId(), itemBean.getRoomId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        newList.add(itemBean);
                    }
                }
                listAdapter.addData(newList);
            }
        }
        // Sets the footer so load-more either stays available or shows the end of the list.
        if (hasMore) {
            vb.roomRefresh.finishLoadMore();
        } else {
            vb.roomRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The enter-room callback is static and captures the popular view's adapter, so the
        // popular list clears it when its view goes away.
        if (this.bean != null && this.bean.isPopular()) {
            ChatViewHelper.setEnterRoomCallback(null);
        }
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        if (vb == null) return;
        this.checkRefresh();
        if (isRefresh) {
            vb.rvRoomList.scrollToPosition(0);
            vb.roomRefresh.autoRefresh();
            this.isAutoRefresh = true;
        }
    }

    public void setBean(MenuListBean bean) {
        this.bean = bean;
    }

    public void setOnManuallyRefreshListener(Runnable onManuallyRefreshListener) {
        this.onManuallyRefreshListener = onManuallyRefreshListener;
    }
}
