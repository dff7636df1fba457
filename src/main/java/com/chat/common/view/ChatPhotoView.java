/*
 * Shows a chat emoticon panel with a row of tabs over either a paged grid of saved emoticons, an
 * emoji picker, or emoticon sets from a server config. The constructor inflates the layout, wires
 * the grid and emoji picker, builds the two fixed tabs, selects the first one and requests the
 * config, whose response appends more tabs and caches their lists. Selecting a tab switches panels
 * and fills the grid either from the paged emoticon request or from the cache. The caller sets a
 * callback for picks and calls adjustForKeyboard so the panel opens at the keyboard's height.
 */
package com.chat.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.ChatPhotoEmoAdapter;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.databinding.ViewChatPhotoBinding;

import app.resource.AnimPathResolver;

import app.api.ApiClient;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class ChatPhotoView extends LinearLayout {
    private final ViewChatPhotoBinding binding;
    public ChatPhotoEmoAdapter emoAdapter;
    private EmoCallback callback;
    /**
     * Stops the scroll listener from starting a second page request while one is in flight;
     * cleared by the response or by onFail.
     */
    private boolean isLoading = false;
    /**
     * Page number of the last requested page; a first load resets it to 1 and each further load
     * adds one.
     */
    private int page = 0;
    private boolean hasMore = false;

    /**
     * Hold resource ids only until the constructor replaces them with resolved color ints, and
     * setColors later stores color ints directly.
     */
    private int tabBgColor = R.color.color_F4F4F4;
    private int splitColor = R.color.color_E7E8E8;
    private int textColor = R.color.color_999999;
    /**
     * Already an ARGB value, so unlike the three fields above it is never resolved through
     * ContextCompat.
     */
    private int rootBgColor = 0xFFFFFFFF;

    /**
     * 1 shows the emoticon grid (used by the saved tab and the server tabs), 2 shows the emoji
     * picker.
     */
    private int type = 1;
    /**
     * Index into tabs, which matches the child order in llTabContainer because rebuildTabViews
     * adds one child per tab in order.
     */
    private int selectedTab = 0;

    private final java.util.ArrayList<PhotoTab> tabs = new java.util.ArrayList<>();
    /**
     * Keyed by PhotoTab.key of server tabs; emptied and refilled on each config response, so a
     * tab's list is only what the latest response held.
     */
    private final java.util.HashMap<String, java.util.ArrayList<EmoBean>> emoCache = new java.util.HashMap<>();

    public ChatPhotoView(@NonNull Context context) {
        this(context, null);
    }

    public ChatPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Overwrites the resource id with its color value, so these fields hold color ints from
        // here on.
        tabBgColor = ContextCompat.getColor(context, tabBgColor);
        splitColor = ContextCompat.getColor(context, splitColor);
        textColor = ContextCompat.getColor(context, textColor);
        // Inflating with this as the parent attaches the layout to the view before the binding is
        // created.
        binding = ViewChatPhotoBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_chat_photo, this));
        binding.getRoot().setOnClickListener(this::onRootClick);
        // Stays hidden until adjustForKeyboard has measured the keyboard and posted showRoot.
        binding.getRoot().setVisibility(GONE);
        setupViews();
        // Must follow setupViews, because selectTab(0) inside initTabs writes to emoAdapter.
        initTabs();
    }

    private void setupViews() {
        emoAdapter = new ChatPhotoEmoAdapter(binding.getRoot().getContext());
        emoAdapter.setListener(this::onEmoSelected);
        binding.rvEmoList.setAdapter(emoAdapter);
        binding.rvEmoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // type 1 also covers server tabs, but selectTab sets hasMore to false for them, so
                // loadEmoPage(false) returns without a request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && type == 1) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    // Loads ahead once the last visible item is within ten of the end: with 40
                    // items, reaching position 30 triggers the next page.
                    if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= emoAdapter.getData().size() - 10 && !isLoading) {
                        isLoading = true;
                        loadEmoPage(false);
                    }
                }
            }
        });
        binding.ev.setOnEmojiSelectListener(this::onEmojiSelected);
    }

    @SuppressLint("ResourceAsColor")
    private void setType(int type) {
        // Callers pass only 1 or 2, so exactly one of the two panels is visible.
        this.type = type;
        binding.llEmo.setVisibility(type == 1 ? VISIBLE : GONE);
        binding.llEmoji.setVisibility(type == 2 ? VISIBLE : GONE);
        binding.vSplit1.setBackgroundColor(splitColor);
        binding.vSplit2.setBackgroundColor(splitColor);
        binding.tvText1.setTextColor(textColor);
        binding.getRoot().setBackgroundColor(rootBgColor);
        ClickUtils.apply(binding.getRoot());
    }

    /**
     * 初始化表情 Tab。第一个固定为“收藏”，第二个固定为“Emoji”，
     * 之后的第三方表情源由配置动态追加。
     */
    private void initTabs() {
        // Rebuilds from scratch, so the saved tab is always index 0 and the emoji tab index 1.
        tabs.clear();
        tabs.add(new PhotoTab(1, "collect", ""));          // idx 0 收藏
        tabs.add(new PhotoTab(2, "emoji", ""));            // idx 1 Emoji
        rebuildTabViews();
        // Index 0 is the saved tab, so this starts the first page request at once.
        selectTab(0);
        // 异步加载第三方表情配置，追加到 tab 列表
        loadEmoteConfig();
    }

    /**
     * 点击表情时回调
     */
    private void onEmoSelected(EmoBean emoBean) {
        if (callback != null) {
            callback.onEmoCallback(emoBean);
            // Redraws the grid after the callback has handled the pick.
            emoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击自定义emoji时回调
     */
    private void onEmojiSelected(String emojiText) {
        if (callback != null) {
            callback.onEmojiCallback(emojiText);
        }
    }

    private void onRootClick(View v) {
        //设置空监听 不让事件传递
    }

    /**
     * 更新 Tab 选中状态样式：选中项显示圆角浅色背景，其他项清除背景。
     */
    private void updateTabSelection() {
        // One drawable is shared by the single selected child, since only one index can equal
        // selectedTab.
        android.graphics.drawable.GradientDrawable selectedBg =
                ShapeDrawables.solidRoundRect(tabBgColor, AppUtils.dpToPx(8));

        for (int i = 0; i < binding.llTabContainer.getChildCount(); i++) {
            View child = binding.llTabContainer.getChildAt(i);
            child.setBackground(i == selectedTab ? selectedBg : null);
        }
    }

    /**
     * 切换到指定 Tab 并更新选中状态。
     */
    private void selectTab(int index) {
        // Out-of-range indexes are ignored and leave the current selection and panel as they are.
        if (index < 0 || index >= tabs.size()) return;
        selectedTab = index;
        PhotoTab tab = tabs.get(index);
        updateTabSelection();
        if (tab.type == 2) {
            setType(2);
        } else {
            setType(1);
            // The saved tab is refetched from page 1 on every selection; server tabs only read the
            // cache and never page.
            if (tab.type == 1) {
                loadEmoPage(true);
            } else {
                isLoading = false;
                // Server tabs have no further pages, which stops the scroll listener from loading
                // more for them.
                hasMore = false;
                java.util.ArrayList<EmoBean> cached = emoCache.get(tab.key);
                // A key missing from the cache shows an empty grid.
                emoAdapter.setNewData(cached != null ? cached : java.util.Collections.emptyList());
            }
        }
    }

    private void onTabClick(int index, View v) {
        selectTab(index);
    }

    /**
     * 异步加载 emoteConfig 接口，取出第三方表情源（tabs）和
     * 配置表情列表（config），以 key/value 形式存入缓存并追加到 tabs。
     * Key 为表情源的 tid，Value 为对应的表情列表。
     */
    private void loadEmoteConfig() {
        ApiClient.getService()
                .getUserInfoInit("emoteConfig", 0L)
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        // A response without emoteConfig leaves the current tabs and cache
                        // untouched.
                        if (model == null || model.data == null || model.data.emoteConfig == null) return;
                        com.chat.common.bean.EmoConfigBean cfg = model.data.emoteConfig;

                        // 移除上次追加的第三方源，重新追加
                        tabs.removeIf(t -> t.type == 3);
                        emoCache.clear();

                        if (cfg.tabs != null && !cfg.tabs.isEmpty()) {
                            for (com.chat.common.bean.EmoConfigBean.EmoTabBean tab : cfg.tabs) {
                                // With no tid, the key is the tab count at that moment: after the
                                // two fixed tabs, the first such tab gets "2", and the next one
                                // "3" if one was added in between.
                                String key = android.text.TextUtils.isEmpty(tab.tid)
                                        ? String.valueOf(tabs.size()) : tab.tid;
                                java.util.ArrayList<EmoBean> list =
                                        buildEmoList(key, tab.moduleDir, tab.config);

                                // 优先使用 tab.icon，若无则取 config 第一张表情 url 作 tab 封面
                                String tabIcon;
                                if (!android.text.TextUtils.isEmpty(tab.icon)) {
                                    tabIcon = resolveUrl(tab.moduleDir, tab.icon);
                                } else {
                                    // Empty string makes rebuildTabViews show the local emoticon
                                    // icon instead.
                                    tabIcon = list.isEmpty() ? "" : list.get(0).url;
                                }
                                emoCache.put(key, list);
                                tabs.add(new PhotoTab(3, key, tabIcon));
                            }
                        } else if (cfg.config != null && !cfg.config.isEmpty()) {
                            // Fallback：没有 tabs 源时，用 config 直接作为一个源
                            java.util.ArrayList<EmoBean> list =
                                    buildEmoList("server_default", cfg.moduleDir, cfg.config);
                            emoCache.put("server_default", list);
                            tabs.add(new PhotoTab(3, "server_default", list.isEmpty() ? "" : list.get(0).url));
                        }

                        // 开启屏蔽时去掉第 3 个 tab（第一个第三方源）
                        if (com.chat.common.bean.EmoConfigBean.shieldThirdExtraEmoTab) {
                            // Runs before rebuildTabViews so the removed tab never gets a view.
                            removeExtraTab();
                        }

                        // Tab 列表有变化，需重建 Tab 视图
                        rebuildTabViews();
                    }
                });
    }

    /**
     * 去掉第 3 个 tab（即第一个第三方源）。
     * 若选中的正是被移除的 tab，回退到 index=1；选中其后的 tab 时下标前移一位。
     */
    private void removeExtraTab() {
        // Index 2 is the first slot after the two fixed tabs, so with two or fewer tabs there is
        // nothing to remove.
        if (tabs.size() <= 2) return;
        PhotoTab removed = tabs.remove(2);
        if (removed.type == 3 && removed.key != null) {
            emoCache.remove(removed.key);
        }
        // 修正 selectedTab：若原本选中被移除的 tab，回退到 index=1
        if (selectedTab == 2) {
            selectedTab = 1;
        } else if (selectedTab > 2) {
            selectedTab -= 1;
        }
    }

    /**
     * 根据配置中的表情地址列表构建 EmoBean 列表，空项跳过。
     * eid 统一设为 {@code server_<tid>_<index>}，以区分不同源。
     */
    private java.util.ArrayList<EmoBean> buildEmoList(String tid, String moduleDir, java.util.List<String> types) {
        // A null list yields an empty list, which callers treat as "no cover image".
        java.util.ArrayList<EmoBean> list = new java.util.ArrayList<>();
        if (types == null) return list;
        for (int i = 0; i < types.size(); i++) {
            String type = types.get(i);
            if (android.text.TextUtils.isEmpty(type)) continue;
            EmoBean bean = new EmoBean();
            // i is the position in the source list, so skipped blanks leave gaps: ["a", "", "b"]
            // with tid "x" gives server_x_0 and server_x_2.
            bean.eid = "server_" + tid + "_" + i;
            bean.url = resolveUrl(moduleDir, type);
            bean.canDelete = false;
            list.add(bean);
        }
        return list;
    }

    private String resolveUrl(String moduleDir, String templateOrUrl) {
        // Empty input gives an empty url rather than a resolved path.
        if (android.text.TextUtils.isEmpty(templateOrUrl)) return "";
        if (templateOrUrl.startsWith("http://") || templateOrUrl.startsWith("https://")) {
            return templateOrUrl;
        }
        // Anything not starting with an http or https scheme is treated as a resource name under
        // moduleDir.
        return AnimPathResolver.resourceUrl(templateOrUrl, moduleDir);
    }

    /**
     * 根据当前 tabs 列表重建 Tab 按钮视图。
     */
    private void rebuildTabViews() {
        // Views are rebuilt from tabs each time, so click indexes always match the current list.
        binding.llTabContainer.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            PhotoTab tab = tabs.get(i);
            FrameLayout tabLayout = new FrameLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(43), AppUtils.dpToPx(43));
            layoutParams.setMarginEnd(AppUtils.dpToPx(8));
            tabLayout.setLayoutParams(layoutParams);
            // Copies the loop index, since the lambda needs an effectively final value.
            final int idx = i;
            tabLayout.setOnClickListener(v -> onTabClick(idx, v));

            ImageView tabIcon = new ImageView(getContext());
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(AppUtils.dpToPx(24), AppUtils.dpToPx(24));
            iconParams.gravity = Gravity.CENTER;
            tabIcon.setLayoutParams(iconParams);
            tabIcon.setContentDescription(getContext().getString(R.string.contentDes));

            // Tab 1 / 2 用本地资源图标，第三方（type == 3）优先用 tab.icon URL 加载，否则 fallback 到 emo 图标
            if (tab.type == 1) {
                tabIcon.setBackgroundResource(R.drawable.icon_chat_photo_emo);
            } else if (tab.type == 2) {
                tabIcon.setBackgroundResource(R.drawable.icon_chat_photo_emoji);
            } else {
                if (!TextUtils.isEmpty(tab.icon)) {
                    // Server tab icons are loaded by url and cropped to a circle.
                    ILFactory.getLoader().loadCircle(tab.icon, tabIcon);
                } else {
                    tabIcon.setBackgroundResource(R.drawable.icon_chat_photo_emo);
                }
            }

            tabLayout.addView(tabIcon);
            binding.llTabContainer.addView(tabLayout);
        }
        updateTabSelection();
    }

    /**
     * Expects color ints, not resource ids; updateTabSelection applies tabBgColor, setType
     * reapplies the split, text and root colors, and the two selected colors go only to the
     * adapter.
     */
    public void setColors(int tabBgColor, int splitColor, int textColor, int rootBgColor, int selectedBgColor, int selectedTextColor) {
        this.tabBgColor = tabBgColor;
        this.splitColor = splitColor;
        this.textColor = textColor;
        this.rootBgColor = rootBgColor;
        if (emoAdapter != null) {
            emoAdapter.setUploadColor(selectedBgColor, selectedTextColor);
        }
        updateTabSelection();
        setType(type);
    }

    /**
     * A first load resets paging and always requests page 1; a later call advances the page only
     * while hasMore is true and otherwise does nothing.
     */
    public void loadEmoPage(boolean first) {
        if (first) {
            this.isLoading = false;
            this.page = 1;
            this.hasMore = true;
        } else if (hasMore) {
            this.page += 1;
        } else {
            return;
        }

        // Saved so onFail can tell whether page has moved on since this request was sent.
        final int requestPage = this.page;
        // The timestamp is sent with each request along with the page number.
        ApiClient.getService().getEmoticonList(this.page, System.currentTimeMillis())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<EmoBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        isLoading = false;
                        // Rolls back this page's increment only if no later request has advanced
                        // page, so a retry asks for the same page again.
                        if (!first && page == requestPage) page -= 1;
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<EmoBean>> model) {
                        // Drops the response if the user has since switched away from the saved
                        // tab, so its items never reach another tab's grid.
                        if (tabs.get(selectedTab).type != 1) return;
                        if (model != null && model.data != null) {
                            isLoading = false;
                            hasMore = model.data.hasMore();
                            if (first) {
                                EmoBean emoBean = new EmoBean();
                                emoBean.canDelete = false;
                                // The first page gets an extra blank, non-deletable entry at
                                // position 0 before it replaces the grid data.
                                model.data.pageData.add(0, emoBean);
                                emoAdapter.setNewData(model.data.pageData);
                            } else {
                                // Later pages are appended after what is already shown.
                                emoAdapter.addData(model.data.pageData);
                            }
                        }
                    }
                });
    }

    public void setContainerHeight(int height) {
        ViewGroup.LayoutParams params = binding.flContainer.getLayoutParams();
        // Only the container's height changes; its width params are kept.
        params.height = height;
        binding.flContainer.setLayoutParams(params);
    }

    public void adjustForKeyboard(View rootView) {
        // Waits for layout passes until the keyboard shows, then acts once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private void showRoot() {
                binding.getRoot().setVisibility(VISIBLE);
            }

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getHeight();
                // The keyboard height is the part of the root below the visible frame: a 2000 px
                // root with a frame bottom at 1200 gives 800.
                int keyboardHeight = screenHeight - r.bottom;
                // Heights of 300 px or less are not treated as a keyboard and the listener keeps
                // waiting.
                if (keyboardHeight > 300) {
                    // Removed before acting, so the height is set and the panel shown only once.
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setContainerHeight(keyboardHeight);
                    // The panel is shown 100 ms after its height is set.
                    binding.getRoot().postDelayed(() -> {
                        showRoot();
                    }, 100);
                }
            }
        });
    }


    /**
     * onEmoCallback receives grid picks and onEmojiCallback receives emoji text; neither fires
     * while no callback is set.
     */
    public interface EmoCallback {
        void onEmoCallback(EmoBean emoBean);
        void onEmojiCallback(String emojiText);
    }

    public void setChatPhotoCallback(EmoCallback callback) {
        this.callback = callback;
    }

    /**
     * 表情 Tab 数据：type=1 收藏、type=2 Emoji、type=3 第三方/配置表情源。
     * icon：type=1/2 固定本地资源，type=3 取源图标，若无则取第一张表情作封面。
     * key：type=3 时为当前 tab 的 tid，type=1/2 为 "collect"/"emoji"。
     */
    private static class PhotoTab {
        int type;   // 1=收藏 2=emoji 3=第三方源
        String key; // type=3 时为 tid，其他为 "collect"/"emoji"
        String icon; // type=3 时为封面 url，其他为空串

        PhotoTab(int type, String key, String icon) {
            this.type = type;
            this.key = key;
            this.icon = icon;
        }
    }
}
