/*
 * Builds the games home screen: a sticky header holding a three-column hot-games grid and a
 * horizontal category strip, above a two-page ViewPager of room lists keyed "hot" and "following".
 * The presenter pushes data in through applyHotGames, applyGameRoomCategories and
 * onGameTabHotRoomList, and onGameTabHotRoomList routes each room page to the tab fragment
 * matching its tab key. requestRoomListForTab and getGameCodeForRoomRequest expose the presenter
 * call and the current category filter. currentTabType and the category selection are the shared
 * state that decides which fragment reloads. Refresh or reset calls that arrive before the view
 * binding exists are recorded in pending flags and replayed at the end of initData.
 */
package com.chat.voice.ui.fragment;

import app.pager.ViewPagerIndicatorBinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import presenter.MainGamesPresenter;

import app.api.ApiClient;

import app.util.AppUtils;

import app.session.HotRoom;
import app.session.StringTriple;

import app.chat.game.DeepLinkRouter;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.bean.MiniGamesItem;
import com.chat.voice.App;
import com.chat.voice.databinding.FragmentMainGamesBinding;
import com.chat.voice.ui.activity.GameMatchActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.adapter.MainGamesCategoryAdapter;
import com.chat.voice.ui.adapter.MainGamesHotAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 游戏首页容器：吸顶区的热门游戏九宫格与分类条，下方 ViewPager 承载「热门 / 关注」两个房间列表页签。
 */
public class MainGamesFragment extends BaseFragment<FragmentMainGamesBinding, MainGamesPresenter> {

    /**
     * SharedPreferences key for the last non-empty hot-games list, stored as a Gson JSON array;
     * cacheHotGames writes it and restoreHotGamesCache reads it.
     */
    private static final String KEY_HOT_GAMES_CACHE = "key_hot_games_cache";

    private MainGamesHotAdapter hotAdapter;
    /**
     * Both tab fragments are created once in initRoomPager; getRoomTabFragment maps the tab keys
     * to them and returns null for any other key.
     */
    private MainGamesRoomTabFragment tabHotFragment;
    private MainGamesRoomTabFragment tabFollowFragment;

    /** 顶部分类条；选中 "all" 时不按分类过滤（gameCode 为空串）。 */
    private MainGamesCategoryAdapter categoryAdapter;
    /**
     * Set when refreshOnEnter runs before vb exists; initData clears it and posts the refresh.
     */
    private boolean pendingRefreshOnEnter;
    /**
     * Same deferral for resetToInitialState; because initData posts the reset first, it runs ahead
     * of a pending refresh.
     */
    private boolean pendingResetToInitial;
    /**
     * Blocks a second match request while one is in flight; both onFail and onNext clear it.
     */
    private boolean pendingMatchLaunch;
    /** 当前页签："hot" 或 "following"。 */
    private String currentTabType = "hot";

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_main_games;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 在 Fragment 内手动给 fl_games_top_view 增加状态栏高度的 padding
        int sbHeight = AppUtils.getStatusBarHeight(context);
        vb.flGamesTopView.setPadding(0, sbHeight, 0, 0);

        vb.tvGamesPageTitle
                .setTextColor(ContextCompat.getColor(requireContext(), com.chat.common.R.color.color_333333),
                        ContextCompat.getColor(requireContext(), com.chat.common.R.color.color_333333))
                .setTextSize(22f, 20f)
                .selectTab(0)
                .setOnTabSelectListener(index -> {
                    if (getActivity() instanceof MainActivity) {
                    }
                });
        // A single title is installed with index 0 selected.
        vb.tvGamesPageTitle.setTabs(new String[]{getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1571)}, 0);

        // CollapsingToolbarLayout 的 minHeight 设为 0，折叠后内层吸顶区可贴到状态栏下沿。
        vb.gamesToolbarLayout.setMinimumHeight(0);

        // 吸顶容器（ll_games_sticky_header）清除 scroll flag，
        // 让它不再被 AppBar 折叠时滚出，作为真正的“吸顶”行为。
        AppBarLayout.LayoutParams stickyHeaderLp =
                (AppBarLayout.LayoutParams) vb.llGamesStickyHeader.getLayoutParams();
        stickyHeaderLp.setScrollFlags(0);
        vb.llGamesStickyHeader.setLayoutParams(stickyHeaderLp);

        // initRoomPager must run before refreshOnEnter, resetToInitialState or the posted reload
        // can find a tab fragment, since getRoomTabFragment returns null until both are created.
        initHotGames();
        initRoomPager();
        initCategoryTabs();
        vb.rvGamesCategories.setNestedScrollingEnabled(false);
        initRoomTabs();
        // Deferred with post so the first reload of the current tab runs after initData returns,
        // not while the pager is still being set up.
        vb.vpGamesRooms.post(this::reloadRoomListForCurrentCategory);

        // 若之前收到过"重选 tab"事件但 vb 还没初始化，这里补偿执行一次。
        if (pendingResetToInitial) {
            // Each flag is cleared before posting, so a later initData does not replay the same
            // request.
            pendingResetToInitial = false;
            vb.getRoot().post(this::resetToInitialState);
        }
        if (pendingRefreshOnEnter) {
            pendingRefreshOnEnter = false;
            vb.getRoot().post(this::refreshOnEnter);
        }
    }

    @Override
    public void onRefresh(boolean isSus) {
        super.onRefresh(isSus);
        refreshOnEnter();
    }

    /** 刷新热门游戏与当前页签的房间列表；vb 尚未初始化时延后到 initData 执行。 */
    public void refreshOnEnter() {
        if (vb == null) {
            pendingRefreshOnEnter = true;
            return;
        }
        // Only the fragment for currentTabType reloads; with "following" active, the hot tab keeps
        // its old rooms.
        getP().loadHotGames();
        MainGamesRoomTabFragment f = getRoomTabFragment(currentTabType);
        if (f != null) f.reloadFresh();
    }

    public void applyHotGames(@Nullable List<MiniGamesItem> games) {
        // Returns before initHotGames has built the adapter, so a list that arrives that early is
        // dropped.
        if (hotAdapter == null) return;
        // A null or empty list hides the section and clears the grid, but cacheHotGames skips
        // writing it, so the next restore still shows the previous non-empty list.
        setHotGamesSectionVisible(games != null && !games.isEmpty());
        hotAdapter.setData(games);
        cacheHotGames(games);
    }

    /**
     * 以接口返回为准覆盖顶部分类条，并刷新当前分类的房间列表。
     */
    public void applyGameRoomCategories(@Nullable List<StringTriple> categories) {
        applyGameRoomCategories(categories, true);
    }

    /**
     * @param syncSelectionAfterBootstrap 为 true 时刷新当前分类的房间列表；为 false 时只更新分类条。
     */
    public void applyGameRoomCategories(@Nullable List<StringTriple> categories, boolean syncSelectionAfterBootstrap) {
        // Returns before initCategoryTabs has run; nothing is stored for later.
        if (categoryAdapter == null) return;
        // A null list keeps the current strip, but with the sync flag set the current tab still
        // reloads.
        if (categories != null) {
            categoryAdapter.setData(categories);
        }
        if (syncSelectionAfterBootstrap) {
            reloadRoomListForCurrentCategory();
        }
    }

    /**
     * 有数据才覆盖缓存，空不写入以免把本地缓存冲掉。
     */
    private void cacheHotGames(@Nullable List<MiniGamesItem> games) {
        if (games == null || games.isEmpty()) return;
        // Serialization failures are swallowed, and the previous cache value stays in place.
        try {
            SharedPref.getInstance(App.getAppContext()).putString(KEY_HOT_GAMES_CACHE,
                    App.getGson().toJson(games));
        } catch (Exception ignored) {
        }
    }

    /**
     * 顶部分类条是横向列表：将选中项完整露出在视口内（扣除左右 padding）。
     */
    private void ensureCategoryItemFullyVisible(int position) {
        if (vb == null || position < 0) return;
        RecyclerView rv = vb.rvGamesCategories;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        // findViewByPosition returns null for an item that is not laid out, such as one scrolled
        // off screen, so the fallback scrolls it into view by position instead.
        View item = lm.findViewByPosition(position);
        if (item == null) {
            rv.smoothScrollToPosition(position);
            return;
        }
        // Example: width 1080 with 24 px padding on each side gives a visible band of 24 to 1056.
        // An item at left 10 scrolls by -14, and one ending at 1100 scrolls by 44. The left edge
        // is checked first, so an item wider than the band is aligned to its start.
        int pl = rv.getPaddingStart();
        int pr = rv.getWidth() - rv.getPaddingEnd();
        int left = item.getLeft();
        int right = item.getRight();
        if (left < pl) {
            rv.smoothScrollBy(left - pl, 0);
        } else if (right > pr) {
            rv.smoothScrollBy(right - pr, 0);
        }
    }

    /** 当前选中分类的 gameCode；全部/空归一为空串（无 gameCode 过滤） */
    @Nullable
    private String getCurrentSelectedGameCode() {
        if (categoryAdapter == null) return "";
        String selected = categoryAdapter.getSelectedCategoryId();
        // Matches "all" in any letter case; null also maps to "", so every path returns a non-null
        // string.
        if ("all".equalsIgnoreCase(selected)) return "";
        return selected != null ? selected : "";
    }

    /**
     * 当前传给房间列表接口的 gameCode（全部分类为 ""）。
     */
    public String getGameCodeForRoomRequest() {
        return getCurrentSelectedGameCode();
    }

    /**
     * 把房间列表结果分发给对应页签的 Fragment。
     */
    public void onGameTabHotRoomList(boolean isFirstPage,
                                     boolean isLastPage,
                                     @NonNull String tab,
                                     @Nullable List<StringTriple> categories,
                                     @Nullable List<HotRoom> rooms) {
        // A result whose tab key is neither "hot" nor "following" is dropped.
        MainGamesRoomTabFragment f = getRoomTabFragment(tab);
        if (f == null) return;
        f.onRoomListResult(isFirstPage, isLastPage, categories, rooms);
    }

    public String getCurrentTabType() {
        return currentTabType;
    }

    /**
     * Exact, case-sensitive comparison, unlike the "all" check on categories.
     */
    private MainGamesRoomTabFragment getRoomTabFragment(@Nullable String tabType) {
        if ("hot".equals(tabType)) return tabHotFragment;
        if ("following".equals(tabType)) return tabFollowFragment;
        return null;
    }

    private void reloadRoomListForCurrentCategory() {
        MainGamesRoomTabFragment f = getRoomTabFragment(currentTabType);
        if (f != null) f.reloadFresh();
    }

    public void requestRoomListForTab(boolean firstPage, int page,
                                      @NonNull String tab, @NonNull String gameCode) {
        getP().loadGameTabHotRooms(firstPage, page, tab, gameCode);
    }

    /**
     * 重新点「游戏」Tab 时执行：
     * <ol>
     *   <li>展开内层 AppBar，让顶部分类 / tab 卡片回到初始位置；</li>
     *   <li>切回热门页签，分类条回到第一项并滚到最左侧；</li>
     *   <li>重新拉取热门游戏 + 热门页签的房间列表。</li>
     * </ol>
     */
    public void resetToInitialState() {
        if (vb == null) {
            pendingResetToInitial = true;
            return;
        }
        // 1. 内层 AppBar 恢复到展开状态
        vb.gamesAppBar.setExpanded(true, false);

        // 2. 选回默认 tab
        currentTabType = "hot";
        if (vb.vpGamesRooms.getCurrentItem() != 0) {
            vb.vpGamesRooms.setCurrentItem(0, false);
        }

        // 3. 分类条回到第一项并滚到最左
        if (categoryAdapter != null) {
            boolean changed = categoryAdapter.resetSelectionToFirst();
            if (changed) {
                // The notify is queued on the RecyclerView here, while resetCategorySelectionToAll
                // notifies immediately.
                vb.rvGamesCategories.post(() -> categoryAdapter.notifyDataSetChanged());
            }
            if (vb.rvGamesCategories.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) vb.rvGamesCategories.getLayoutManager())
                        .scrollToPositionWithOffset(0, 0);
            }
        }

        // 4. 数据重新拉取（热门游戏 + 热门页签的房间列表）
        getP().loadHotGames();
        // The hot tab is reloaded explicitly because the page-change listener short-circuits, as
        // described above.
        MainGamesRoomTabFragment f = getRoomTabFragment("hot");
        if (f != null) f.reloadFresh();
    }

    private void initCategoryTabs() {
        categoryAdapter = new MainGamesCategoryAdapter();
        LinearLayoutManager cateLm = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false);
        vb.rvGamesCategories.setLayoutManager(cateLm);
        vb.rvGamesCategories.setAdapter(categoryAdapter);
        // A category tap scrolls its chip fully into view, then reloads only the current tab; the
        // other tab keeps its earlier filter results until it reloads.
        categoryAdapter.setOnCategorySelectedListener((item, position) -> {
            ensureCategoryItemFullyVisible(position);
            reloadRoomListForCurrentCategory();
        });
    }

    private void initHotGames() {
        // ============ 吸顶区标题 + 热门九宫格 RecyclerView ===================
        hotAdapter = new MainGamesHotAdapter();
        // Three columns with 5dp spacing; the decoration's last argument comes from
        // LanguageChangeHelper's isArbLocale check.
        GridLayoutManager glm = new GridLayoutManager(context, 3);
        vb.rvGamesHot.setLayoutManager(glm);
        vb.rvGamesHot.addItemDecoration(new XGridSpacingItemDecoration(3, AppUtils.dpToPx(5), false, LanguageChangeHelper.getHelper().isArbLocale()));
        vb.rvGamesHot.setAdapter(hotAdapter);
        vb.rvGamesHot.setNestedScrollingEnabled(false);
        // Hidden until restored cache data or a non-empty network list turns it on.
        setHotGamesSectionVisible(false);

        // 打开後立刻用上次成功的吸顶列表快照填充，再由 loadHotGames 覆盖为最新数据。
        restoreHotGamesCache();

        hotAdapter.setOnHotGameClickListener((item, position) -> {
            if (item == null) return;
            // playMode 1 bypasses matching and opens the game through DeepLinkRouter with link
            // type 2. The tg value depends on sdkType: 1 gives "garroLinGame", 2 gives
            // "baiShunGame", and any other value gives "HotGame".
            if (item.playMode == 1) {
                Link link = new Link();
                link.type = 2;
                if (item.sdkType == 1) {
                    link.tg = "garroLinGame";
                } else if (item.sdkType == 2) {
                    link.tg = "baiShunGame";
                } else {
                    link.tg = "HotGame";
                }
                LinkPm pm = new LinkPm();
                // A positive sdkGameId wins; for example, sdkGameId 0 falls back to the item's id
                // string.
                pm.p1 = item.sdkGameId > 0 ? String.valueOf(item.sdkGameId) : item.id;
                pm.p2 = item.name;
                link.pm = pm;
                DeepLinkRouter.handleLink(requireActivity(), link);
                return;
            }

            // 其它玩法先发起匹配，成功后进入匹配页。
            startMatchAndOpenPage(item);
        });

        // 拉取一份最新的吸顶列表数据来覆盖缓存内容。
        getP().loadHotGames();
    }

    private void startMatchAndOpenPage(@NonNull MiniGamesItem game) {
        // Taps are ignored silently while a match is pending or when the game has no id.
        if (pendingMatchLaunch || TextUtils.isEmpty(game.id)) {
            return;
        }
        pendingMatchLaunch = true;
        // The call runs through XApi's response transformer and scheduler, and its subscription is
        // bound to this fragment's lifecycle.
        ApiClient.getService().startGameMatch(game.id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // On failure the guard is released and both the hot games and the current
                        // tab's rooms are reloaded.
                        pendingMatchLaunch = false;
                        // 匹配失败时刷新热门游戏和当前房间页。
                        getP().loadHotGames();
                        MainGamesRoomTabFragment f = getRoomTabFragment(currentTabType);
                        if (f != null) f.reloadFresh();
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        pendingMatchLaunch = false;
                        // Opens GameMatchActivity with the game's id, cover (empty string if
                        // none), SDK type, SDK game id, and a flag marking that matching has
                        // already started.
                        Router.newIntent(requireActivity())
                                .putString("extra_game_id", game.id)
                                .putString("extra_game_cover",
                                        TextUtils.isEmpty(game.iconUrl) ? "" : game.iconUrl)
                                .putInt("extra_game_sdk_type", game.sdkType)
                                .putInt("extra_game_sdk_game_id", game.sdkGameId)
                                .putBoolean("extra_match_started", true)
                                .to(GameMatchActivity.class)
                                .launch();
                    }
                });
    }

    private void initRoomPager() {
        tabHotFragment = MainGamesRoomTabFragment.newInstance("hot");
        tabFollowFragment = MainGamesRoomTabFragment.newInstance("following");
        List<Fragment> fragments = new java.util.ArrayList<>();
        fragments.add(tabHotFragment);
        fragments.add(tabFollowFragment);
        // Empty adapter titles; the visible tab labels are attached separately in initRoomTabs.
        String[] titles = new String[]{"", ""};

        // A limit of 2 with only two pages keeps both tab fragments alive whichever page is
        // showing.
        vb.vpGamesRooms.setOffscreenPageLimit(fragments.size());
        vb.vpGamesRooms.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, titles));
        // Set before the listener is added, so this initial selection triggers no
        // onRoomTabPageChanged.
        vb.vpGamesRooms.setCurrentItem(0, false);
        vb.vpGamesRooms.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onRoomTabPageChanged(position);
            }
        });
    }

    private void initRoomTabs() {
        // Title order must match the pager order: hot first, then following.
        String[] titles = {getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_822), getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_249)};
        new ViewPagerIndicatorBinder(context,
                titles, vb.tabGamesRoom, vb.vpGamesRooms, 18f);
    }

    private void restoreHotGamesCache() {
        try {
            String json = SharedPref.getInstance(App.getAppContext()).getString(KEY_HOT_GAMES_CACHE, "");
            if (TextUtils.isEmpty(json)) return;
            // Deserialized as an array and wrapped with Arrays.asList, giving a fixed-size list.
            MiniGamesItem[] arr = App.getGson().fromJson(json, MiniGamesItem[].class);
            List<MiniGamesItem> cached = arr == null ? null : Arrays.asList(arr);
            // A parse failure, an empty array or a missing adapter leaves the section hidden as
            // set in initHotGames.
            if (cached == null || cached.isEmpty() || hotAdapter == null) return;
            setHotGamesSectionVisible(true);
            hotAdapter.setData(cached);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads vb without a null check, so it relies on the binding being ready, which holds for
     * every caller shown.
     */
    private void setHotGamesSectionVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        vb.llGamesHotTitle.setVisibility(visibility);
        vb.rvGamesHot.setVisibility(visibility);
    }

    private void onRoomTabPageChanged(int position) {
        // Any position other than 0 is treated as the following tab.
        String tab = position == 0 ? "hot" : "following";
        // Reselecting the same tab is a no-op; resetToInitialState relies on this.
        if (TextUtils.equals(tab, currentTabType)) return;
        currentTabType = tab;
        // Switching tabs resets the category strip to its first item, so the newly shown tab
        // reloads with that item's code ("" when it is "all").
        resetCategorySelectionToAll();
        MainGamesRoomTabFragment f = position == 0 ? tabHotFragment : tabFollowFragment;
        if (f != null) {
            f.reloadFresh();
        }
    }

    private void resetCategorySelectionToAll() {
        if (vb == null || categoryAdapter == null) return;
        // resetSelectionToFirst reports whether the selection moved, so the full rebind only
        // happens on a real change.
        boolean changed = categoryAdapter.resetSelectionToFirst();
        if (changed) {
            categoryAdapter.notifyDataSetChanged();
        }
        if (vb.rvGamesCategories.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) vb.rvGamesCategories.getLayoutManager())
                    .scrollToPositionWithOffset(0, 0);
        } else {
            vb.rvGamesCategories.scrollToPosition(0);
        }
    }
}
