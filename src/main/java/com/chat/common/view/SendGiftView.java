/*
 * Drives a slide-up gift panel: a caller sets the sending context with setGiftContext or
 * setUserInfo, which either reshows the panel already bound or fetches the gift config and binds
 * it through bindGiftResult. The bound data builds the category tabs, the per-tab gift pager, the
 * count presets, the level bar and a looping banner, and later tab switches fetch lists per
 * category into one shared GiftAllAdapter. Sending reads the current page, the page-to-gift map
 * and the chosen recipients, posts to the server, then updates balances, level and animations.
 * Shared fields such as giftId, sendNum, userType and panelShown link these steps, so
 * setGiftContext must run before any send.
 */
package com.chat.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.GiftAllAdapter;
import com.chat.common.adapter.SelectUserAdapter;
import com.chat.common.adapter.SendGiftUserAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GiftResult;
import com.chat.common.bean.GiftTypeBean;
import com.chat.common.bean.LevelBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.databinding.ViewSendGiftBinding;
import com.chat.common.helper.AnimPlayHelper;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.ExpandArrowHelper;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import app.resource.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.Callback2;

/**
 * Inflates view_send_gift into itself and keeps all panel state in fields; one instance is reused
 * across openings, so state such as each page's chosen gift and the count presets stays until a
 * later bind replaces it.
 */
public class SendGiftView extends FrameLayout {

    // region context & binding
    private final Context context;
    /**
     * Generated binding over the layout inflated into this view in the constructor; every child
     * view is reached through it.
     */
    private final ViewSendGiftBinding binding;
    // endregion

    // region state
    private int giftType; // 面板类型（决定拉取哪类礼物列表）
    /**
     * Room ID; when empty, toggleSendUser ignores taps and sendGift leaves roomid and tid out of
     * the payload.
     */
    private String roomId;
    private int userType = 3; // 收礼对象类型：1 全部, 2 单人, 3 麦位
    private String userId; // 单人赠送时的 userid
    private int sendNum; // 当前选中的赠送数量
    private int[] sendNums; // 赠送数量预设列表
    private int giftId; // 当前选中的礼物 ID
    private boolean panelShown; // 礼物面板是否已展示
    /**
     * Computed as 700dp in the constructor; hideGiftPanel animates translationY from 0 to this
     * value and showGiftPanel animates it back to 0.
     */
    private final int panelOffset; // 面板滑出偏移量 (px)
    /**
     * Filled by selectGift; sendGift and sendBagGift read the entry for the visible page, so each
     * page keeps its own choice and overrides the last giftId. Example: picking gift 42 on page 1
     * stores 1→42.
     */
    private final Map<Integer, Integer> selectedGiftMap; // tab 位置 -> 礼物 ID 的记忆表
    /**
     * Kept as one Runnable instance so that removeCallbacks in scheduleBannerScroll cancels the
     * same object that postDelayed queued.
     */
    private final Runnable bannerScrollTask = this::autoScrollBanner; // Banner 自动滚动任务
    // endregion

    // region data
    private BaseModel<GiftResult> giftResult;
    private List<GiftTypeBean> tabList; // 礼物分类 tab 列表
    /**
     * Created in bindGiftResult from the first config response and later fed more lists per
     * category by loadGiftList; it stays null until then, which selectTab checks before loading.
     */
    private GiftAllAdapter giftAdapter;
    // endregion

    // region adapters & helpers
    private final SelectUserAdapter selectUserAdapter;
    /**
     * Null until a non-empty banner list is bound; showGiftPanel restarts auto-scroll only when it
     * exists.
     */
    private BannerPagerAdapter bannerAdapter;
    private final ExpandArrowHelper userSelectHelper;   // 收礼人选择箭头
    private final Drawable[] selectUserArrow;           // 收礼人标签原始图标
    private final ExpandArrowHelper sendCountHelper;    // 赠送数量选择箭头
    // endregion

    // region config
    private boolean pendingBagTab; // 面板未展示时记录，展示后再切换到背包 tab
    /**
     * Gate for the auto-scroll chain: set by bindBanner and showGiftPanel, cleared by
     * hideGiftPanel, and checked both before scheduling and when the task runs.
     */
    private boolean bannerAutoPlay;
    /**
     * Tab gtype that game mode opens first in bindGiftResult.
     */
    private final int bagGiftType = 17;
    /**
     * Target view passed to ChatViewHelper.playFlyInAnimation after a successful send; set through
     * setCallback.
     */
    private View animView;
    /**
     * When true, bindGiftResult opens on the tab whose gtype equals bagGiftType, and sendGift adds
     * gameId to the payload.
     */
    public boolean gameMode;
    public String gameId;
    /**
     * Invoked with an empty string after each successful send; cleared by release.
     */
    private Callback2<String> callback;
    /**
     * Preset count TextViews in the same order as sendNums, so updateSendNum can recolor them by
     * index; the divider images added between them are not in this list.
     */
    private List<TextView> countViews;
    // endregion

    // region gift panel visibility & binding
    public SendGiftView(Context context) {
        this(context, null, 0);
    }

    /** 切换 tab：更新选中态和礼物列表 */
    private void selectTab(int position, GiftTypeBean giftType) {
        // Entering a tab with gtype 5 forces the first count preset, so sends there start from
        // sendNums[0].
        if (giftType.gtype == 5) {
            updateSendNum(0, sendNums);
        }
        // Bag tabs reload on every visit so their counts stay current; other tabs fetch only while
        // the adapter has no data for their gtype, so returning to a loaded tab reuses its list.
        if (giftAdapter != null && (giftType.isBag() || !giftAdapter.hasData(giftType.gtype))) {
            loadGiftList(position, giftType.gtype);
        }

        // Restyles every tab: the selected one shows its underline and white text, and the others
        // hide the line with INVISIBLE, which keeps the line's layout space.
        int itemCount = binding.llTabs.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View childAt = binding.llTabs.getChildAt(i);
            TextView textClassify = childAt.findViewById(R.id.tv_gift_classify);
            View viewLine = childAt.findViewById(R.id.view_gift_line);
            if (i == position) {
                viewLine.setVisibility(View.VISIBLE);
                textClassify.setTextColor(Color.WHITE);
            } else {
                viewLine.setVisibility(View.INVISIBLE);
                textClassify.setTextColor(Color.parseColor("#665860"));
            }
        }
    }

    /** 根据 giftResult 初始化整个面板的 UI 数据 */
    private void bindGiftResult() {
        // Runs after the config request in setGiftContext; a null response or null data returns
        // before showGiftPanel, so the panel stays hidden.
        if (giftResult == null) { return; }
        BaseModel<GiftResult> response = giftResult;
        if (response.data == null) {
            return;
        }
        bindBanner(response.data.banner);
        bindLevel(response.data.experienceInfo);
        binding.tvSendGift.setEnabled(true);
        binding.tvDiamondCount.setText(response.data.coins);
        binding.tvFreeCoinCount.setText(response.data.freeCoins);
        // The listener captures this response, so the link it opens comes from the latest bind.
        binding.tvDiamondCount.setOnClickListener(v -> onCoinLinkClick(response, v));

        // The first preset becomes the default count; a missing or empty array keeps the previous
        // sendNum and the previous preset rows.
        sendNums = response.data.sendNum;
        if (sendNums != null && sendNums.length > 0) {
            sendNum = sendNums[0];
            int length = sendNums.length;
            // 设置赠送数量面板高度
            ChatViewHelper.setScaledSize(binding.llSendContent, 1f,
                    AppUtils.dpToPx(70), AppUtils.dpToPx(length * 40));

            // Rebuilt on each bind, and llSend is cleared first so repeat binds do not stack rows.
            // Example: presets {1,10,99} give a 120dp-high panel with three rows, the first in
            // pink.
            countViews = new ArrayList<>();
            binding.llSend.removeAllViews();
            for (int i = 0; i < length; i++) {
                TextView tvNum = new TextView(context);
                tvNum.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(70), AppUtils.dpToPx(40)));
                tvNum.setText(String.valueOf(sendNums[i]));
                tvNum.setTextColor(Color.WHITE);
                tvNum.setTextSize(14);
                tvNum.setGravity(Gravity.CENTER);
                ImageView imgLine = new ImageView(context);
                imgLine.setImageResource(R.drawable.icon_line);
                if (i == 0) {
                    tvNum.setTextColor(Color.parseColor("#FF349C"));
                } else {
                    tvNum.setTextColor(Color.parseColor("#FFFFFF"));
                }

                countViews.add(tvNum);
                // Copied into an effectively final local so each lambda gets its own row index.
                int index = i;
                tvNum.setOnClickListener(v -> onSendCountClick(index, v));
                binding.llSend.addView(tvNum);
                binding.llSend.addView(imgLine);
            }
        }
        if (response.data.list != null && !response.data.list.isEmpty()) {
            // Preselects the first gift under whatever page the pager shows now, recording it in
            // selectedGiftMap before the adapter exists.
            selectGift(binding.vpAll.getCurrentItem(), response.data.list.get(0));
            tabList = new ArrayList<>();
            int initPos = 0;
            // In game mode initPos becomes the index of the first tab whose gtype matches
            // bagGiftType; outside game mode the pager is not moved here.
            if (gameMode) {
                // 游戏模式下默认打开 gtype 为 17 的 tab
                for (int i = 0; i < response.data.tabs.size(); i++) {
                    GiftTypeBean giftTypeBean = response.data.tabs.get(i);
                    if (giftTypeBean.gtype == bagGiftType) {
                        initPos = i;
                        break;
                    }
                }
            }
            tabList.addAll(response.data.tabs);
            // The tab strip and its divider show only when there are two or more categories; a
            // single category hides both.
            if (tabList.size() > 1) {
                binding.HsvTab.setVisibility(View.VISIBLE);
                binding.tabLine.setVisibility(View.VISIBLE);
                binding.llTabs.removeAllViews();
                int tabCount = tabList.size();
                for (int i = 0; i < tabCount; i++) {
                    GiftTypeBean item = tabList.get(i);
                    View inflateView = ChatViewHelper.inflateView(context, R.layout.view_gift_tab);
                    TextView tvGiftClassify = inflateView.findViewById(R.id.tv_gift_classify);
                    View vGiftLine = inflateView.findViewById(R.id.view_gift_line);
                    vGiftLine.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(2)));
                    // The first tab is styled as selected while it is built, to match the pager
                    // before any page change.
                    if (i == 0) {
                        vGiftLine.setVisibility(View.VISIBLE);
                        tvGiftClassify.setTextColor(Color.WHITE);
                    } else {
                        vGiftLine.setVisibility(View.INVISIBLE);
                        tvGiftClassify.setTextColor(Color.parseColor("#665860"));
                    }
                    // Tab clicks go through the pager; onPageSelected then calls selectTab, which
                    // restyles the tabs and loads the list.
                    inflateView.setOnClickListener(v -> onTabClick(item, v));
                    tvGiftClassify.setText(item.tle);
                    binding.llTabs.addView(inflateView);
                }
            } else {
                binding.HsvTab.setVisibility(View.GONE);
                binding.tabLine.setVisibility(View.GONE);
            }
            // The adapter receives the first list plus all tabs; the other tabs' lists arrive
            // later through loadGiftList.
            giftAdapter = new GiftAllAdapter(context, giftType, response.data.list, response.data.tabs);
            giftAdapter.setOnCallBackListener(bean -> onGiftSelected(bean));

            binding.vpAll.setAdapter(giftAdapter);
            if (gameMode) {
                // Guards against an index past the tab list; a changed page fires onPageSelected,
                // which loads that tab.
                binding.vpAll.setCurrentItem(initPos < tabList.size() ? initPos : 0);
            }
        }
        // The panel is shown even when the gift list is empty, so the balances and the level still
        // appear.
        showGiftPanel();
        // Replays a selectBagTab call made before the first show; showGiftPanel has just set
        // panelShown, so this call switches tabs instead of deferring again.
        if (pendingBagTab) { selectBagTab(); }
    }

    /** 彻底隐藏面板容器（动画后回调） */
    private void hideGiftContainer() {
        // Called from a 400 ms delayed post in hideGiftPanel, so the slide-out animation finishes
        // before the view goes GONE.
        binding.llGiftContainer.setVisibility(View.GONE);
    }

    /** 点击钻石 → 打开返回数据中的链接 */
    private void onCoinLinkClick(BaseModel<GiftResult> response, View view) {
        ChatServiceProxy.openLink(context, response.data.link);
    }

    /** 选择赠送数量 → 关闭数量面板 */
    private void onSendCountClick(int index, View view) {
        // The index matches both sendNums and countViews, because the rows were built in the same
        // loop.
        updateSendNum(index, sendNums);
        sendCountHelper.collapseArrow();
    }

    /** 点击 tab → 切换礼物分页 */
    private void onTabClick(GiftTypeBean tab, View v) {
        // indexOf finds the tab object captured when the row was built, which is the same instance
        // that is stored in tabList.
        binding.vpAll.setCurrentItem(tabList.indexOf(tab));
    }

    /** 礼物被选中 → 记录 ID，若是盲盒礼物则显示提示 */
    private void onGiftSelected(GiftItemBean giftItemBean) {
        selectGift(binding.vpAll.getCurrentItem(), giftItemBean);
        // Blind gifts reset the count to the first preset and show a hint with a price filled into
        // the translated text; any other gift hides the hint.
        if (giftItemBean.isBlindGift()) {
            binding.tvBlindPrice.setText(AppUtils.replacePlaceholder(
                    context.getString(R.string.HIMME_TRANSLATE_APP_673), "18888"));
            binding.llBlindHint.setVisibility(View.VISIBLE);
            updateSendNum(0, sendNums);
        } else {
            binding.llBlindHint.setVisibility(View.GONE);
        }
    }

    /** 盲盒提示点击 → 按当前礼物 ID 打开页面 */
    private void onBlindHintClick(Context cx, View v) {
        // Uses giftId at tap time, which is the last gift set by selectGift or by a send; the
        // context must be an Activity for the cast.
        ChatServiceProxy.showBlindGiftInfo((Activity) cx, giftId);
    }

    /** 底部"发礼物"按钮 → 分发到背包/普通赠送 */
    private void onSendGiftClick(View v) {
            // Only the tab of the visible page decides the path; with no tabs, or with a page past
            // the list, the normal send runs.
            int position = binding.vpAll.getCurrentItem();
            if (tabList != null && position < tabList.size()) {
                GiftTypeBean tab = tabList.get(position);
                if (tab.isBag() ) {
                    // The button stays disabled until the bag request succeeds or fails, which
                    // blocks double sends; the early returns in sendBagGift re-enable it.
                    binding.tvSendGift.setEnabled(false);
                    sendBagGift();
                    return;
                }
            }

            // Normal sends leave the button enabled, so repeated taps each post their own request.
            sendGift();
    }

    /** 连击按钮 → 缩放动画 + 重新赠送 */
    private void onComboClick(Context cx, View view) {
        // Each combo tap pulses the button to 1.2x on both axes and sends again with the current
        // gift, count and recipients.
        ChatServiceProxy.playComboSound(cx, binding.tvComboHit);
        ObjectAnimator.ofFloat(binding.flComboBtn, View.SCALE_X, 1f, 1.2f, 1f).start();
        ObjectAnimator.ofFloat(binding.flComboBtn, View.SCALE_Y, 1f, 1.2f, 1f).start();
        sendGift();
    }

    /** "全麦"开关 → 切换状态并全选/取消全选 */
    private void onSelectAllClick(View v) {
        // Reads the adapter state before flipping it, so the switch image and the seat selection
        // change together.
        boolean selected = selectUserAdapter.isSelectAll();
        setSelectAllState(!selected);
        selectUserAdapter.setAllSelect(!selected);
    }

    /** 点击数量 → 切换数量选择面板的显隐 */
    private void toggleSendPanel(View view) {
        binding.llSendParent.setVisibility(binding.llSendParent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** 点击外部收起数量面板 */
    private void onSendPanelHide(View view) {
        binding.llSendParent.setVisibility(View.GONE);
        // Collapses the arrow as well, so it does not stay expanded after a tap outside the panel.
        sendCountHelper.collapseArrow();
    }

    /** 点击礼物面板空白处 → 收起收礼人列表 */
    private void hideSendUser(View view) {
        // Bound to taps on the panel container, so a tap outside the recipient list closes it.
        if (binding.rvSendUser.getVisibility() == View.VISIBLE) {
            binding.rvSendUser.setVisibility(View.GONE);
        }
    }

    /** 空白遮罩点击 → 收起礼物面板 */
    private void onEmptyClick(View v) {
        hideGiftPanel();
    }

    /** 切换收礼人选择列表的显隐 */
    private void toggleSendUser(View v) {
        // The recipient list opens only when a room ID is set.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        if (binding.rvSendUser.getVisibility() == View.VISIBLE) {
            binding.rvSendUser.setVisibility(View.GONE);
        } else {
            binding.rvSendUser.setVisibility(View.VISIBLE);
        }
    }

    /** 麦位选中回调 → 更新"全麦"按钮状态 */
    private void onSeatSelected(RoomSeatBean bean) {
        // Keeps the select-all switch in step when seats are picked one at a time.
        setSelectAllState(selectUserAdapter.isSelectAll());
    }

    /** 收礼对象类型切换 → 更新 userType 与 UI 文案 */
    private void onSendUserSelected(Context cx, int position, ListItemBean item) {
        // Every mode first hides the seat row, the select-all switch and the send-all label, then
        // shows only what it needs, so switching modes leaves no stale controls.
        userType = position;
        binding.rvUser.setVisibility(View.GONE);
        binding.tvSelectAll.setVisibility(View.GONE);
        binding.tvSendAll.setVisibility(View.GONE);
        if (userType == 1) {
            binding.tvSelectUser.setText(cx.getString(R.string.HIMME_TRANSLATE_APP_284));
            binding.tvSendAll.setVisibility(View.VISIBLE);
        } else if (userType == 3) {
            binding.tvSelectUser.setText(cx.getString(R.string.HIMME_TRANSLATE_APP_283));
            // The seat row and the select-all switch appear only with more than one seat entry.
            if (selectUserAdapter.getData().size() > 1) {
                binding.rvUser.setVisibility(View.VISIBLE);
                binding.tvSelectAll.setVisibility(View.VISIBLE);
            }
        } else if (userType == 2) {
            UserInfoBean userInfo = item.userInfo;
            // Single mode keeps the previous userId and label when the chosen item has no user
            // info.
            if (userInfo != null) {
                userId = String.valueOf(userInfo.userid);
                binding.tvSelectUser.setText(item.userInfo.nickname);
            }
        }
        // Closes the list and collapses its arrow after every choice.
        binding.rvSendUser.setVisibility(View.GONE);
        userSelectHelper.collapseArrow();
    }

    /** 隐藏首充按钮 */
    private void hideBonus(String msg) {
        // The message from the first recharge callback is ignored; any callback hides the bonus
        // button.
        binding.flBonus.setVisibility(View.GONE);
    }

    /** 首充按钮点击 → 打开首充，回调时隐藏按钮 */
    private void onBonusClick(Context cx, View view) {
        ChatServiceProxy.showFirstRecharge(cx, this::hideBonus);
    }

    /** 隐藏连击按钮 */
    private void hideComboButton() {
        binding.flComboBtn.setVisibility(View.GONE);
    }

    /** 从服务端拉取钻石与免费币数量 */
    private void getCoinInfo() {
        // Refreshes only the two balance labels, and a missing bank object leaves them unchanged;
        // called when a shown panel is reopened and on activity resume.
        ApiClient.getService().getPaymentCoins()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<CoinResult>>() {
                    @Override
                    public void onNext(BaseModel<CoinResult> response) {
                        if (response == null || response.data == null || response.data.bank == null) {
                            return;
                        }
                        binding.tvDiamondCount.setText(response.data.bank.total);
                        binding.tvFreeCoinCount.setText(response.data.bank.freeCoins);
                    }
                });
    }

    /** 获取当前房间 ID */
    private String getRoomId() {
        return roomId;
    }

    /** 获取收礼人 ID 字符串（逗号分割，麦位模式时从已选麦位收集） */
    private String getUserIds() {
        // Seat mode joins the user IDs of selected seats with commas. Example: seats with users
        // 101 and 205 selected give "101,205,", trimmed to "101,205". No selection yields an empty
        // string, which both send methods reject.
        if (userType == 3) {
            List<RoomSeatBean> data = selectUserAdapter.getData();
            StringBuilder sb = new StringBuilder();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                RoomSeatBean roomSeatBean = data.get(i);
                if (roomSeatBean.isSelect) {
                    // Selected seats without user info are skipped, so an empty seat never adds an
                    // ID.
                    UserInfoBean userInfo = roomSeatBean.userInfo;
                    if (userInfo != null) {
                        sb.append(userInfo.userid).append(",");
                    }
                }
            }
            String userIds = sb.toString();
            // Drops the trailing comma; skipped when nothing was appended, since substring(0, -1)
            // would throw on an empty string.
            if (!TextUtils.isEmpty(userIds)) {
                userIds = userIds.substring(0, userIds.length() - 1);
            }

            return userIds;
        } else {
            // Other modes return the single userId set by setGiftContext or onSendUserSelected,
            // which may be null.
            return userId;
        }
    }

    // endregion

    // region click handlers
    /** 特权按钮点击 → 打开 famousDetail 本地链接 */
    private void onPrivilegeClick(View view) {
        ChatServiceProxy.openLink(context, Link.getLocalLink("famousDetail"));
    }

    // endregion

    // region banner auto-scroll
    /** Banner 自动滚动回调 → 切到下一页并重新调度 */
    private void autoScrollBanner() {
        // With the adapter's huge page count each step moves one page forward, and the adapter
        // maps the page back with modulo. Example: 3 banners starting at page 100 show index 1,
        // then 2, then 0.
        if (bannerAutoPlay) {
            binding.vpGiftBanner.setCurrentItem(binding.vpGiftBanner.getCurrentItem() + 1);
            // Re-posts itself, so the 5-second chain keeps going while auto-play stays on.
            scheduleBannerScroll();
        }
    }

    // endregion

    // region data loading (non-visual)
    /** 按 type 拉取对应分类的礼物列表 */
    private void loadGiftList(final int position, final int gtype) {
        // The position argument is used only for selectedGiftMap; the list is stored in the
        // adapter under gtype.
        ApiClient.getService().getGiftConfig(gtype)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    public void onNext(BaseModel<GiftResult> response) {
                        if (response == null || response.data == null) {
                            return;
                        }
                        // For gtype 6 the gift remembered for this page is marked again in the
                        // fresh list, keeping the pick across reloads, and with no entry the first
                        // item is chosen. An empty list removes the map entry keyed by the gtype
                        // value.
                        if (gtype == 6) {
                            if (response.data.list == null || response.data.list.isEmpty()) {
                                selectedGiftMap.remove(gtype);
                            } else {
                                if (selectedGiftMap.containsKey(position)) {
                                    Integer integer = selectedGiftMap.get(position);
                                    if (integer != null) {
                                        int listSize = response.data.list.size();
                                        for (int i = 0; i < listSize; i++) {
                                            final GiftItemBean data = response.data.list.get(i);
                                            // Comparing an Integer with an int unboxes it, so this
                                            // compares values; only the first match is marked.
                                            if (integer == data.gid) {
                                                response.data.list.get(i).isSelect = true;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    selectGift(position, response.data.list.get(0));
                                }
                            }
                        } else {
                            // Other types always preselect the first gift of the new list,
                            // replacing this page's remembered choice.
                            if (response.data.list != null && !response.data.list.isEmpty()) {
                                selectGift(position, response.data.list.get(0));
                            }
                        }

                        // Runs even when the list is null or empty, so the adapter receives
                        // whatever came back for this type.
                        giftAdapter.addData(gtype, response.data.list);
                    }
                });
    }

    /** 标记选中礼物并记录位置映射 */
    private void selectGift(int index, GiftItemBean item) {
        // Sets the shared giftId, marks the item, and overwrites the map entry for this page.
        giftId = item.gid;
        item.isSelect = true;

        selectedGiftMap.put(index, giftId);
    }

    /** 发送背包礼物 */
    private void sendBagGift() {
        // An empty type-6 list in the adapter stops the send with a toast; the button is enabled
        // again because onSendGiftClick disabled it.
        if (giftAdapter.isEmptyData(6)) {
            ToastUtil.showToast(context.getApplicationContext(), context.getString(R.string.HIMME_TRANSLATE_APP_785));
            binding.tvSendGift.setEnabled(true);
            return;
        }
        String userIds = getUserIds();

        // Seat mode resets the label to the seat text and needs at least one selected seat with a
        // user.
        if (userType == 3) {
            binding.tvSelectUser.setText(context.getString(R.string.HIMME_TRANSLATE_APP_283));
            if (TextUtils.isEmpty(userIds)) {
                ToastUtil.showToast(context.getApplicationContext(), "No one on the mic");
                binding.tvSendGift.setEnabled(true);
                return;
            }
        }

        int position = binding.vpAll.getCurrentItem();
        // The page's remembered gift wins over giftId, which may still hold a choice made on
        // another tab.
        Integer id = selectedGiftMap.get(position);
        if (null != id) {
            giftId = id;
        }


        // The payload carries the room ID twice, as roomid and tid, plus the recipient mode in
        // from.
        MixData mixData = new MixData();
        mixData.roomid = getRoomId();
        mixData.from = userType;
        mixData.tid = roomId;
        // The last argument is 2 for panel type 12 and 1 for every other type.
        ApiClient.getService().consumePropPack(giftId, sendNum, userIds, mixData.toString(), giftType == 12 ? 2 : 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Enables the send button again on failure, so the user can retry.
                        binding.tvSendGift.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseModel<SendGiftResult> response) {
                        // Enabled again before the null check, so an empty response also unlocks
                        // the button.
                        binding.tvSendGift.setEnabled(true);
                        if (response == null || response.data == null) {
                            return;
                        }
                        ChatServiceProxy.logSendGift();
                        if (callback != null) {
                            callback.onCallBack("");
                        }
                        // Bag sends update the type-6 gift counts from the response instead of the
                        // balance labels.
                        giftAdapter.updateBagGiftCount(6, response.data);
                        // Types 3 and 12 skip both the full-screen animation and the fly-in.
                        if (giftType != 3 && giftType != 12) {
                            playAnim(response.data.animate);
                            ChatViewHelper.playFlyInAnimation((BaseActivity) context, binding.flAnim, animView, response.data.img);
                        }
                        // A null experienceInfo hides the level block.
                        bindLevel(response.data.experienceInfo);
                    }
                });
    }

    /** 普通赠送 */
    private void sendGift() {
        int pos = binding.vpAll.getCurrentItem();
        Integer id = selectedGiftMap.get(pos);
        if (null != id) {
            giftId = id;
        }


        // Room fields are set only when a room ID exists, and tid only for type 10; game mode adds
        // gameId.
        MixData mixData = new MixData();
        mixData.from = userType;
        if (!TextUtils.isEmpty(roomId)) {
            mixData.roomid = getRoomId();
            if (giftType == 10) {
                mixData.tid = roomId;
            }
        }
        if (gameMode) {
            mixData.gameId = gameId;
        }
        String userIds = getUserIds();
        // In seat mode, no selected seat with a user stops here with a toast, before any request
        // is made.
        if (userType == 3) {
            binding.tvSelectUser.setText(context.getString(R.string.HIMME_TRANSLATE_APP_283));
            if (TextUtils.isEmpty(userIds)) {
                ToastUtil.showToast(context.getApplicationContext(), "please select a user first");
                return;
            }
        }
        // gtype falls back to 0 when the tabs are missing or the page is past the list.
        int gtype = 0; // default value for gtype
        if (tabList != null && pos < tabList.size()) {
            GiftTypeBean bean = tabList.get(pos);
            gtype = bean.gtype;
        }
        ApiClient.getService().sendGift(giftId, giftType, gtype, userIds, sendNum, mixData.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {
                    @Override
                    public void onNext(BaseModel<SendGiftResult> response) {
                        if (response == null || response.data == null) {
                            return;
                        }
                        ChatServiceProxy.logSendGift();
                        if (callback != null) {
                            callback.onCallBack("");
                        }
                        // Balances come from the send response, so no separate coin request is
                        // needed.
                        binding.tvDiamondCount.setText(response.data.coinstotal);
                        binding.tvFreeCoinCount.setText(response.data.freeCoins);
                        if (giftType != 3 && giftType != 12) {
                            playAnim(response.data.animate);
                            ChatViewHelper.playFlyInAnimation((BaseActivity) context, binding.flAnim, animView, response.data.img);
                        }
                        // Combo gifts close the panel and start the combo button's progress; when
                        // it finishes, hideComboButton hides the button.
                        if (response.data.isComboGift()) {
                            hideGiftPanel();
                            binding.flComboBtn.setVisibility(View.VISIBLE);
                            binding.comboPb.startProgress(0, Color.BLACK);
                        }

                        bindLevel(response.data.experienceInfo);
                    }
                });
    }

    // endregion

    // region UI refresh helpers
    /** 更新赠送数量文字、选中高亮并收起数量面板 */
    private void updateSendNum(int position, int[] nums) {
        // The count panel closes even when the index is rejected.
        binding.llSendParent.setVisibility(View.GONE);
        // A missing preset array or an index past it leaves sendNum and the label unchanged.
        // Example: presets {1,10,99} and index 2 set sendNum to 99 and color the third row pink.
        if (nums != null && position < nums.length) {
            sendNum = nums[position];
            binding.tvNum.setText(String.valueOf(sendNum));
        } else {
            return;
        }

        for (int i = 0, length = nums.length; i < length; i++) {
            // countViews may be null or shorter before bindGiftResult builds it, so each row is
            // bounds-checked.
            if (countViews != null && i < countViews.size()) {
                if (i == position) {
                    countViews.get(i).setTextColor(Color.parseColor("#FF349C"));
                } else {
                    countViews.get(i).setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
    }

    /** 绑定 Banner 适配器、开启自动播放 */
    private void bindBanner(List<ActivityBannerBean> list) {
        // An empty or missing banner list only hides the pager.
        if (list == null || list.isEmpty()) {
            binding.vpGiftBanner.setVisibility(View.GONE);
        } else {
            binding.vpGiftBanner.setVisibility(View.VISIBLE);
            bannerAdapter = new BannerPagerAdapter(list);
            binding.vpGiftBanner.setAdapter(bannerAdapter);
            // Starts at page 100 of the looping adapter so the user can swipe backward; page 100
            // shows banner index 100 modulo the banner count.
            binding.vpGiftBanner.setCurrentItem(100);
            bannerAutoPlay = true;
            scheduleBannerScroll();
        }
    }

    /** 绑定等级信息：更新等级文字、经验条宽度、升级差距文案 */
    private void bindLevel(LevelBean bean) {
        if (bean != null) {
            binding.tvLevel.setText("Lv" + bean.level);
            long currentLevelExp = bean.experience;
            long nextLevelExp = bean.nextExperience;
            // The full bar is 200dp wide; the fill is that width times experience divided by
            // next-level experience.
            long maxSize = AppUtils.dpToPx(200);
            if (nextLevelExp > 0) {
                float rate = currentLevelExp * 1f / nextLevelExp;
                // Ratios strictly between 0.95 and 1 are capped at 0.95. Example: 980 of 1000
                // gives 0.98, which is drawn as 190dp instead of 196dp.
                if (rate < 1f && rate > 0.95f) {
                    rate = 0.95f;
                }
                // The cast requires viewLevel to sit inside a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (LayoutParams) binding.viewLevel.getLayoutParams();
                layoutParams.width = (int) (maxSize * rate);
                binding.viewLevel.setLayoutParams(layoutParams);
            }

            binding.tvPrivilege.setBackground(ShapeDrawables.gradientStrokeDrawable(Color.parseColor("#FF3097"), Color.parseColor("#FF944A"), 2, AppUtils.dpToPx(16)));
            binding.tvPrivilege.setOnClickListener(v -> onPrivilegeClick(v));

            long experienceDiff = bean.getExperienceDiff();
            // With no remaining gap, the previous description text is left unchanged.
            if (experienceDiff > 0) {
                String diff = String.valueOf(experienceDiff);
                // The placeholders get the gap and the next level. Example: level 4 with a gap of
                // 250 fills in 250 and 5, and the first "250" in the text is tinted and enlarged
                // 1.1x.
                String content = AppUtils.fillPlaceholders(context.getString(R.string.HIMME_TRANSLATE_APP_949), new String[]{diff, String.valueOf(bean.level + 1)});
                SpannableString spanContent = new SpannableString(content);
                ForegroundColorSpan foreground = new ForegroundColorSpan(Color.parseColor("#9f8192"));
                int startIndex = content.indexOf(diff);
                spanContent.setSpan(foreground, startIndex, startIndex + diff.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
                spanContent.setSpan(relativeSizeSpan, startIndex, startIndex + diff.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvLevelDesc.setText(spanContent);
            }
            binding.flLevelInfo.setVisibility(View.VISIBLE);
        } else {
            binding.flLevelInfo.setVisibility(View.GONE);
        }
    }

    /** 设置"全麦"开关的视觉状态（开/关） */
    private void setSelectAllState(boolean on) {
        if (on) {
            // A negative 12dp padding on the end side when on, or on the start side when off,
            // shifts the content for each state.
            binding.tvSelectAll.setBackgroundResource(R.drawable.icon_seat_switch_on);
            binding.tvSelectAll.setPaddingRelative(0, 0, AppUtils.dpToPx(-12), 0);
        } else {
            binding.tvSelectAll.setBackgroundResource(R.drawable.icon_seat_switch_off);
            binding.tvSelectAll.setPaddingRelative(AppUtils.dpToPx(-12), 0, 0, 0);
        }
    }

    /** 调度 Banner 自动滚动（5 秒后再滚动） */
    private void scheduleBannerScroll() {
        // Scrolling starts only with two or more banners and auto-play on.
        if (bannerAdapter != null && bannerAdapter.getBannerCount() > 1 && bannerAutoPlay) {
            // Each auto-scroll re-posts itself; a pending post is removed first, so only one
            // 5-second chain runs. hideGiftPanel stops the chain only by clearing bannerAutoPlay,
            // which autoScrollBanner checks before moving.
            binding.vpGiftBanner.removeCallbacks(bannerScrollTask);
            binding.vpGiftBanner.postDelayed(bannerScrollTask, 5000L);
        }
    }

    // endregion

    // region public API
    /** 展示一条送礼动画 */
    public void showGiftAnim(SendGiftBean bean) {
        // Beans without an image are ignored.
        if (bean != null && !TextUtils.isEmpty(bean.getImg())) {
            binding.llGiftAnim.receiveGift(bean);
        }
    }

    /** 设置麦位列表（合并已选状态） */
    public void setSeatList(List<RoomSeatBean> list) {
        // A null or empty list leaves the current seats unchanged.
        if (list != null && !list.isEmpty()) {
            List<RoomSeatBean> data = selectUserAdapter.getData();
            if (!data.isEmpty()) {
                // Carries selection over by seat number, so a refreshed seat list keeps the user's
                // picks; seats missing from the new list are dropped.
                for (RoomSeatBean oldSeat : data) {
                    for (RoomSeatBean newSeat : list) {
                        if (oldSeat.seat == newSeat.seat) {
                            newSeat.isSelect = oldSeat.isSelect;
                            break;
                        }
                    }
                }
            }
            selectUserAdapter.setNewData(list);
        }
    }

    /** 停止礼物动画 */
    public void stopGiftAnim() {
        binding.llGiftAnim.resetAll();
    }

    /** 收起礼物面板 */
    public void hideGiftPanel() {
        // Slides out over 400 ms and hides after the same delay, so isGiftPanelShown stays true
        // while the animation runs.
        ObjectAnimator.ofFloat(binding.llGiftContainer, View.TRANSLATION_Y, 0, panelOffset).setDuration(400).start();
        binding.llGiftContainer.postDelayed(() -> hideGiftContainer(), 400L);
        binding.rvSendUser.setVisibility(View.GONE);

        // Stops banner scrolling; panelShown stays true, so reopening with the same type reuses
        // the bound data.
        bannerAutoPlay = false;
    }

    /** 面板是否已展示 */
    public boolean isGiftPanelShown() {
        // Reads the container's visibility instead of panelShown, which stays true after hiding.
        return binding.llGiftContainer.getVisibility() == View.VISIBLE;
    }

    /** 释放资源：清空动画、取消回调 */
    public void release() {
        // Stops the combo progress, removes the views in the animation host and clears the gift
        // animation list.
        binding.comboPb.stopProgress();
        binding.flAnim.removeAllViews();
        binding.llGiftAnim.destroyAll();
        callback = null;
    }

    /** 设置礼物动画容器与回调 */
    public void setCallback(View animView, Callback2<String> callback) {
        this.animView = animView;
        this.callback = callback;
    }
    // endregion

    /** 设置用户信息（单人赠送） */
    public void setUserInfo(int type, String userId, String name, String roomid) {
        // Shortcut for a single recipient, with no seat selection.
        setGiftContext(false, type, userId, name, roomid);
    }

    /** 设置完整的赠送上下文：类型、目标用户、房间 ID */
    public void setGiftContext(boolean needUserSelect, int type, String userId, String name, String roomid) {
        // Undoes the disabled, icon-free label state that types 12 and 15 set, using the icons
        // saved in the constructor.
        binding.tvSendGift.setEnabled(true);
        if (!binding.tvSelectUser.isEnabled()) {
            binding.tvSelectUser.setCompoundDrawablesRelativeWithIntrinsicBounds(selectUserArrow[0], selectUserArrow[1], selectUserArrow[2], selectUserArrow[3]);
            binding.tvSelectUser.setEnabled(true);
        }
        this.roomId = roomid;
        binding.tvSelectUser.setText(name);
        // A different type forces a fresh config request below, since the bound gifts belong to
        // the old type.
        if (giftType != type) {
            panelShown = false;
        }
        if (type == 11) {
            binding.tvSelectUser.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSelectUser.setVisibility(View.VISIBLE);
        }
        giftType = type;
        this.userId = userId;
        binding.tvSendAll.setVisibility(View.GONE);
        // Seat mode shows the seat row and the select-all switch; type 12 also hides the recipient
        // label.
        if (needUserSelect) {
            userType = 3;

            binding.rvUser.setVisibility(View.VISIBLE);
            binding.tvSelectAll.setVisibility(View.VISIBLE);
            if (type == 12) {
                binding.tvSelectUser.setVisibility(View.GONE);
            }
        } else {
            userType = 2;
            binding.rvUser.setVisibility(View.GONE);
            binding.tvSelectAll.setVisibility(View.GONE);

            // With no name the whole recipient area is hidden; types 12 and 15 keep the name but
            // disable the label and remove its icons.
            if (TextUtils.isEmpty(name)) {
                binding.llSelectUserView.setVisibility(View.GONE);
            } else {
                if (type == 12 || type == 15) {
                    binding.tvSelectUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.tvSelectUser.setEnabled(false);
                }

            }
        }

        // Reopening with the same type only refreshes balances and slides the panel in; otherwise
        // the config is fetched, and bindGiftResult shows the panel when it arrives.
        if (panelShown) {
            getCoinInfo();
            showGiftPanel();
        } else {
            ApiClient.getService().getGiftConfig(type)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                        @Override
                        public void onNext(BaseModel<GiftResult> response) {
                            // Stored before binding so the bind reads this response.
                            SendGiftView.this.giftResult = response;
                            bindGiftResult();
                        }
                    });
        }
    }

    /** 滑入显示礼物面板，并启动 Banner 自动滚动 */
    public void showGiftPanel() {
        // panelShown is set before the animation starts, so selectBagTab acts at once instead of
        // deferring.
        panelShown = true;
        binding.llGiftContainer.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(binding.llGiftContainer, View.TRANSLATION_Y, panelOffset, 0).setDuration(400).start();
        if (bannerAdapter != null) {
            bannerAutoPlay = true;
            scheduleBannerScroll();
        }
    }

    /** 设置动画是否展示 */
    public void setAnimShow(boolean show) {
        if (show) {
            binding.flAnim.setVisibility(View.VISIBLE);
            binding.llGiftAnim.setVisibility(View.VISIBLE);
        } else {
            binding.flAnim.setVisibility(View.GONE);
            binding.llGiftAnim.setVisibility(View.GONE);
        }
    }

    /** 选中背包 tab：切换到背包 tab 并加载礼物列表 */
    public void selectBagTab() {
        // Before the first show, the request is deferred through pendingBagTab and replayed by
        // bindGiftResult.
        if (panelShown) {
            pendingBagTab = false;
            if (tabList == null) { return; }
            int tabCount = tabList.size();
            for (int i = 0; i < tabCount; i++) {
                GiftTypeBean item = tabList.get(i);
                if (item.isBag()) {
                    // If the bag tab is already current, setting the same page would not fire
                    // onPageSelected, so its list is loaded directly; otherwise the page change
                    // lets selectTab load it.
                    int position = binding.vpAll.getCurrentItem();
                    if (i == position) {
                        loadGiftList(i, tabList.get(i).gtype);
                    } else {
                        binding.vpAll.setCurrentItem(i);
                    }
                    break;
                }
            }
        } else {
            pendingBagTab = true;
        }
    }

    /** 播放礼物动画 */
    public void playAnim(AnimBean animBean) {
        AnimPlayHelper.enqueue(binding.flAnim, animBean);
    }

    /** 播放礼物动画，带回调 */
    public void playAnimWithCallback(AnimBean animBean, Callback2<String> callback) {
        AnimPlayHelper.enqueueWithCallback(binding.flAnim, animBean, callback);
    }

    // region inner: BannerPagerAdapter
    /** 无限循环 Banner 适配器 — 返回 Integer.MAX_VALUE 实现伪无限滚动 */
    private static class BannerPagerAdapter extends PagerAdapter {
        private final List<ActivityBannerBean> banners;

        public BannerPagerAdapter(List<ActivityBannerBean> banners) {
            this.banners = banners;
        }

        public int getBannerCount() {
            // A null list counts as zero, which keeps scheduleBannerScroll from starting.
            return banners != null ? banners.size() : 0;
        }

        /** 点击 Banner 图 → 打开对应链接 */
        private void openBannerLink(ViewGroup container, int position, View v) {
            // position has already been reduced to a real banner index by instantiateItem.
            ChatServiceProxy.openLink(container.getContext(), banners.get(position).link);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            if (banners != null) {
                // Maps the virtual page to a banner. Example: with 3 banners, page 101 shows index
                // 2.
                position %= banners.size();
                if (position < banners.size()) {
                    ILFactory.getLoader().loadNet(imageView, banners.get(position).img, ILoader.Options.defaultOptions());

                    int realIndex = position;
                    imageView.setOnClickListener(v -> openBannerLink(container, realIndex, v));
                }
            }

            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key object is the ImageView itself.
            return view == object;
        }
    }
    // endregion

    // region constructors
    public SendGiftView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates the layout with this view as parent and attaches it, then binds the generated
        // class to the result.
        this.binding = ViewSendGiftBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_send_gift, this));
        selectedGiftMap = new ArrayMap<>();
        binding.llContentView.setBackground(ShapeDrawables.verticalGradientOnly(new int[]{Color.parseColor("#1B1216"), Color.parseColor("#100C0E")}));
        binding.flLevelBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#51414A"), AppUtils.dpToPx(2)));
        binding.viewLevel.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FF3097"), AppUtils.dpToPx(2)));
        // Applies the app's layout direction to the panel container when the helper exists.
        if (LanguageChangeHelper.getHelper() != null) {
            LanguageChangeHelper.getHelper().setLayoutDirection(binding.llGiftContainer);
        }
        binding.llBlindHint.setOnClickListener(v -> onBlindHintClick(context, v));
        panelOffset = AppUtils.dpToPx(700);
        binding.rvSendUser.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#302A2E"), AppUtils.dpToPx(10)));
        binding.tvSendGift.setOnClickListener(v -> onSendGiftClick(v));
        binding.llGiftContainer.setOnClickListener(v -> hideSendUser(v));
        binding.viewEmpty.setOnClickListener(v -> onEmptyClick(v));
        userSelectHelper = new ExpandArrowHelper(binding.tvSelectUser);
        // Saves the label's starting icons so setGiftContext can restore them after types 12 or 15
        // clear them.
        selectUserArrow = binding.tvSelectUser.getCompoundDrawablesRelative();
        userSelectHelper.setOnContentClickListener(v -> toggleSendUser(v));
        binding.tvSelectUser.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#302A2E"), AppUtils.dpToPx(14)));
        ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) binding.vpGiftBanner.getLayoutParams();
        // Banner height scales with screen width at 58/375. Example: a 1080px-wide screen gives
        // about 167px. The cast requires an Activity context.
        float scale = AppUtils.getScreenWidth((Activity) context) * 58 / 375f;
        bannerLayoutParams.height = (int) scale;
        binding.vpGiftBanner.setLayoutParams(bannerLayoutParams);
        // Starts hidden; showGiftPanel makes it visible.
        binding.llGiftContainer.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvUser.setLayoutManager(layoutManager);
        binding.rvUser.setHasFixedSize(true);
        binding.rvUser.setItemAnimator(null);
        selectUserAdapter = new SelectUserAdapter(context, null);
        selectUserAdapter.setListener(item -> onSeatSelected(item));
        binding.rvUser.setAdapter(selectUserAdapter);
        SendGiftUserAdapter sendGiftUserAdapter = new SendGiftUserAdapter(null);
        sendGiftUserAdapter.setOnSelectListener((itemType, item) -> onSendUserSelected(context, itemType, item));
        binding.rvSendUser.setAdapter(sendGiftUserAdapter);
        FirstRechargeBean firstRecharge = UserManager.getInstance().getFirstRecharge();
        if (firstRecharge != null && firstRecharge.needShow()) {
            binding.flBonus.setVisibility(View.VISIBLE);
            binding.flBonus.setOnClickListener(v -> onBonusClick(context, v));
            Drawable drawable = ShapeDrawables.horizontalGradientRect(Color.parseColor("#B069FF"), Color.parseColor("#6547FE"), AppUtils.dpToPx(7));
            binding.flBonus.setBackground(drawable);
        } else {
            binding.flBonus.setVisibility(View.GONE);
        }
        binding.rvUser.setVisibility(View.VISIBLE);
        // Page changes drive tab styling and list loading; tabList must be set before pages
        // change, and bindGiftResult sets it before attaching the adapter.
        binding.vpAll.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                selectTab(position, tabList.get(position));
            }
        });
        // When the combo progress ends, the combo button hides.
        binding.comboPb.setOnFinishListener(() -> hideComboButton());
        binding.tvComboHit.setOnClickListener(v -> onComboClick(context, v));
        setSelectAllState(false);
        binding.tvSelectAll.setOnClickListener(v -> onSelectAllClick(v));
        binding.flSendCount.setBackground(ShapeDrawables.gradientStrokeDrawable(Color.parseColor("#FF3097"), Color.parseColor("#FF944A"), 2, AppUtils.dpToPx(18)));
        float[] corners;
        // The Arabic locale rounds the opposite side of the send button from other locales.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            corners = new float[]{AppUtils.dpToPx(18), AppUtils.dpToPx(18), 0f, 0f, 0f, 0f, AppUtils.dpToPx(18), AppUtils.dpToPx(18)};
        } else {
            corners = new float[]{0f, 0f, AppUtils.dpToPx(18), AppUtils.dpToPx(18), AppUtils.dpToPx(18), AppUtils.dpToPx(18), 0f, 0f};
        }
        binding.tvSendGift.setBackground(ShapeDrawables.horizontalGradientArrayRadii(new int[]{Color.parseColor("#FF3097"), Color.parseColor("#FF944A")}, corners));
        sendCountHelper = new ExpandArrowHelper(binding.tvNum);
        sendCountHelper.setOnContentClickListener(v -> toggleSendPanel(v));
        binding.llSendParent.setOnClickListener(v -> onSendPanelHide(v));
        // Fixed two-entry recipient menu: the seat entry, then the everyone entry, each with only
        // a nickname.
        List<ListItemBean> list = new ArrayList<>();
        ListItemBean gift = new ListItemBean();
        gift.nickname = context.getString(R.string.HIMME_TRANSLATE_APP_283);
        list.add(gift);
        ListItemBean all = new ListItemBean();
        all.nickname = context.getString(R.string.HIMME_TRANSLATE_APP_284);
        list.add(all);
        sendGiftUserAdapter.setNewData(list);
        // Only AppCompatActivity hosts get the lifecycle hook; in other hosts balances are not
        // refreshed on resume.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            Lifecycle lifecycle = activity.getLifecycle();
            final Lifecycle curLifecycle = lifecycle;

            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Unregisters itself on destroy, so the lifecycle no longer holds this
                    // observer or the view it references.
                    curLifecycle.removeObserver(this);
                }

                // 页面恢复时刷新余额
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // Balances refresh on resume only while the panel is visible.
                    if (SendGiftView.this.isGiftPanelShown()) {
                        getCoinInfo();
                    }
                }
            });
        }
    }
    // endregion
}
