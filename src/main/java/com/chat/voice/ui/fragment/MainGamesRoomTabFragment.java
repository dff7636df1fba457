/*
 * Shows one tab's list of game rooms inside MainGamesFragment and delegates all network paging to
 * that parent. Pull-to-refresh or reloadFresh sets page to 1, and load-more increments it;
 * requestFromParent then asks the parent to fetch. The parent reports back through
 * onRoomListResult, which finishes the refresh widget, replaces or appends adapter data, and
 * caches reset pages in SharedPref. A cached first page is shown at startup until a response
 * arrives. Several layout, scroll and delayed triggers keep the adapter's empty-state insets
 * matched to the part of the list visible on screen.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.base.BaseFragment;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainGamesRoomTabBinding;
import com.chat.voice.ui.adapter.MainGamesRoomAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.session.HotRoom;
import app.session.StringTriple;

public class MainGamesRoomTabFragment extends BaseFragment<FragmentMainGamesRoomTabBinding, Object> {

    /**
     * Bundle key read in initData; when it is absent, tabType stays "hot".
     */
    public static final String ARG_TAB_TYPE = "tab_type";

    /**
     * One-based page counter. Refresh resets it to 1, and each load-more increments it before the
     * parent is asked.
     */
    private int page = 1;
    private String tabType = "hot";
    private MainGamesRoomAdapter roomAdapter;

    /**
     * Reused by syncEmptyToVisibleListArea on every layout and scroll callback, so no Rect is
     * allocated per call.
     */
    private final android.graphics.Rect rootVisibleRect = new android.graphics.Rect();
    private final android.graphics.Rect listVisibleRect = new android.graphics.Rect();

    /**
     * Kept in a field so onDestroyView can remove the same instance it added to the
     * ViewTreeObserver.
     */
    private final android.view.ViewTreeObserver.OnScrollChangedListener emptySyncScrollListener =
        () -> syncEmptyToVisibleListArea();

    private static final String KEY_GAMES_ROOMS_CACHE_PREFIX = "key_games_rooms_cache_";

    public static MainGamesRoomTabFragment newInstance(String tabType) {
        MainGamesRoomTabFragment fragment = new MainGamesRoomTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_TYPE, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Recomputes the empty-state insets whenever the root or list is laid out, the list scrolls,
     * or any ancestor scrolls, and once more on the next frame after binding.
     */
    private void bindEmptyToVisibleListArea() {
        if (vb == null) return;
        vb.getRoot().addOnLayoutChangeListener((v, l, t, r, b,
            oldL, oldT, oldR, oldB) -> syncEmptyToVisibleListArea());
        vb.rvGamesRooms.addOnLayoutChangeListener((v, l, t, r, b,
            oldL, oldT, oldR, oldB) -> syncEmptyToVisibleListArea());
        vb.rvGamesRooms.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(
                @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
                int dx, int dy) {
                syncEmptyToVisibleListArea();
            }
        });
        android.view.ViewTreeObserver vto = vb.getRoot().getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnScrollChangedListener(emptySyncScrollListener);
        }
        vb.getRoot().post(this::syncEmptyToVisibleListArea);
    }

    private String buildRoomCacheKey(@Nullable String gameCode) {
        // Separates the cache per tab and game code. For example, tab "hot" with a null code gives
        // "key_games_rooms_cache_hot_", and code "x" gives "key_games_rooms_cache_hot_x".
        return KEY_GAMES_ROOMS_CACHE_PREFIX + tabType + "_" + (gameCode == null ? "" : gameCode);
    }

    /**
     * Only reset (first-page) results reach here, so the cache holds the latest first page, never
     * appended pages. Parse or storage errors are swallowed.
     */
    private void cacheRoomList(@Nullable List<HotRoom> rooms) {
        if (rooms == null) {
            return;
        }
        try {
            MainGamesFragment parent = (MainGamesFragment) getParentFragment();
            String gameCode = parent == null ? "" : parent.getGameCodeForRoomRequest();
            SharedPref.getInstance(App.getAppContext())
                .putString(buildRoomCacheKey(gameCode), App.getGson().toJson(rooms));
        } catch (Exception ignored) {
        }
    }

    /**
     * With no parent fragment, no request is made.
     */
    private void requestFromParent(boolean reset) {
        MainGamesFragment parent = (MainGamesFragment) getParentFragment();
        if (parent == null) {
            return;
        }
        parent.requestRoomListForTab(reset, page, tabType, parent.getGameCodeForRoomRequest());
    }

    /**
     * Runs in initData after the adapter exists. A missing, empty or unparsable cache leaves the
     * adapter untouched, and an empty cached list does not overwrite its data.
     */
    private void restoreRoomListCache() {
        try {
            MainGamesFragment parent = (MainGamesFragment) getParentFragment();
            String gameCode = parent == null ? "" : parent.getGameCodeForRoomRequest();
            String json = SharedPref.getInstance(App.getAppContext())
                .getString(buildRoomCacheKey(gameCode), "");
            if (TextUtils.isEmpty(json) || roomAdapter == null) {
                return;
            }
            java.util.List<HotRoom> list = App.getGson().fromJson(json,
                new com.google.gson.reflect.TypeToken<List<HotRoom>>() {
                }.getType());
            if (list != null && !list.isEmpty()) {
                roomAdapter.setData(list);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs once on the next frame and again 280 ms later, so the insets are also recomputed after
     * layout that is still changing when the first pass runs.
     */
    private void scheduleEmptyAreaResync() {
        if (vb == null) return;
        vb.rvGamesRooms.post(this::syncEmptyToVisibleListArea);
        vb.rvGamesRooms.postDelayed(this::syncEmptyToVisibleListArea, 280);
    }

    /** 按列表在根布局中的可见区域，计算空状态内容的上下内边距 */
    private void syncEmptyToVisibleListArea() {
        if (vb == null) return;
        boolean rootOk = vb.getRoot().getGlobalVisibleRect(rootVisibleRect);
        boolean listOk = vb.rvGamesRooms.getGlobalVisibleRect(listVisibleRect);
        if (!rootOk || !listOk) {
            return;
        }
        // Translation moves the drawn list without changing its laid-out rect, so it is removed
        // from the measured gap. With root top 100, list top 300 and translationY 50, topInset is
        // 300-100-50=150. With root bottom 2000 and list bottom 1800, bottomInset is
        // 2000-1800+50=250.
        int translationY = Math.round(vb.rvGamesRooms.getTranslationY());
        int topInset = Math.max(0, listVisibleRect.top - rootVisibleRect.top - translationY);
        int bottomInset = Math.max(0, rootVisibleRect.bottom - listVisibleRect.bottom + translationY);
        if (roomAdapter != null) {
            roomAdapter.setEmptyContentInsets(topInset, bottomInset);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_games_room_tab;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            tabType = getArguments().getString(ARG_TAB_TYPE, "hot");
        }
        roomAdapter = new MainGamesRoomAdapter();
        // Turning clipping off on both containers lets item content draw outside their padding and
        // bounds.
        vb.srlGamesRooms.setClipChildren(false);
        vb.srlGamesRooms.setClipToPadding(false);
        vb.rvGamesRooms.setClipChildren(false);
        vb.rvGamesRooms.setClipToPadding(false);
        vb.rvGamesRooms.setLayoutManager(new LinearLayoutManager(context));
        vb.rvGamesRooms.setAdapter(roomAdapter);
        bindEmptyToVisibleListArea();
        // Shows cached rooms before the first network response arrives.
        restoreRoomListCache();

        vb.srlGamesRooms.setEnableRefresh(true);
        vb.srlGamesRooms.setEnableLoadMore(true);
        vb.srlGamesRooms.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
                requestFromParent(true);
            }
        });
        vb.srlGamesRooms.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page++;
                requestFromParent(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (vb != null) {
            android.view.ViewTreeObserver vto = vb.getRoot().getViewTreeObserver();
            if (vto.isAlive()) {
                vto.removeOnScrollChangedListener(emptySyncScrollListener);
            }
        }
        super.onDestroyView();
    }

    /**
     * Called by the parent with the result for this tab. If the binding is not ready but a view
     * exists, the call is retried on the next frame. With no view at all, the result is dropped.
     */
    public void onRoomListResult(boolean reset, boolean hasMore, @Nullable List<StringTriple> gameRooms, @Nullable List<HotRoom> rooms) {
        if (vb == null) {
            View root = getView();
            if (root != null) {
                root.post(() -> onRoomListResult(reset, hasMore, gameRooms, rooms));
            }
            return;
        }
        vb.srlGamesRooms.finishRefresh();
        // hasMore false disables further load-more until the next refresh or reloadFresh.
        if (hasMore) {
            vb.srlGamesRooms.finishLoadMore();
        } else {
            vb.srlGamesRooms.finishLoadMoreWithNoMoreData();
        }
        scheduleEmptyAreaResync();

        MainGamesFragment parent = (MainGamesFragment) getParentFragment();
        // Only a reset result for the tab the parent currently shows may update the parent's
        // category list, so background tabs do not overwrite it.
        if (parent != null && reset && gameRooms != null && TextUtils.equals(tabType, parent.getCurrentTabType())) {
            parent.applyGameRoomCategories(gameRooms, false);
        }

        // A null room list leaves the adapter as it is; the refresh state has already been
        // finished above.
        if (roomAdapter != null && rooms != null) {
            if (reset) {
                roomAdapter.setData(rooms);
                cacheRoomList(rooms);
                // 刷新后滚回顶部
                vb.rvGamesRooms.stopScroll();
                vb.rvGamesRooms.scrollToPosition(0);
                // Runs after the jump to position 0 has been applied, so the list and its
                // decorations are laid out again.
                vb.rvGamesRooms.post(() -> {
                    vb.rvGamesRooms.requestLayout();
                    vb.rvGamesRooms.invalidateItemDecorations();
                });
            } else {
                roomAdapter.appendData(rooms);
            }
        }
    }

    /**
     * Starts again from the first page, clearing the no-more-data flag when the view exists.
     */
    public void reloadFresh() {
        page = 1;
        if (vb != null) {
            vb.srlGamesRooms.setNoMoreData(false);
        }
        requestFromParent(true);
    }

    public String getTabType() {
        return tabType;
    }
}
