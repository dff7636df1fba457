/*
 * Shows a dialog with two top tabs over one list. Tab 0 lists room audience members, and the
 * caller pushes their pages in through appendAudiences. Tab 1 shows a contribution ranking fetched
 * by loadPage, with the top three in a header and the rest in the list below. Callers open it with
 * setRoom for the ranking or with appendAudiences for the audience list. Ranking pages are cached
 * per ctype in pagesByType and reused across tab switches until setRoom clears them. Refresh and
 * load-more go to the caller's refresh callback on tab 0 and to the server on tab 1, and tapping a
 * user reports that user's id through the dialog's callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.TimeTypeBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogAudienceContributeBinding;
import com.chat.voice.databinding.ItemRoomAudienceBinding;
import com.chat.voice.databinding.ViewContributeHeaderBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.UserManager;

import callback.Callback2;

import app.api.ApiClient;
import app.pager.ViewPagerIndicatorBinder;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class AudienceContributeDialog extends BindingDialog<DialogAudienceContributeBinding, Long> {
    /**
     * Ranking pages keyed by the header's ctype. A missing or null entry means the page must be
     * fetched. Filled by loadPage and emptied by setRoom.
     */
    private Map<Integer, List<AudienceBean>> pagesByType;
    private AudienceAdapter audienceAdapter;
    /**
     * Accumulated audience pages for tab 0. It is null until the first appendAudiences call and
     * again after setRoom.
     */
    private List<AudienceBean> audiences;
    /**
     * Ranking header, built lazily the first time tab 1 opens and reused after that. Methods that
     * touch it return early while it is null.
     */
    private ViewContributeHeaderBinding headerBinding;
    /**
     * Caller's paging hook: true asks for a fresh first page and false for the next page. It is
     * cleared when the dialog is dismissed.
     */
    private Callback2<Boolean> refreshCallback;
    /**
     * Ranking type taken from the first rank-config item when the header is built. It stays 0 if
     * that config has no items.
     */
    private int rankType;
    private String roomId;
    /**
     * ctype of the selected header tab, used both as the cache key and as the request parameter.
     */
    private int currentType;
    /**
     * Active top tab: -1 before any selection, 0 for the audience list, 1 for the ranking. It is
     * mirrored into the adapter's rank mode.
     */
    private int tabIndex = -1;

    public AudienceContributeDialog(Activity activity) {
        super(activity);
        setupWindow();
        setDefaultHeight();
    }

    /**
     * Highlights the tapped header tab, dims the other, then shows the page for ctype from the
     * cache or via loadPage. A view that is neither tab changes no styling but still switches
     * currentType.
     */
    private void selectTab(View v, int ctype) {
        if (headerBinding == null) return;
        if (v == headerBinding.tvTab1) {
            headerBinding.tvTab1.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            headerBinding.tvTab1.setTextColor(Color.WHITE);
            headerBinding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
            headerBinding.tvTab2.setBackgroundResource(0);
            headerBinding.tvTab2.setTypeface(Typeface.DEFAULT);
            headerBinding.tvTab2.setTextColor(Color.parseColor("#333333"));
        } else if (v == headerBinding.tvTab2) {
            headerBinding.tvTab2.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            headerBinding.tvTab2.setTextColor(Color.WHITE);
            headerBinding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
            headerBinding.tvTab1.setBackgroundResource(0);
            headerBinding.tvTab1.setTypeface(Typeface.DEFAULT);
            headerBinding.tvTab1.setTextColor(Color.parseColor("#333333"));
        }
        currentType = ctype;
        List<AudienceBean> beans = pagesByType.get(ctype);
        if (beans == null) {
            loadPage(currentType);
        } else {
            fillTopThree(beans);
        }
    }

    /**
     * Applies a top tab. Index 0 drops the header and shows the audience list, or asks the caller
     * for it. Index 1 builds or reuses the header and shows the ranking page for currentType.
     */
    private void switchTab(int index) {
        tabIndex = index;
        // Rank mode decides whether list rows are numbered by server rank or by position.
        audienceAdapter.setRankMode(index);
        if (tabIndex == 0) {
            if (headerBinding != null) {
                audienceAdapter.removeHeaderView(headerBinding.getRoot());
            }
            if (audiences != null && !audiences.isEmpty()) {
                audienceAdapter.setNewData(audiences);
            } else {
                // With no audience data held, the caller is asked for a fresh first page, which
                // arrives through appendAudiences.
                if (refreshCallback != null) {
                    refreshCallback.onCallBack(true);
                }
            }
        } else if (tabIndex == 1) {
            if (headerBinding == null) {
                // First visit to the ranking: the header is built once here and kept for later
                // visits.
                headerBinding = ViewContributeHeaderBinding.bind(ChatViewHelper.inflateView(activity, R.layout.view_contribute_header));
                headerBinding.viewTabBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(20)));
                float scale = AppUtils.dpToPxFloat(375);
                float baseWidth = AppUtils.dpToPxFloat(375);
                float baseHeight = AppUtils.dpToPxFloat(224);
                AppUtils.scaleViewToScreen(headerBinding.clHeaderView, scale, baseHeight, baseWidth);
                // Header tabs come from rank config 2's first item: its type becomes rankType and
                // its first two ctypes become the two tabs. With a null or empty config or null
                // ctypes, no tab is selected and nothing loads on this visit.
                RankConfigBean configBean = UserManager.getInstance().getRankConfig(2);
                if (configBean != null && configBean.items != null && !configBean.items.isEmpty()) {
                    List<TimeTypeBean> ctypes = configBean.items.get(0).ctypes;
                    rankType = configBean.items.get(0).type;
                    if (ctypes != null) {
                        int size = ctypes.size();
                        if (size > 0) {
                            TimeTypeBean ctype = ctypes.get(0);
                            headerBinding.tvTab1.setText(ctype.name);
                            headerBinding.tvTab1.setOnClickListener(v -> onTab1Click(ctypes, v));
                            // Selecting the first ctype triggers the initial load or render of the
                            // ranking.
                            selectTab(headerBinding.tvTab1, ctypes.get(0).ctype);
                            if (size > 1) {
                                ctype = ctypes.get(1);
                                headerBinding.tvTab2.setOnClickListener(v -> onTab2Click(ctypes, v));
                                headerBinding.tvTab2.setText(ctype.name);
                            } else {
                                headerBinding.viewTabBg.setVisibility(View.GONE);
                                headerBinding.tvTab1.setVisibility(View.GONE);
                                headerBinding.tvTab2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // This looks up the cache by currentType and reloads it only on a miss.
                List<AudienceBean> pageData = pagesByType.get(currentType);
                if (pageData == null) {
                    loadPage(currentType);
                } else {
                    fillTopThree(pageData);
                }
            }
            // The header is added only while it has no parent, so repeated visits to tab 1 don't
            // stack copies. Tab 0 removes it again.
            if (headerBinding.getRoot().getParent() == null) {
                audienceAdapter.addHeaderView(headerBinding.getRoot());
            }
        }
    }

    /**
     * Both tab handlers read ctypes by index. Tab 2's listener is only set when a second ctype
     * exists.
     */
    private void onTab1Click(List<TimeTypeBean> ctypes, View v) {
        selectTab(v, ctypes.get(0).ctype);
    }

    private void onTab2Click(List<TimeTypeBean> ctypes, View v) {
        selectTab(v, ctypes.get(1).ctype);
    }

    @Override
    protected void initViews() {
        // The cache is created before anything else, since selectTab, switchTab and setRoom read
        // it without a null check.
        pagesByType = new HashMap<>();
        // Dropping the refresh callback on dismiss stops the dialog from calling back into the
        // caller after it closes. setRoom and appendAudiences set it again.
        setDismissListener(this::clearCallback);
        int radius = AppUtils.dpToPx(15);
        binding.clBg.setBackground(ShapeDrawables.solidRadiiRect(0xFFFFFFFF, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The adapter starts with no data. Both tabs later replace its contents with setNewData.
        audienceAdapter = new AudienceAdapter(activity, null);
        audienceAdapter.setListener(this::onAudienceClick);
        binding.rvList.setAdapter(audienceAdapter);

        String[] tabs = {activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1258), activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1259)};
        // Indicator taps go through onTabSelected, which ignores the tab already active.
        new ViewPagerIndicatorBinder(activity, tabs, binding.magicTab, null, 18).setClickCallback(this::onTabSelected);
    }

    private void clearCallback() {
        refreshCallback = null;
    }


    /**
     * On the audience tab the caller reloads and pushes data back through appendAudiences. On the
     * ranking tab the current ctype is fetched again, replacing its cache entry. The spinner is
     * closed at once in both cases.
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (tabIndex == 0) {
            if (refreshCallback != null) {
                refreshCallback.onCallBack(true);
            }
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishRefresh();
            loadPage(currentType);
        }
    }

    /**
     * Only the audience tab pages. The ranking is a single page, so load-more is closed
     * immediately.
     */
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (tabIndex == 0) {
            if (refreshCallback != null) {
                refreshCallback.onCallBack(false);
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * List rows and header slots both report the tapped user's id to the dialog's callback.
     */
    private void onAudienceClick(AudienceBean bean) {
        if (callback != null) {
            callback.onCallBack(bean.userInfo.userid);
        }
    }

    /**
     * tabIndex starts at -1, so the first selection always switches, while repeated taps on the
     * active tab do nothing.
     */
    private void onTabSelected(Integer index) {
        if (tabIndex != index) {
            switchTab(index);
        }
    }

    private void onHeadClick(AudienceBean bean, View view) {
        if (callback != null) {
            callback.onCallBack(bean.userInfo.userid);
        }
    }

    // The first three contributors go to the header, the rest to the list
    private void fillTopThree(List<AudienceBean> dataList) {
        // Null data is ignored rather than clearing the header; this is the case when a page came
        // back without a list.
        if (headerBinding == null || dataList == null) return;
        int size = dataList.size();
        // All three slots are cleared first, so a shorter page leaves no stale users from the
        // previous ctype.
        bindTopItem(null, headerBinding.ivHead1, headerBinding.tvName1, headerBinding.ivCountry1, headerBinding.tvDiamonds1);
        bindTopItem(null, headerBinding.ivHead2, headerBinding.tvName2, headerBinding.ivCountry2, headerBinding.tvDiamonds2);
        bindTopItem(null, headerBinding.ivHead3, headerBinding.tvName3, headerBinding.ivCountry3, headerBinding.tvDiamonds3);
        if (size > 0) {
            bindTopItem(dataList.get(0), headerBinding.ivHead1, headerBinding.tvName1, headerBinding.ivCountry1, headerBinding.tvDiamonds1);
            if (size > 1) {
                bindTopItem(dataList.get(1), headerBinding.ivHead2, headerBinding.tvName2, headerBinding.ivCountry2, headerBinding.tvDiamonds2);
                if (size > 2) {
                    bindTopItem(dataList.get(2), headerBinding.ivHead3, headerBinding.tvName3, headerBinding.ivCountry3, headerBinding.tvDiamonds3);
                    if (size > 3) {
                        // Example: 5 entries put entries 0 to 2 in the header and subList(3, 5),
                        // two rows, in the list. The sublist is a view backed by the cached page,
                        // not a copy.
                        audienceAdapter.setNewData(dataList.subList(3, size));
                        return;
                    }
                }
            }
        }

        // Placeholder row when nothing is left for the list
        List<AudienceBean> list = new ArrayList<>();
        // With three or fewer entries, the list gets one AudienceBean without userInfo, which
        // convert renders with its row hidden. Load-more is also marked finished.
        list.add(new AudienceBean());
        audienceAdapter.setNewData(list);
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Resets one header slot, then fills it from bean; a null bean leaves the slot empty. Ranks 1,
     * 2 and 3 get distinct ring colours and other ranks get none. Without userInfo the avatar,
     * name and flag stay empty, but the value still shows.
     */
    private void bindTopItem(AudienceBean bean, ImageView ivHead, TextView tvName, ImageView ivCountry, TextView tvDiamonds) {
        ivHead.setBackgroundResource(0);
        ivHead.setImageResource(0);
        tvName.setText("");
        tvDiamonds.setVisibility(View.GONE);
        ivCountry.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        if (bean.userInfo != null) {
            switch (bean.rank) {
                case 1:
                    ivHead.setBackground(ShapeDrawables.ovalStroke(0x00000000, Color.parseColor("#FFD877"), AppUtils.dpToPx(2)));
                    break;
                case 2:
                    ivHead.setBackground(ShapeDrawables.ovalStroke(0x00000000, Color.parseColor("#B3C0CF"), AppUtils.dpToPx(2)));
                    break;
                case 3:
                    ivHead.setBackground(ShapeDrawables.ovalStroke(0x00000000, Color.parseColor("#AA523B"), AppUtils.dpToPx(2)));
                    break;
            }
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, ivHead);
            tvName.setText(bean.userInfo.nickname);
            if (!TextUtils.isEmpty(bean.userInfo.countryImg)) {
                ivCountry.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(ivCountry, bean.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
            }
            ivHead.setOnClickListener(v -> onHeadClick(bean, v));
        }
        tvDiamonds.setVisibility(View.VISIBLE);
        tvDiamonds.setText(bean.value);
    }

    /**
     * Fetches the ranking page for ctype in the current room, using rankType from the header
     * config.
     */
    public void loadPage(int ctype) {
        MixData data = new MixData();
        data.roomid = roomId;
        ApiClient.getService().getAudienceRankData(2, rankType, ctype, data.toString()).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AudienceBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AudienceBean>> model) {
                        if (model != null && model.data != null) {
                            binding.refreshLayout.finishRefresh();
                            // When the dialog is opened through setRoom, it first appears here, so
                            // it stays hidden until the ranking responds.
                            if (!isShowing()) {
                                show();
                            }
                            // The page is stored under the ctype this request was made with. A
                            // null pageData is stored too, and later reads back as a cache miss.
                            pagesByType.put(ctype, model.data.pageData);
                            // Rendering is skipped if the user moved to the audience tab while the
                            // request was running.
                            if (tabIndex == 1) {
                                fillTopThree(model.data.pageData);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the ranking for a room. Clearing the cache and audience data makes switchTab(1) fetch
     * the page instead of reusing an old one, and the indicator is moved to the ranking tab.
     * switchTab is called directly, so this runs even when tab 1 is already active.
     */
    public void setRoom(String roomId, Callback2<Boolean> callback) {
        refreshCallback = callback;
        this.roomId = roomId;
        pagesByType.clear();
        audiences = null;
        switchTab(1);
        binding.magicTab.onPageSelected(1);
    }

    /**
     * Takes one audience page from the caller. With refresh, the held list is replaced, tab 0 is
     * applied and the dialog shown. Otherwise the page is appended and the adapter gets the grown
     * list. hasMore decides whether load-more stays enabled.
     */
    public void appendAudiences(String roomId, boolean refresh, boolean hasMore, List<AudienceBean> dataList, Callback2<Boolean> refreshCallback) {
        this.roomId = roomId;
        this.refreshCallback = refreshCallback;
        if (audiences == null) {
            audiences = new ArrayList<>();
        }
        binding.magicTab.onPageSelected(0);
        if (refresh) audiences.clear();
        if (dataList != null) {
            audiences.addAll(dataList);
        }
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            // switchTab(0) shows the list when it is non-empty. An empty refresh asks the caller
            // again through refreshCallback(true).
            switchTab(0);
            show();
        } else {
            audienceAdapter.setNewData(audiences);
        }

        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Row adapter shared by both tabs. rankMode, set from tabIndex, picks the number shown in each
     * row.
     */
    private static class AudienceAdapter extends BaseVbAdapter<ItemRoomAudienceBinding, AudienceBean> {
        private int rankMode;

        public AudienceAdapter(Context mContext, @Nullable List<AudienceBean> data) {
            super(mContext, R.layout.item_room_audience, data);
        }

        private void onItemClick(AudienceBean bean, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(bean);
            }
        }

        @Override
        protected void convert(ItemRoomAudienceBinding binding, AudienceBean bean, int position) {
            // Rows start hidden and only appear when userInfo is present, so the placeholder bean
            // from fillTopThree shows as an empty row.
            binding.clAudienceItem.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.value)) {
                binding.tvContributeValue.setVisibility(View.GONE);
            } else {
                binding.tvContributeValue.setVisibility(View.VISIBLE);
                binding.tvContributeValue.setText(bean.value);
            }
            if (bean.userInfo != null) {
                binding.clAudienceItem.setVisibility(View.VISIBLE);
                // Ranking rows begin at the fourth contributor, so they show the server's rank.
                // Audience rows are numbered by position, for example position 0 shows 1.
                if (rankMode == 1) {
                    binding.tvRank.setText(String.valueOf(bean.rank));
                } else {
                    binding.tvRank.setText(String.valueOf(position + 1));
                }
                binding.tvName.setText(bean.userInfo.nickname);
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivHead);
                ILFactory.getLoader().loadNet(binding.ivCountry, bean.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
                RoleInfoBean roleInfo = bean.roleInfo;
                if (roleInfo != null) {
                    roleInfo.setRoleInfo(binding.tvRole);
                }
                ChatViewHelper.setGenderIcon(binding.ivGender, bean.userInfo.gender);
                binding.levelView.setLevel(bean.userInfo);
                binding.ivHead.setOnClickListener(v -> onItemClick(bean, v));
            }
        }

        public void setRankMode(int mode) {
            rankMode = mode;
        }
    }
}
