/*
 * A bottom-sheet style dialog for sending a gift to a target user, opened through showForTarget,
 * which stores the target, room and animation views and then fetches the gift configuration. The
 * first response fills the coin balance, the send-count choices and the category tabs, and caches
 * the first tab's gift list. Other tabs load on demand into a per-type cache, and each tab
 * remembers its own selected gift. Sending posts the selection and count, updates the balance, may
 * broadcast a timeline update for the room, plays an SVGA or fly-in effect, and dismisses the
 * dialog either at once or after a delay.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GiftResult;
import com.chat.common.bean.GiftTypeBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.MixData;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.bean.event.DynamicTimelineGiftUpdate;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.AnimPlayHelper;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ExpandArrowHelper;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogDynamicGiftBinding;
import com.chat.voice.ui.adapter.DynamicGiftGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//动态发送礼物弹窗
public class DynamicGiftDialog extends BindingDialog<DialogDynamicGiftBinding, String> {
    /**
     * Receiver of the gift, passed to the send request; set only by showForTarget.
     */
    private String targetId;
    /**
     * When non-empty, it is attached to the send payload and enables the timeline update event
     * after a successful send.
     */
    private String roomId;
    /**
     * Category tabs in display order; tabIndex indexes into this list.
     */
    private final List<GiftTypeBean> giftTypes = new ArrayList<>();
    /**
     * Gift lists cached by category gtype, so a tab that was already loaded is shown without a new
     * request.
     */
    private final Map<Integer, List<GiftItemBean>> giftsByType = new HashMap<>();
    /**
     * Last selected gift id per tab index, used by showGifts to restore the choice when the user
     * returns to a tab.
     */
    private final Map<Integer, Integer> selectedGiftByTab = new HashMap<>();
    private DynamicGiftGridAdapter gridAdapter;
    private GiftItemBean selectedGift;
    /**
     * Index of the visible tab; async responses compare their own captured index against it to
     * drop results for tabs that are no longer shown.
     */
    private int tabIndex;
    private int selectedGiftId;
    /**
     * Defaults to a single count of 1 until the server sends its own list of counts.
     */
    private int[] sendCounts = new int[]{1};
    private int sendCount = 1;
    /**
     * Rows of the count popup, in the same order as sendCounts; stays null until
     * buildSendCountViews runs.
     */
    private List<TextView> sendCountViews;
    private ExpandArrowHelper sendCountPopup;
    private View anchorView;
    /**
     * View the fly-in animation targets; showForTarget falls back to anchorView when none is
     * given.
     */
    private View fallbackView;
    /**
     * Optional layout outside the dialog; when set, the effects play there and the dialog closes
     * right after a successful send.
     */
    private FrameLayout flyAnimLayout;
    /**
     * Filled from the first config response, so the recharge button does nothing before that
     * response arrives.
     */
    private Link rechargeLink;

    public DynamicGiftDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        setupWindow();
        setFullWidth();
        setHeightRatio(0.72f);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        binding.flDynamicSendCount.setBackground(ShapeDrawables.gradientStrokeDrawable(
                Color.parseColor("#FF3097"),
                Color.parseColor("#FF944A"),
                2, AppUtils.dpToPx(18)));
        // The corner radii are mirrored for the Arabic locale: one layout rounds the first and
        // last corner pairs, the other the middle two, so the rounded end of the send button swaps
        // sides with text direction.
        boolean arb = LanguageChangeHelper.getHelper().isArbLocale();
        float[] radii = arb
                ? new float[]{AppUtils.dpToPx(18), AppUtils.dpToPx(18), 0, 0,
                0, 0, AppUtils.dpToPx(18), AppUtils.dpToPx(18)}
                : new float[]{0, 0, AppUtils.dpToPx(18), AppUtils.dpToPx(18),
                AppUtils.dpToPx(18), AppUtils.dpToPx(18), 0, 0};
        binding.tvDynamicGiftSend.setBackground(ShapeDrawables.horizontalGradientArrayRadii(
                new int[]{Color.parseColor("#FF3097"), Color.parseColor("#FF944A")}, radii));
        // The arrow helper wraps the count label and toggles the count panel when the label is
        // tapped.
        sendCountPopup = new ExpandArrowHelper(binding.tvDynamicGiftNum);
        sendCountPopup.setOnContentClickListener(this::onSendCountToggle);
        // Tapping the open count panel closes it and resets the arrow, without choosing a count.
        binding.llDynamicSendParent.setOnClickListener(this::hideSendPanel);
        // The dim area acts in two steps: the first tap closes an open count panel and the next
        // tap dismisses the dialog.
        binding.viewDynamicGiftDim.setOnClickListener(this::onDimClick);
        binding.tvDynamicGiftSend.setOnClickListener(this::onSendClick);
        binding.flDynamicGiftRecharge.setOnClickListener(this::onRechargeClick);
        gridAdapter = new DynamicGiftGridAdapter();
        gridAdapter.setListener(this::onGiftSelected);
        // Four-column grid; the spacing decoration is also told about the Arabic locale so the
        // column gaps mirror correctly.
        binding.rvDynamicGiftGrid.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvDynamicGiftGrid.addItemDecoration(new XGridSpacingItemDecoration(4, 0,
                true, LanguageChangeHelper.getHelper().isArbLocale()));
        binding.rvDynamicGiftGrid.setAdapter(gridAdapter);
    }

    private void hideSendPanel(View view) {
        binding.llDynamicSendParent.setVisibility(View.GONE);
        sendCountPopup.collapseArrow();
    }

    private void onDimClick(View view) {
        if (binding.llDynamicSendParent.getVisibility() == View.VISIBLE) {
            binding.llDynamicSendParent.setVisibility(View.GONE);
            sendCountPopup.collapseArrow();
        } else {
            dismissDialog();
        }
    }

    private void onSendClick(View view) {
        sendGift();
    }

    private void onRechargeClick(View view) {
        if (rechargeLink != null) {
            ChatServiceProxy.openLink(activity, rechargeLink);
        }
    }

    /**
     * Records the choice under the current tab so that showGifts can restore it after a tab
     * switch.
     */
    private void onGiftSelected(GiftItemBean gift) {
        selectedGift = gift;
        selectedGiftId = gift.gid;
        selectedGiftByTab.put(tabIndex, selectedGiftId);
    }

    /**
     * Applies the chosen count, then collapses the arrow; selectSendCount already hides the panel.
     */
    private void onSendCountClick(int index, View view) {
        selectSendCount(index, sendCounts);
        sendCountPopup.collapseArrow();
    }

    private void onTabClick(int index, View view) {
        selectTab(index);
    }

    /**
     * Only shows or hides the panel; the arrow state is left to the arrow helper.
     */
    private void onSendCountToggle(View view) {
        binding.llDynamicSendParent.setVisibility(binding.llDynamicSendParent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the initial configuration and resets all tab and selection state from it, so calling
     * it again after a previous load replaces the old data instead of merging with it.
     */
    private void loadGifts() {
        ApiClient.getService()
                .getGiftConfig(15)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The toast text falls back to an empty string when the error carries no
                        // message.
                        ToastUtil.showToast(activity.getApplicationContext(), error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "");
                    }

                    @Override
                    public void onNext(BaseModel<GiftResult> t) {
                        if (t == null || t.data == null) {
                            return;
                        }
                        GiftResult r = t.data;
                        // Kept for the recharge button; the balance label below opens the same
                        // link.
                        rechargeLink = r.link;
                        binding.tvDynamicGiftDiamondCount.setText(TextUtils.isEmpty(r.coins) ? "0" : r.coins);
                        binding.tvDynamicGiftDiamondCount.setOnClickListener(v -> openResultLink(r, v));
                        // Counts are replaced only when the server sends a non-empty list, and the
                        // first entry becomes the active count, matching the row that
                        // buildSendCountViews highlights.
                        if (r.sendNum != null && r.sendNum.length > 0) {
                            sendCounts = r.sendNum;
                            sendCount = sendCounts[0];
                            binding.tvDynamicGiftNum.setText(String.valueOf(sendCount));
                            buildSendCountViews();
                        }
                        // Clearing the caches and the selection here keeps stale gifts from a
                        // previous load from being restored by showGifts.
                        giftTypes.clear();
                        giftsByType.clear();
                        selectedGiftByTab.clear();
                        selectedGift = null;
                        selectedGiftId = 0;
                        if (r.tabs != null) {
                            giftTypes.addAll(r.tabs);
                        }
                        // The initial response carries the gift list of the first tab, so it is
                        // cached under that tab's gtype and selectTab(0) can show it without a
                        // second request; if it is empty, selectTab fetches it instead.
                        if (!giftTypes.isEmpty() && r.list != null && !r.list.isEmpty()) {
                            giftsByType.put(giftTypes.get(0).gtype, new ArrayList<>(r.list));
                        }
                        buildTabs();
                        if (!giftTypes.isEmpty()) {
                            selectTab(0);
                        } else {
                            gridAdapter.setData(null);
                        }
                    }

                    private void openResultLink(GiftResult result, View v) {
                        ChatServiceProxy.openLink(activity, result.link);
                    }

                });
    }

    /**
     * The tabIndex parameter shadows the field, and each callback compares the two so a slow
     * response for a tab the user has left only fills the cache and does not repaint the grid.
     */
    private void loadGiftsOfType(int tabIndex, int gtype) {
        ApiClient.getService()
                .getGiftConfig(gtype)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure clears the grid and the selection only if this tab is still
                        // visible, so sendGift cannot go out with a gift from another tab.
                        if (tabIndex == DynamicGiftDialog.this.tabIndex) {
                            selectedGift = null;
                            selectedGiftId = 0;
                            gridAdapter.setData(null);
                        }
                        ToastUtil.showToast(activity.getApplicationContext(), error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "");
                    }

                    @Override
                    public void onNext(BaseModel<GiftResult> t) {
                        if (t != null && t.data != null && t.data.list != null) {
                            // Cached even when the tab is no longer visible, so returning to it
                            // later shows the list at once.
                            giftsByType.put(gtype, new ArrayList<>(t.data.list));
                            if (tabIndex == DynamicGiftDialog.this.tabIndex) {
                                showGifts(t.data.list);
                            }
                        } else {
                            if (tabIndex == DynamicGiftDialog.this.tabIndex) {
                                selectedGift = null;
                                selectedGiftId = 0;
                                gridAdapter.setData(null);
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds the tab strip from giftTypes; with zero or one category the strip is hidden,
     * because there is nothing to switch between.
     */
    private void buildTabs() {
        binding.llDynamicGiftTabs.removeAllViews();
        if (giftTypes.size() <= 1) {
            binding.llDynamicGiftTabs.setVisibility(View.GONE);
            return;
        }
        binding.llDynamicGiftTabs.setVisibility(View.VISIBLE);
        for (int i = 0; i < giftTypes.size(); i++) {
            GiftTypeBean bean = giftTypes.get(i);
            TextView tab = (TextView) activity.getLayoutInflater().inflate(R.layout.item_dynamic_gift_tab, binding.llDynamicGiftTabs, false);
            tab.setText("# " + (TextUtils.isEmpty(bean.tle) ? "" : bean.tle));
            // Copied into a final local so each click lambda keeps its own index rather than the
            // loop variable.
            final int idx = i;
            tab.setOnClickListener(v -> onTabClick(idx, v));
            binding.llDynamicGiftTabs.addView(tab);
        }
        updateTabStyles();
    }

    /**
     * Out-of-range indexes are ignored, which also covers an empty tab list. A cached non-empty
     * list is shown at once; an empty or missing one triggers a fetch, so a tab whose last
     * response was empty is requested again on each visit.
     */
    private void selectTab(int index) {
        if (index < 0 || index >= giftTypes.size()) {
            return;
        }
        tabIndex = index;
        updateTabStyles();
        GiftTypeBean bean = giftTypes.get(index);
        List<GiftItemBean> cached = giftsByType.get(bean.gtype);
        if (cached != null && !cached.isEmpty()) {
            showGifts(cached);
        } else {
            loadGiftsOfType(index, bean.gtype);
        }
    }

    /**
     * Skipped while the strip is hidden, because buildTabs then added no children to style.
     */
    private void updateTabStyles() {
        if (binding.llDynamicGiftTabs.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < binding.llDynamicGiftTabs.getChildCount(); i++) {
            TextView child = (TextView) binding.llDynamicGiftTabs.getChildAt(i);
            boolean selected = i == tabIndex;
            child.setBackgroundResource(selected ? R.drawable.bg_dynamic_gift_tab_selected : android.R.color.transparent);
            child.setTextColor(Color.parseColor(selected ? "#FF2D8C" : "#333333"));
        }
    }

    private void showGifts(List<GiftItemBean> list) {
        // 优先恢复该标签上次选中的礼物，否则默认选中第一个
        Integer savedGid = selectedGiftByTab.get(tabIndex);
        // Flags are cleared first because the cached items are reused between visits and may still
        // carry a flag from an earlier selection.
        for (GiftItemBean g : list) {
            g.isSelect = false;
        }
        GiftItemBean target = null;
        if (savedGid != null) {
            for (GiftItemBean g : list) {
                if (g.gid == savedGid) {
                    target = g;
                    break;
                }
            }
        }
        // Example: if the saved gid is 7 but the list no longer contains gid 7, the first gift is
        // selected instead.
        if (target == null && !list.isEmpty()) {
            target = list.get(0);
        }
        // The chosen gift is written back into the per-tab map, so the default first-item choice
        // is also remembered for the next visit.
        if (target != null) {
            target.isSelect = true;
            selectedGift = target;
            selectedGiftId = target.gid;
            selectedGiftByTab.put(tabIndex, selectedGiftId);
        } else {
            selectedGift = null;
            selectedGiftId = 0;
        }
        // The grid gets the same list instance whose isSelect flags were just set, so the adapter
        // shows the highlighted item.
        gridAdapter.setData(list);
    }

    /**
     * Builds one 70x40 dp row per count, with a divider image after each row. The panel height is
     * count times 40 dp; for example four counts give 160 dp.
     */
    private void buildSendCountViews() {
        if (sendCounts == null || sendCounts.length == 0) {
            return;
        }
        int len = sendCounts.length;
        ChatViewHelper.setScaledSize(binding.llDynamicSendContent, 1f,
                AppUtils.dpToPx(70), AppUtils.dpToPx(len * 40));
        binding.llDynamicSend.removeAllViews();
        sendCountViews = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            TextView tv = new TextView(activity);
            tv.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(70), AppUtils.dpToPx(40)));
            tv.setText(String.valueOf(sendCounts[i]));
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            // The first row starts highlighted because loadGifts sets sendCount to the first entry
            // before calling this method.
            if (i == 0) {
                tv.setTextColor(Color.parseColor("#FF349C"));
            } else {
                tv.setTextColor(Color.parseColor("#FFFFFF"));
            }
            sendCountViews.add(tv);
            final int idx = i;
            tv.setOnClickListener(v -> onSendCountClick(idx, v));
            binding.llDynamicSend.addView(tv);
            ImageView line = new ImageView(activity);
            line.setImageResource(com.chat.common.R.drawable.icon_line);
            binding.llDynamicSend.addView(line);
        }
    }

    /**
     * The total is the gift price parsed as a long and multiplied by the count; for example price
     * "20" and count 10 give 200. It returns 0 when no gift is selected, the price is empty or not
     * numeric, or the count is not positive.
     */
    private long computeTotalPrice() {
        if (selectedGift == null || selectedGift.price == null || TextUtils.isEmpty(selectedGift.price) || sendCount <= 0) {
            return 0L;
        }
        try {
            return Long.parseLong(selectedGift.price) * sendCount;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Requires a selected gift with a positive id; otherwise it shows a string-resource toast and
     * sends nothing.
     */
    private void sendGift() {
        if (selectedGiftId <= 0 || selectedGift == null) {
            Toast.makeText(activity, activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_432), Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses gtype 0 when tabIndex is past the end of giftTypes, for example when no tabs were
        // loaded.
        int gtype = tabIndex < giftTypes.size() ? giftTypes.get(tabIndex).gtype : 0;
        MixData mix = new MixData();
        mix.from = 2;
        if (!TextUtils.isEmpty(roomId))
            mix.roomid = roomId;
        // The button stays disabled while the request is in flight to block repeated sends; both
        // the success and the failure callback enable it again.
        binding.tvDynamicGiftSend.setEnabled(false);
        ApiClient.getService()
                .sendGift(selectedGiftId, 15, gtype, targetId, sendCount, mix.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        binding.tvDynamicGiftSend.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseModel<SendGiftResult> t) {
                        binding.tvDynamicGiftSend.setEnabled(true);
                        if (t == null || t.data == null) {
                            return;
                        }
                        ChatServiceProxy.logSendGift();
                        binding.tvDynamicGiftDiamondCount.setText(t.data.coinstotal);
                        // The timeline event is posted only for sends made with a room id. It
                        // carries the server's gift total, the count just sent and the locally
                        // computed price.
                        if (!TextUtils.isEmpty(roomId)) {
                            int giftCount = t.data.gifts;
                            long totalPrice = computeTotalPrice();
                            RxBus.getDefault().post(new DynamicTimelineGiftUpdate(roomId, giftCount, sendCount, totalPrice));
                        }
                        // The image returned by the server takes priority; the selected gift's own
                        // image is used only when the server returns none.
                        String flyImg = t.data.img;
                        if (TextUtils.isEmpty(flyImg) && selectedGift != null) {
                            flyImg = selectedGift.gimg;
                        }
                        AnimBean animate = t.data.animate;
                        // showForTarget makes fallbackView default to anchorView, so this is non-null
                        // whenever an anchor was passed.
                        View cardAnchor = fallbackView != null ? fallbackView : anchorView;
                        // Effects play in the external layout when one was supplied, and otherwise
                        // in the dialog's own overlay layout.
                        FrameLayout flyLayout = flyAnimLayout != null ? flyAnimLayout : binding.flDynamicGiftFlyAnim;
                        boolean hasSvga = animate != null && !TextUtils.isEmpty(animate.svgaDir);
                        // The fly-in also needs a BaseActivity host, because the animation helper
                        // takes one as its first argument.
                        boolean hasFlyIn = activity instanceof BaseActivity && cardAnchor != null && !TextUtils.isEmpty(flyImg);
                        boolean dismissAfterFx = flyAnimLayout != null;
                        // With an external layout the effects outlive the dialog, so the dialog
                        // can close before the effects start.
                        if (dismissAfterFx) {
                            dismissDialog();
                            if (hasSvga || hasFlyIn) {
                                flyLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (hasSvga || hasFlyIn) {
                            flyLayout.setVisibility(View.VISIBLE);
                        }
                        if (hasSvga) {
                            AnimPlayHelper.enqueue(flyLayout, animate);
                        }
                        if (hasFlyIn) {
                            ChatViewHelper.playFlyInAnimation((BaseActivity) activity, flyLayout, cardAnchor, flyImg);
                        }
                        // When the effects play inside the dialog, the dismissal waits 4600 ms and
                        // first checks that the dialog is still showing, since the user may
                        // already have closed it.
                        if (!dismissAfterFx) {
                            if (hasSvga || hasFlyIn) {
                                // 动画在弹窗内播放，延迟关闭弹窗
                                binding.getRoot().postDelayed(() -> {
                                    if (getDialog() != null && getDialog().isShowing())
                                        dismissDialog();
                                }, 4600L);
                            } else {
                                dismissDialog();
                            }
                        }
                    }


                });
    }

    /**
     * Hides the panel before validating, so a tap on a bad index still closes it.
     */
    private void selectSendCount(int index, int[] nums) {
        binding.llDynamicSendParent.setVisibility(View.GONE);
        if (nums == null || index >= nums.length) {
            return;
        }
        sendCount = nums[index];
        binding.tvDynamicGiftNum.setText(String.valueOf(sendCount));
        // Recolors every row so that only the chosen count stays highlighted; rows beyond
        // sendCountViews are skipped.
        for (int i = 0; i < nums.length; i++) {
            if (sendCountViews != null && i < sendCountViews.size()) {
                if (i == index) {
                    sendCountViews.get(i).setTextColor(Color.parseColor("#FF349C"));
                } else {
                    sendCountViews.get(i).setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
    }

    /**
     * The fields are stored before the load starts because both the load callbacks and sendGift
     * read them. The load runs asynchronously, so the dialog is shown first and filled when the
     * response arrives.
     */
    public void showForTarget(String targetId, String roomId, View anchorView, @Nullable View fallbackView, @Nullable FrameLayout flyAnimLayout) {
        this.targetId = targetId;
        this.roomId = roomId;
        this.anchorView = anchorView;
        this.fallbackView = fallbackView != null ? fallbackView : anchorView;
        this.flyAnimLayout = flyAnimLayout;
        loadGifts();
        show();
    }
}
