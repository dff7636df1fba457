/*
 * Shows a room settings panel and, when the room has games, a game tab in front of it. The host
 * calls setCallbacks after initViews has created the four game adapters, optionally calls
 * setRoomTypes, then calls updateGameSections. updateGameSections sorts menu items into sections,
 * builds the tabs and shows the dialog. Setting taps either go to RoomSettingCallback or act
 * directly through RoomManager and UserManager. Game taps pass through dispatchGameSelected, which
 * ignores the danmu game already running. Section visibility drives the game empty view, so
 * updateGameEmptyView is rerun after every visibility change, including the late social-game
 * network response.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.bean.MiniGamesItem;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.RoomTypeBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.SwitchResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.databinding.DialogRoomSettingBinding;
import com.chat.voice.databinding.ItemRoomSettingTypeBinding;
import com.chat.voice.ui.activity.RoomActActivity;
import com.chat.voice.ui.adapter.RoomGameAdapter;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

import app.api.ApiClient;
import app.chat.game.MiniGameCache;
import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.resource.UserManager;
import danmu.game.DanMuGameManager;

/**
 * 房间设置弹窗：封装房间设置与游戏列表 UI，对外通过接口回调业务动作。
 */
public class RoomSettingDialog extends BindingDialog<DialogRoomSettingBinding, String> {

    /**
     * Host-side actions that the dialog does not perform itself. Each call site null-checks the
     * registered instance, so taps before setCallbacks do nothing.
     */
    public interface RoomSettingCallback {
        void onCarAnimDisabled();

        void onGiftAnimDisabled();

        void onGiftBannerDisabled();

        void onMusicClickAction();

        void onClearMsgAction();

        void onBlacklistOpen();

        void onRedPackageOpen();
    }

    /**
     * Stays null until setCallbacks runs.
     */
    private RoomSettingCallback settingCallback;
    /**
     * Created in initViews. Hot, party and interact are filled synchronously in
     * updateGameSections, and social is filled later from the loadSocialGames response.
     */
    private RoomGameAdapter partyAdapter, hotAdapter, interactAdapter, socialAdapter;
    /**
     * Created lazily on the first setRoomTypes call and reused afterwards, so later calls only
     * swap its data.
     */
    private RoomTypeAdapter typeAdapter;

    /**
     * The window setup from the base class runs at construction, before any views are populated.
     */
    public RoomSettingDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        setupWindow();
    }

    /**
     * True only for a danmu game with a link parameter whose p1 equals the room's current game id.
     * For example, current "12" and p1 "12" gives true. An empty current id always gives false, so
     * no item is blocked while no danmu game is running.
     */
    private boolean isCurrentDanmuGame(@Nullable RoomMenuBean bean) {
        if (bean == null || !bean.isDanmuGame() || bean.link == null || bean.link.pm == null) {
            return false;
        }
        String current = DanMuGameManager.getRoomGameId(activity);
        return !TextUtils.isEmpty(current) && TextUtils.equals(current, bean.link.pm.p1);
    }

    /**
     * The dialog is dismissed before the host is told, and the same order is used for the red
     * package action below.
     */
    private void onMusicClick(View view) {
        dismissDialog();
        if (settingCallback != null) {
            settingCallback.onMusicClickAction();
        }
    }

    private void onRedPackageClick(View view) {
        dismissDialog();
        if (settingCallback != null) {
            settingCallback.onRedPackageOpen();
        }
    }

    /**
     * The icon is redrawn from musicOn as read back after the toggle, so it shows RoomManager's
     * resulting state rather than an assumed flip.
     */
    private void onVoiceClick(View view) {
        RoomManager.getInstance().toggleMusic();
        updateVoiceIcon(RoomManager.getInstance().musicOn);
    }

    /**
     * Opens a second dialog on top of this one and relays its three disable events to the host
     * callback. This dialog stays open.
     */
    private void onBroadcastClick(View view) {
        new RoomEffectDialog(activity).setListener(new RoomEffectDialog.EffectListener() {
            @Override
            public void onCarAnimDisabled() {
                if (settingCallback != null) {
                    settingCallback.onCarAnimDisabled();
                }
            }

            @Override
            public void onGiftAnimDisabled() {
                if (settingCallback != null) {
                    settingCallback.onGiftAnimDisabled();
                }
            }

            @Override
            public void onGiftBannerDisabled() {
                if (settingCallback != null) {
                    settingCallback.onGiftBannerDisabled();
                }
            }
        }).show();
    }

    /**
     * Starts the activity without dismissing this dialog.
     */
    private void onEventClick(View view) {
        Router.newIntent(activity).to(RoomActActivity.class).launch();
    }

    /**
     * The root view's context must be an AppCompatActivity, because the cast supplies the fragment
     * manager that hosts the theme dialog. The dialog is dismissed only after the theme dialog is
     * opened.
     */
    private void onBackgroundClick(View view) {
        VoiceThemeDialog.openVoiceThemeDialog(RoomManager.getInstance().getRoomId(), ((AppCompatActivity) binding.getRoot().getContext()).getSupportFragmentManager());
        dismissDialog();
    }

    private void onClearMsgConfirmed(View view) {
        if (settingCallback != null) {
            settingCallback.onClearMsgAction();
        }
    }

    /**
     * The host's clear action runs only from the sure button of the confirmation dialog.
     * Cancelling leaves the messages untouched.
     */
    private void onClearMsgClick(View view) {
        CommonTwoBtnDialog.create(activity)
                .setHintText(activity.getString(R.string.HIMME_TRANSLATE_APP_952))
                .setOnSureListener(v -> onClearMsgConfirmed(v))
                .show();
    }

    /**
     * This opens the blacklist without dismissing the settings dialog.
     */
    private void onBlacklistClick(View view) {
        if (settingCallback != null) {
            settingCallback.onBlacklistOpen();
        }
    }

    /**
     * The row's icon is updated only after the server accepts the new value; see
     * toggleEnterInvisible.
     */
    private void onEnterInvisibleClick(View view) {
        toggleEnterInvisible();
    }

    /**
     * The chosen type is saved and the dialog is dismissed. The isSelect marks in the adapter are
     * not updated here.
     */
    private void onRoomTypeConfirmed(RoomTypeBean bean, View view) {
        RoomManager.getInstance().saveRoomType(bean.type);
        dismissDialog();
    }

    /**
     * The room type change needs the user to confirm it before onRoomTypeConfirmed saves it.
     */
    private void onRoomTypeSelected(RoomTypeBean bean) {
        CommonTwoBtnDialog.create(activity)
                .setHintText(activity.getString(R.string.HIMME_TRANSLATE_APP_910))
                .setOnSureListener(view -> onRoomTypeConfirmed(bean, view))
                .show();
    }

    /**
     * A tap on the running danmu game is swallowed. Any other tap goes to the host's game callback
     * if one was given.
     */
    private void dispatchGameSelected(Callback2<RoomMenuBean> callback, RoomMenuBean bean) {
        if (isCurrentDanmuGame(bean)) {
            return;
        }
        if (callback != null) {
            callback.onCallBack(bean);
        }
    }

    /**
     * The position is ignored because single-tab mode has only this panel. llGame becomes
     * INVISIBLE rather than GONE, and that also keeps the game empty view hidden.
     */
    private void showRoomSettingTab(Integer position) {
        binding.llRoomSetting.setVisibility(View.VISIBLE);
        binding.llGame.setVisibility(View.INVISIBLE);
        updateGameEmptyView();
    }

    /**
     * Position 0 is the game tab and position 1 is the settings tab. The settings panel becomes
     * GONE on the game tab, while the game panel only becomes INVISIBLE on the settings tab. The
     * tab widget is set to the position explicitly, so the initial onCallBack(0) in setupTabs also
     * selects the first tab.
     */
    private void showGameTab(Integer position) {
        if (position == 0) {
            binding.llRoomSetting.setVisibility(View.GONE);
            binding.llGame.setVisibility(View.VISIBLE);
        } else {
            binding.llRoomSetting.setVisibility(View.VISIBLE);
            binding.llGame.setVisibility(View.INVISIBLE);
        }
        updateGameEmptyView();
        binding.magicTab.setSelectPosition(position);
    }

    /**
     * isStarred is the state captured when updateSeatStarIcon bound this listener. When it is on,
     * the icon is switched off at once and the status is sent. When it is off, a GiftCountDialog
     * loads the tally config instead, and the icon is left unchanged here.
     */
    private void onSeatStarClick(boolean isStarred, View view) {
        if (isStarred) {
            updateSeatStarIcon(false);
            RoomManager.getInstance().sendRoomTallyStatus();
        } else {
            new GiftCountDialog(activity).loadTallyConfig();
        }
    }

    /**
     * Returns null when the id or icon URL is empty, and callers skip such items. playMode 1 maps
     * to ctype 5 and any other value to 4. sdkType 1 picks "garroLinGame" and any other value
     * "baiShunGame". p1 holds sdkGameId as text, and isCurrentDanmuGame compares against it.
     */
    @Nullable
    private RoomMenuBean buildGameMenu(@Nullable MiniGamesItem item) {
        if (item == null || TextUtils.isEmpty(item.id) || TextUtils.isEmpty(item.iconUrl)) {
            return null;
        }
        RoomMenuBean bean = new RoomMenuBean();
        bean.ctype = item.playMode == 1 ? 5 : 4;
        bean.tle = item.name;
        bean.ico = item.iconUrl;
        Link link = new Link();
        link.type = 2;
        link.tg = item.sdkType == 1 ? "garroLinGame" : "baiShunGame";
        LinkPm pm = new LinkPm();
        pm.p1 = String.valueOf(item.sdkGameId);
        pm.p2 = item.name;
        link.pm = pm;
        bean.link = link;
        return bean;
    }

    /**
     * Requests the hot-game list with the argument 201 and shows the social section only if at
     * least one item builds a menu. The failure path and the success path both recompute the empty
     * view, because the response arrives after updateGameSections has already set it. This request
     * is made only in two-tab mode.
     */
    private void loadSocialGames() {
        ApiClient.getService().getHotGames(201)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<MiniGamesItem>>() {
                    @Override
                    protected void onFail(NetError error) {
                        binding.rvSocialGame.setVisibility(View.GONE);
                        binding.tvSocialGame.setVisibility(View.GONE);
                        updateGameEmptyView();
                    }

                    @Override
                    public void onNext(BaseModel<MiniGamesItem> data) {
                        List<RoomMenuBean> items = new ArrayList<>();
                        if (data != null && data.data != null && data.data.list != null) {
                            // The raw list is cached before filtering, so the cache also keeps
                            // items that buildGameMenu rejects.
                            MiniGameCache.setMiniGames(data.data.list);
                            for (MiniGamesItem item : data.data.list) {
                                RoomMenuBean bean = buildGameMenu(item);
                                if (bean != null) {
                                    items.add(bean);
                                }
                            }
                        }
                        // Items without an id or icon are dropped. For example, three received
                        // items with one missing its icon give a section of two.
                        if (!items.isEmpty()) {
                            binding.rvSocialGame.setVisibility(View.VISIBLE);
                            binding.tvSocialGame.setVisibility(View.VISIBLE);
                            socialAdapter.setNewData(items);
                        } else {
                            binding.rvSocialGame.setVisibility(View.GONE);
                            binding.tvSocialGame.setVisibility(View.GONE);
                        }
                        updateGameEmptyView();
                    }
                });
    }

    /**
     * Flips 0 to 1 and any other value to 0. A null switch config does nothing. The local value
     * and the icon change only in onNext, after the server accepts the new value, so a failed
     * request leaves both as they were.
     */
    private void toggleEnterInvisible() {
        SwitchResult switchResult = UserManager.getInstance().getSwitchConfig();
        if (switchResult == null) {
            return;
        }

        int newValue = switchResult.veRoomInvisible == 0 ? 1 : 0;
        ApiClient.getService().switchSetup("veRoomInvisible", newValue)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> data) {
                        UserManager.getInstance().setVeRoomInvisible(newValue);
                        updateEnterInvisibleIcon();
                    }
                });
    }

    /**
     * Gives settings items a fifth of the screen minus 25dp, plus a 20dp left margin. For example,
     * at 1080px and density 3 the width is 216 − 75 = 141px and the margin is 60px. The
     * LinearLayout params assume the item's parent is a LinearLayout.
     */
    private void applyItemLayout(View view) {
        int width = screenWidth / 5 - AppUtils.dpToPx(25);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(AppUtils.dpToPx(20), 0, 0, 0);
        view.setLayoutParams(params);
    }

    /**
     * Value 2 hides the row entirely, 1 shows the banned icon and any other value shows the normal
     * icon. A null config leaves the row as it is.
     */
    private void updateEnterInvisibleIcon() {
        SwitchResult switchResult = UserManager.getInstance().getSwitchConfig();
        if (switchResult == null) {
            return;
        }
        if (switchResult.veRoomInvisible == 2) {
            binding.llRoomEnterInvisible.setVisibility(View.GONE);
        } else {
            binding.llRoomEnterInvisible.setVisibility(View.VISIBLE);
            if (switchResult.veRoomInvisible == 1) {
                binding.ivRoomEnterInvisible.setImageResource(R.drawable.icon_enter_invisible_ban);
            } else {
                binding.ivRoomEnterInvisible.setImageResource(R.drawable.icon_enter_invisible);
            }
        }
    }

    /**
     * Special users lose the hot, party and interact sections but keep social. Single-tab mode
     * hides all four sections and has only the 1247 tab, which is the second tab in two-tab mode.
     * The listener is invoked with 0 at once, so two-tab mode opens on the game tab.
     */
    private void setupTabs(boolean singleTab) {
        if (SessionManager.getInstance().isSpecialUser()) {
            binding.rvHotGame.setVisibility(View.GONE);
            binding.tvHotGame.setVisibility(View.GONE);
            binding.rvPartyGame.setVisibility(View.GONE);
            binding.tvPartyGame.setVisibility(View.GONE);
            binding.tvInteractGame.setVisibility(View.GONE);
            binding.rvInteractGame.setVisibility(View.GONE);
        }

        if (singleTab) {
            binding.rvHotGame.setVisibility(View.GONE);
            binding.tvHotGame.setVisibility(View.GONE);
            binding.rvPartyGame.setVisibility(View.GONE);
            binding.tvPartyGame.setVisibility(View.GONE);
            binding.tvInteractGame.setVisibility(View.GONE);
            binding.rvInteractGame.setVisibility(View.GONE);
            binding.rvSocialGame.setVisibility(View.GONE);
            binding.tvSocialGame.setVisibility(View.GONE);
        }

        if (singleTab) {
            String[] tabs = {activity.getString(R.string.HIMME_TRANSLATE_APP_1247)};
            binding.magicTab.setIndicators(tabs);
            binding.magicTab.setSelectTextSize(16);
            binding.magicTab.setUnSelectTextSize(16);
            binding.magicTab.selectListener = position -> showRoomSettingTab(position);
            binding.magicTab.selectListener.onCallBack(0);
        } else {
            String[] tabs = {activity.getString(R.string.HIMME_TRANSLATE_APP_270),
                    activity.getString(R.string.HIMME_TRANSLATE_APP_1247)};
            binding.magicTab.setIndicators(tabs);
            binding.magicTab.setSelectTextSize(16);
            binding.magicTab.setUnSelectTextSize(16);
            binding.magicTab.selectListener = position -> showGameTab(position);
            binding.magicTab.selectListener.onCallBack(0);
        }
    }

    /**
     * Picks between the normal and banned voice icons.
     */
    private void updateVoiceIcon(boolean voiceOn) {
        if (voiceOn) {
            binding.ivRoomVoice.setImageResource(R.drawable.icon_room_voice);
        } else {
            binding.ivRoomVoice.setImageResource(R.drawable.icon_room_voice_my_ban);
        }
    }

    /**
     * The empty view appears only while the game panel is VISIBLE and none of the four game lists
     * is VISIBLE. The view is looked up by id and skipped if the layout does not contain it.
     */
    private void updateGameEmptyView() {
        boolean hasGame = binding.rvHotGame.getVisibility() == View.VISIBLE
                || binding.rvPartyGame.getVisibility() == View.VISIBLE
                || binding.rvInteractGame.getVisibility() == View.VISIBLE
                || binding.rvSocialGame.getVisibility() == View.VISIBLE;
        boolean showEmptyView = binding.llGame.getVisibility() == View.VISIBLE;
        View emptyView = binding.getRoot().findViewById(com.chat.voice.R.id.viewGameEmpty);
        if (emptyView != null) {
            emptyView.setVisibility(showEmptyView && !hasGame ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Creates the four game adapters and binds the click handlers. setCallbacks depends on these
     * adapters, so it must run after this method. The broadcast icon always starts in its open
     * state.
     */
    @Override
    protected void initViews() {
        // The root width is taken from the screen width. For example, a 1080px wide screen gives
        // 864px.
        AppUtils.setViewWidth(binding.getRoot(), (int) (screenWidth * 0.8f));

        binding.ivRoomMusic.setOnClickListener(view -> onMusicClick(view));

        partyAdapter = new RoomGameAdapter(activity);
        hotAdapter = new RoomGameAdapter(activity);
        interactAdapter = new RoomGameAdapter(activity);
        socialAdapter = new RoomGameAdapter(activity);
        binding.rvPartyGame.setAdapter(partyAdapter);
        binding.rvHotGame.setAdapter(hotAdapter);
        binding.rvInteractGame.setAdapter(interactAdapter);
        binding.rvSocialGame.setAdapter(socialAdapter);

        binding.ivRoomRedPackage.setOnClickListener(view -> onRedPackageClick(view));

        binding.ivRoomVoice.setOnClickListener(view -> onVoiceClick(view));

        binding.ivRoomBroadcast.setImageResource(R.drawable.icon_broadcast_open);
        binding.ivRoomBroadcast.setOnClickListener(view -> onBroadcastClick(view));

        binding.ivRoomEvent.setOnClickListener(view -> onEventClick(view));

        binding.ivRoomBackground.setOnClickListener(view -> onBackgroundClick(view));

        binding.ivRoomClearMsg.setOnClickListener(view -> onClearMsgClick(view));

        binding.ivRoomBlacklist.setOnClickListener((view) -> onBlacklistClick(view));

        binding.ivRoomEnterInvisible.setOnClickListener(view -> onEnterInvisibleClick(view));

        // The invisible-entry row starts from the cached switch config.
        updateEnterInvisibleIcon();

        // All ten settings items get the same width and margin from applyItemLayout.
        applyItemLayout(binding.llMusic);
        applyItemLayout(binding.llEvent);
        applyItemLayout(binding.llRoomBroadcast);
        applyItemLayout(binding.llRedPackage);
        applyItemLayout(binding.llVoice);
        applyItemLayout(binding.llRoomBlacklist);
        applyItemLayout(binding.llRoomClearMsg);
        applyItemLayout(binding.llRoomBackground);
        applyItemLayout(binding.llRoomSeatStar);
        applyItemLayout(binding.llRoomEnterInvisible);
    }

    /**
     * 填充房间设置类型（房间类型）列表。
     */
    public void setRoomTypes(RoomTypeResult result) {
        // result must be non-null. Only configs whose type equals result.type get isSelect set to
        // true. A null config list skips the marking and is handed to the adapter as is.
        if (result.config != null) {
            for (RoomTypeBean t : result.config) {
                t.isSelect = t.type == result.type;
            }
        }
        // The first call builds the adapter with the screen width and the confirmation listener.
        // Later calls only replace the data.
        if (typeAdapter == null) {
            typeAdapter = new RoomTypeAdapter(activity, screenWidth, result.config);
            typeAdapter.setListener(bean -> onRoomTypeSelected(bean));
            binding.rvRoomType.setAdapter(typeAdapter);
        } else {
            typeAdapter.setNewData(result.config);
        }
    }

    /**
     * 根据房主权限与游戏菜单分栏展示，刷新设置项图标并显示弹窗。
     */
    public void updateGameSections(List<RoomMenuBean> items, boolean isOwner, boolean showModeration, boolean tallyEnabled) {
        // Every game section is reset to GONE first, so calling this method again starts clean. A
        // section reappears only when its new list is non-empty.
        binding.rvHotGame.setVisibility(View.GONE);
        binding.tvHotGame.setVisibility(View.GONE);
        binding.rvPartyGame.setVisibility(View.GONE);
        binding.tvPartyGame.setVisibility(View.GONE);
        binding.tvInteractGame.setVisibility(View.GONE);
        binding.rvInteractGame.setVisibility(View.GONE);
        binding.tvSocialGame.setVisibility(View.GONE);
        binding.rvSocialGame.setVisibility(View.GONE);

        // The voice icon is synced with RoomManager each time the dialog is shown.
        updateVoiceIcon(RoomManager.getInstance().musicOn);

        // Owners get the seat star, room type list, mode label and background items. The seat star
        // listener is bound only through updateSeatStarIcon here, so non-owners never get one.
        if (isOwner) {
            binding.llRoomSeatStar.setVisibility(View.VISIBLE);
            binding.rvRoomType.setVisibility(View.VISIBLE);
            binding.tvRoomMode.setVisibility(View.VISIBLE);
            binding.rvRoomType.setVisibility(View.VISIBLE);
            binding.llRoomBackground.setVisibility(View.VISIBLE);
            updateSeatStarIcon(tallyEnabled);
        } else {
            binding.rvRoomType.setVisibility(View.GONE);
            binding.tvRoomMode.setVisibility(View.GONE);
            binding.rvRoomType.setVisibility(View.GONE);
            binding.llRoomSeatStar.setVisibility(View.GONE);
            binding.llRoomBackground.setVisibility(View.GONE);
        }

        // Blacklist and clear-message items are shown only when moderation is allowed.
        if (showModeration) {
            binding.llRoomBlacklist.setVisibility(View.VISIBLE);
            binding.llRoomClearMsg.setVisibility(View.VISIBLE);
        } else {
            binding.llRoomBlacklist.setVisibility(View.GONE);
            binding.llRoomClearMsg.setVisibility(View.GONE);
        }

        // With no game items the dialog shows only the settings tab, and social games are not
        // requested.
        if (items == null || items.isEmpty()) {
            setupTabs(true);
            updateGameEmptyView();
            show();
            return;
        }

        List<RoomMenuBean> hotItems = new ArrayList<>();
        List<RoomMenuBean> partyItems = new ArrayList<>();
        List<RoomMenuBean> interactItems = new ArrayList<>();
        // Party is tested first, so a bean that matches both party and hot lands in party. Beans
        // that match none of the three categories are dropped.
        for (RoomMenuBean bean : items) {
            if (bean.isPartyGame()) {
                partyItems.add(bean);
            } else if (bean.isHotGame()) {
                hotItems.add(bean);
            } else if (bean.isInteractGame()) {
                interactItems.add(bean);
            }
        }

        if (!hotItems.isEmpty()) {
            binding.rvHotGame.setVisibility(View.VISIBLE);
            binding.tvHotGame.setVisibility(View.VISIBLE);
            hotAdapter.setNewData(hotItems);
        }

        if (!partyItems.isEmpty()) {
            binding.rvPartyGame.setVisibility(View.VISIBLE);
            binding.tvPartyGame.setVisibility(View.VISIBLE);
            partyAdapter.setNewData(partyItems);
        }

        if (!interactItems.isEmpty()) {
            binding.rvInteractGame.setVisibility(View.VISIBLE);
            binding.tvInteractGame.setVisibility(View.VISIBLE);
            interactAdapter.setNewData(interactItems);
        }

        // setupTabs must run after the sections are filled, so that its special-user hiding
        // overrides what was just made visible. The social section arrives later and is not hidden
        // for special users.
        loadSocialGames();
        setupTabs(false);
        updateGameEmptyView();
        show();
    }

    /**
     * 注册事件回调；游戏项点击时拦截当前正在进行的弹幕游戏，其余转交外层。
     */
    public void setCallbacks(RoomSettingCallback callback, Callback2<RoomMenuBean> gameClick) {
        this.settingCallback = callback;
        // One dispatcher is shared by all four game adapters, so every section applies the same
        // running-game check.
        Callback2<RoomMenuBean> dispatcher = bean -> dispatchGameSelected(gameClick, bean);
        hotAdapter.setListener(dispatcher);
        partyAdapter.setListener(dispatcher);
        interactAdapter.setListener(dispatcher);
        socialAdapter.setListener(dispatcher);
    }

    /**
     * Each call rebinds the click listener with the new state, so the next tap acts on the state
     * just drawn. The host can call this method to refresh the icon after the tally status
     * changes.
     */
    public void updateSeatStarIcon(boolean starred) {
        if (starred) {
            binding.ivRoomSeatStar.setImageResource(R.drawable.icon_room_seat_star_open);
        } else {
            binding.ivRoomSeatStar.setImageResource(R.drawable.icon_room_seat_star_close);
        }
        binding.ivRoomSeatStar.setOnClickListener(view -> onSeatStarClick(starred, view));
    }

    /* ---------- 内部适配器 ---------- */

    private static class RoomTypeAdapter extends BaseVbAdapter<ItemRoomSettingTypeBinding, RoomTypeBean> {
        /**
         * The side of the square icon is a quarter of the screen minus 20dp. For example, at
         * 1080px and density 3 it is 270 − 60 = 210px.
         */
        private final int itemSize;

        public RoomTypeAdapter(Context context, int screenWidth, @Nullable List<RoomTypeBean> data) {
            super(context, com.chat.voice.R.layout.item_room_setting_type, data);
            itemSize = screenWidth / 4 - AppUtils.dpToPx(20);
        }

        /**
         * Forwards to the listener given through setListener in setRoomTypes. If no listener was
         * set, the tap is ignored.
         */
        private void onItemClick(RoomTypeBean bean, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(bean);
            }
        }

        @Override
        protected void convert(ItemRoomSettingTypeBinding binding, RoomTypeBean bean, int position) {
            binding.ivRoomType.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            binding.ivRoomTypeSelect.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));

            ILFactory.getLoader().loadNet(binding.ivRoomType, bean.icon, ILoader.Options.defaultCenterOptions());
            binding.tvRoomType.setText(bean.name);

            if (bean.isSelect) {
                binding.ivRoomTypeSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivRoomTypeSelect.setVisibility(View.GONE);
            }

            binding.ivRoomType.setOnClickListener(view -> onItemClick(bean, view));
        }
    }
}
