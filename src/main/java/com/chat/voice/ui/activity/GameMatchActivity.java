/*
 * Runs a matchmaking wait screen for mini games. It starts a server match for the intent's game
 * unless the caller already did, and shows a timer that ticks every second. At tick 10 it fetches
 * recommended games, and the user can start or cancel matching on those as well. A match-success
 * event from RxBus whose game code is in matchingGameIds shows the success UI, then joins the room
 * one second later. At tick 30 with validated network it instead enters the user's own room,
 * creates a game tab there and joins it. Connectivity callbacks and onPause/onResume set flags
 * that make match_start be re-sent, debounced, once validated connectivity returns;
 * isFinishingFlow is the gate that stops ticks, events and callbacks from acting once the page is
 * leaving.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.EnterRoomResult;
import com.chat.common.bean.GameMatchSuccessBean;
import com.chat.common.bean.GameTabMatchRecommendationsResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.bean.MiniGamesItem;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityGameMatchBinding;
import com.chat.voice.ui.adapter.GameMatchRecommendAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.api.ApiClient;

import app.util.AppUtils;

import app.chat.game.RoomManager;

/**
 * The timer Handler is bound to the main Looper, and the network callbacks hop onto the main
 * thread with runOnUiThread, so the flags and sets below are changed there.
 */
public class GameMatchActivity extends BaseActivity<ActivityGameMatchBinding, XPresent<?>> {

    /**
     * Intent extra keys read once in initData. A missing string extra ends up as an empty id, and
     * a missing int extra ends up as 0, which the timeout code treats as "no SDK game".
     */
    public static final String EXTRA_GAME_ID = "extra_game_id";
    public static final String EXTRA_GAME_COVER = "extra_game_cover";
    public static final String EXTRA_GAME_SDK_TYPE = "extra_game_sdk_type";
    public static final String EXTRA_GAME_SDK_GAME_ID = "extra_game_sdk_game_id";
    /**
     * When true, the caller has already asked the server to start matching, so initData does not
     * send match_start for the entry game.
     */
    public static final String EXTRA_MATCH_STARTED = "extra_match_started";

    private static final String SVGA_MATCH = "game_match.svga";
    /**
     * The tick compares with ==, so recommendations are requested once per run of the counter; the
     * counter only passes 10 again after resetMatchPageStateAfterTimeoutNetworkRecovery sets
     * elapsedSec back to 0.
     */
    private static final int RECOMMEND_TRIGGER_SEC = 10;
    /**
     * The recommendation card starts this many dp below its final position and slides up from
     * there.
     */
    private static final int CARD_RECOMMEND_HEIGHT_DP = 388;
    /**
     * From this tick on, every tick calls handleMatchTimeout until it reports the timeout as
     * handled.
     */
    private static final int MATCH_TIMEOUT_SEC = 30;
    /** 标题栏内容行高 */
    private static final int TITLE_BAR_ROW_DP = 44;

    private GameMatchRecommendAdapter recommendAdapter;
    /**
     * Makes the recommendation fetch one-shot. A failed fetch leaves it true, so the fetch is not
     * retried until the page reset clears the flag.
     */
    private boolean recommendRequested;
    private boolean hasPlayedRecommendEnterAnim;
    private boolean hasAdjustedCancelStyle;
    /**
     * Set when the page starts leaving (cancel, match success, or joining the fallback room).
     * After that the timer stops reposting, and events, network callbacks and request callbacks
     * return early.
     */
    private boolean isFinishingFlow;
    /**
     * Recommendation results converted to MiniGamesItem. They feed the list (first 12 entries) and
     * the icon lookup in applyCurrentGameIcon.
     */
    private final List<MiniGamesItem> allHotGames = new ArrayList<>();
    /**
     * The game whose icon is shown and whose code the timeout fallback uses. Match success, a
     * successful recommended start, or cancelling the current game can switch it.
     */
    private String currentMatchingGameId = "";
    /**
     * The entry game id from the intent, never null. The page reset rebuilds the matching set from
     * it alone.
     */
    private String passedEntryGameId = "";
    private String passedEntryGameIconUrl = "";
    /**
     * Only the values 1 and 2 are recognized, and only while currentMatchingSdkGameId is above 0.
     * These come only from the intent and are not changed when the current game switches.
     */
    private int currentMatchingSdkType;
    private int currentMatchingSdkGameId;
    /**
     * Games with an active match, in insertion order. The adapter receives this same set to mark
     * rows, and after a cancel its first element becomes the current game.
     */
    private final Set<String> matchingGameIds = new LinkedHashSet<>();
    /**
     * Codes whose match_start request is still in flight. The match click ignores these, so double
     * taps send no duplicate requests.
     */
    private final Set<String> pendingMatchStartGameIds = new LinkedHashSet<>();
    /**
     * Seconds since matching began, counted only by timerTick and reset to 0 when the page is
     * reset.
     */
    private int elapsedSec;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    /** 入口页已发起匹配时为 true，本页不再重复请求 match_start */
    private boolean entryMatchStarted;
    /** 入房后为 true，本页 onPause 自动 finish，避免停留在匹配页 */
    private boolean finishAfterEnterRoom;
    /** 匹配满 30s 且当时无网：等待网络恢复后重置页面并重新匹配 */
    private boolean waitingTimeoutCreateOnNetworkRecovery;
    /** 匹配中断网或匹配请求因网络失败：恢复网络后再向所有匹配中的游戏请求 match_start */
    private boolean needsRematchAfterNetworkRecovery;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Connectivity snapshot taken in onPause. onResume re-sends match_start only when this was
     * false and the network is validated now.
     */
    private boolean networkValidatedWhenPaused = true;
    /** 断网恢复重试：避免短时间多次触发连续发起匹配 */
    private long lastConnectivityRematchElapsedMs;
    private static final long REMATCH_DEBOUNCE_MS = 900L;

    /**
     * Each run adds one second, redraws the timer and then reposts itself one second later.
     * Example: tick 10 requests recommendations. At tick 30 with network, the fallback runs and
     * the loop ends. At tick 30 without network, the loop keeps going and tick 31 checks the
     * timeout again.
     */
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting here is what stops the loop for good once the page is
            // leaving.
            if (isFinishingFlow) return;
            elapsedSec++;
            if (vb != null) {
                vb.tvTimer.setText(formatElapsed(elapsedSec));
            }
            if (elapsedSec == RECOMMEND_TRIGGER_SEC) {
                requestRecommendGames();
            }
            // Uses >= rather than ==, so an offline timeout is re-checked on every later tick
            // until the network returns or a reset lowers the counter.
            if (elapsedSec >= MATCH_TIMEOUT_SEC) {
                // True means the timeout was handled (fallback started or page leaving), so the
                // tick must not repost.
                if (handleMatchTimeout()) {
                    return;
                }
            }
            timerHandler.postDelayed(this, 1000L);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_match;
    }

    @Override
    protected View getRootLayoutId() {
        // The root used by BaseActivity is the fl_root view in this layout.
        return findViewById(R.id.fl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra can return null here; later checks use TextUtils.isEmpty, which treats
        // null like empty.
        currentMatchingGameId = getIntent() == null ? "" : getIntent().getStringExtra(EXTRA_GAME_ID);
        // Normalized copy of the entry id; the icon lookup, the page reset and the link builder
        // compare against it.
        passedEntryGameId = currentMatchingGameId == null ? "" : currentMatchingGameId;
        passedEntryGameIconUrl = getIntent() == null ? "" : getIntent().getStringExtra(EXTRA_GAME_COVER);
        currentMatchingSdkType = getIntent() == null ? 0 : getIntent().getIntExtra(EXTRA_GAME_SDK_TYPE, 0);
        currentMatchingSdkGameId = getIntent() == null ? 0 : getIntent().getIntExtra(EXTRA_GAME_SDK_GAME_ID, 0);
        entryMatchStarted = getIntent() != null && getIntent().getBooleanExtra(EXTRA_MATCH_STARTED, false);
        if (passedEntryGameIconUrl == null) {
            passedEntryGameIconUrl = "";
        }
        // The matching set starts with only the entry game; without an id it stays empty, and then
        // the rematch paths do nothing.
        matchingGameIds.clear();
        if (!TextUtils.isEmpty(currentMatchingGameId)) {
            matchingGameIds.add(currentMatchingGameId);
        }
        vb.tvTimer.setText(formatElapsed(0));

        // Must run before anything calls applyRecommendList, which uses recommendAdapter without a
        // null check.
        initRecommendList();
        applyCurrentGameIcon();

        // Passing a null callback marks this as the entry request, so a connectivity-type failure
        // schedules a re-send instead of refreshing the list.
        if (!entryMatchStarted && !TextUtils.isEmpty(currentMatchingGameId)) {
            requestMatchStart(currentMatchingGameId, null);
        }

        // The snapshot is taken after registration, because isNetworkAvailable reuses the
        // ConnectivityManager that registration looked up.
        registerNetworkCallback();
        networkValidatedWhenPaused = isNetworkAvailable();

        // The first tick fires after one second and shows 00:01.
        timerHandler.postDelayed(timerTick, 1000L);

        vb.ivMatchAnim.setLoops(0);
        vb.ivMatchAnim.setClearsAfterDetached(true);
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(SVGA_MATCH), vb.ivMatchAnim);

        vb.tvCancel.setVisibility(View.VISIBLE);
        // The cancel button and the title back button both go through the cancel-all path, the
        // same as the system back key.
        vb.tvCancel.setOnClickListener(v -> requestCancelAllMatchesAndFinish());
        vb.titleView.setBackOnClick(v -> requestCancelAllMatchesAndFinish());

        // Subscribed for the page's lifetime and removed in onDestroy; the checks below run before
        // the switch to the UI thread.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<GameMatchSuccessBean>() {
            @Override
            public void onEvent(GameMatchSuccessBean event) {
                // Ignored once the page is leaving, and when the event carries no room to join.
                if (isFinishingFlow || event == null || TextUtils.isEmpty(event.roomid)) {
                    return;
                }
                // An event for a game code this page is not matching is dropped; an event without
                // a game code is accepted for any match.
                if (!TextUtils.isEmpty(event.game_code) && !matchingGameIds.contains(event.game_code)) {
                    return;
                }
                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(event.game_code)) {
                        // Switching the current game before onMatchSuccess makes the icon show the
                        // game that actually matched.
                        currentMatchingGameId = event.game_code;
                        applyCurrentGameIcon();
                    }
                    onMatchSuccess(event.roomid);
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        requestCancelAllMatchesAndFinish();
    }

    /**
     * 使用浅色状态栏字/图标。
     */
    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes and stops the timer before the view goes away, so no late event or tick
        // touches a destroyed page.
        RxBus.getDefault().unregister(this);
        timerHandler.removeCallbacks(timerTick);
        unregisterNetworkCallback();
        if (vb != null) {
            vb.ivMatchAnim.stopAnimation(true);
            vb.ivMatchAnim.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The snapshot is taken before super.onPause, so it records the state at the moment the
        // page leaves the foreground.
        networkValidatedWhenPaused = isNetworkAvailable();
        super.onPause();
        // finishAfterEnterRoom is set by enterRoomDirect; when the room screen covers this page,
        // the page closes without a transition instead of staying on the back stack.
        if (finishAfterEnterRoom && !isFinishing()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers network that came back while the page was in the background, when the rematch
        // flags may have been set by callbacks that found nothing to do.
        if (!isFinishingFlow && !matchingGameIds.isEmpty()) {
            if (isNetworkAvailable() && !networkValidatedWhenPaused) {
                applyConnectivityRematchFromForeground();
            }
        }
        // Refreshed after the check, so a later pause/resume compares against the current state.
        networkValidatedWhenPaused = isNetworkAvailable();
    }

    /**
     * Integer minutes and seconds, zero-padded to two digits each. Example: 75 gives "01:15".
     * Minutes are not capped, so 3600 gives "60:00".
     */
    private static String formatElapsed(int totalSec) {
        int min = totalSec / 60;
        int sec = totalSec % 60;
        return String.format(Locale.US, "%02d:%02d", min, sec);
    }

    private void initRecommendList() {
        recommendAdapter = new GameMatchRecommendAdapter();
        vb.rvRecommendGames.setLayoutManager(new LinearLayoutManager(this));
        vb.rvRecommendGames.setAdapter(recommendAdapter);
        // The adapter holds the activity's own set; applyRecommendList passes it again after each
        // change so the rows redraw.
        recommendAdapter.setMatchingGameIds(matchingGameIds);
        recommendAdapter.setOnMatchingCancelClickListener(item -> {
            if (item == null || TextUtils.isEmpty(item.id)) {
                return;
            }
            // The local state is updated before the server call and whatever that call returns.
            // Example: set {A, B} with current A; cancelling A leaves {B} and makes B current.
            matchingGameIds.remove(item.id);
            if (TextUtils.equals(currentMatchingGameId, item.id)) {
                currentMatchingGameId = matchingGameIds.isEmpty() ? "" : matchingGameIds.iterator().next();
            }
            applyRecommendList();
            requestCancelMatch(item.id);
        });
        // Ignores a tap on a game that is already matching or has a start request in flight.
        recommendAdapter.setOnMatchClickListener(item -> {
            if (item == null || TextUtils.isEmpty(item.id)
                    || matchingGameIds.contains(item.id)
                    || pendingMatchStartGameIds.contains(item.id)) {
                return;
            }
            // Marked as pending before the request so a second tap during the call is dropped;
            // requestMatchStart removes the mark on both outcomes.
            pendingMatchStartGameIds.add(item.id);
            // The game joins the matching set only after the server accepts. On failure, the
            // onSuccess branch of onFail refreshes the list so the row goes back to its idle
            // state.
            requestMatchStart(item.id, () -> {
                if (isFinishingFlow) {
                    return;
                }
                matchingGameIds.add(item.id);
                currentMatchingGameId = item.id;
                if (vb != null) {
                    vb.tvMatching.setText(com.chat.common.R.string.HIMME_TRANSLATE_APP_151);
                }
                applyRecommendList();
                applyCurrentGameIcon();
            });
        });
    }

    /**
     * Prefers the cover from the intent when the current game is the entry game. Otherwise it uses
     * the icon of the first cached recommendation with the same id and a non-empty URL. If neither
     * exists, the icon view is left as it is.
     */
    private void applyCurrentGameIcon() {
        if (vb == null || TextUtils.isEmpty(currentMatchingGameId)) {
            return;
        }
        if (TextUtils.equals(currentMatchingGameId, passedEntryGameId)
                && !TextUtils.isEmpty(passedEntryGameIconUrl)) {
            ILFactory.getLoader().loadNet(
                    vb.ivGameIcon,
                    passedEntryGameIconUrl,
                    ILoader.Options.defaultCenterOptions()
            );
            return;
        }
        for (MiniGamesItem game : allHotGames) {
            if (game == null || !TextUtils.equals(game.id, currentMatchingGameId)
                    || TextUtils.isEmpty(game.iconUrl)) {
                continue;
            }
            ILFactory.getLoader().loadNet(
                    vb.ivGameIcon,
                    game.iconUrl,
                    ILoader.Options.defaultCenterOptions()
            );
            return;
        }
    }

    /** 匹配成功：更新文案与颜色，隐藏计时、推荐面板、标题栏与取消按钮 */
    private void applyMatchSuccessUi() {
        if (vb == null) {
            return;
        }
        vb.tvMatching.setText(com.chat.common.R.string.HIMME_TRANSLATE_APP_1570);
        vb.tvMatching.setTextColor(0xFFFF3BA7);
        vb.tvTimer.setVisibility(View.GONE);
        vb.cardRecommend.setVisibility(View.GONE);
        vb.titleView.setVisibility(View.INVISIBLE);
        vb.tvCancel.setVisibility(View.GONE);
    }

    /**
     * A non-null onSuccess marks a tap on a recommended game; a null onSuccess marks the entry
     * request or a connectivity re-send, and only those schedule a retry after a network-type
     * failure.
     */
    private void requestMatchStart(String gameCode, @Nullable Runnable onSuccess) {
        if (isFinishingFlow || TextUtils.isEmpty(gameCode)) {
            // The pending mark is cleared even on an early return, so a refused request does not
            // block later taps.
            pendingMatchStartGameIds.remove(gameCode);
            return;
        }
        ApiClient.getService().startGameMatch(gameCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> m) {
                        pendingMatchStartGameIds.remove(gameCode);
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        pendingMatchStartGameIds.remove(gameCode);
                        super.onFail(error);
                        // Only connectivity-like failures of entry or re-send requests set the
                        // rematch flag; server-side errors are left to the default handling in
                        // super.onFail.
                        if (!isFinishingFlow && onSuccess == null && isLikelyConnectivityFailure(error)) {
                            needsRematchAfterNetworkRecovery = true;
                            // The 400 ms delay gives the network state time to settle.
                            // performRematchIfWaitingForRecovery still requires validated network;
                            // otherwise the flag waits for a network callback or onResume.
                            timerHandler.postDelayed(() -> performRematchIfWaitingForRecovery(), 400L);
                        }
                        if (onSuccess != null && recommendAdapter != null) {
                            applyRecommendList();
                        }
                    }
                });
    }

    /**
     * Converts dp to pixels with the screen density, truncating. Example: 388 dp at density 2.0
     * gives 776 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }

    private void requestRecommendGames() {
        if (recommendRequested) {
            return;
        }
        // Set before the call, so ticks and resets that happen while the call is in flight do not
        // start a second fetch.
        recommendRequested = true;
        ApiClient.getService().getMatchRecommendations()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GameTabMatchRecommendationsResult>>() {
                    @Override
                    public void onNext(BaseModel<GameTabMatchRecommendationsResult> m) {
                        if (isFinishingFlow) {
                            return;
                        }
                        // The cache is rebuilt from scratch; entries with no game code are
                        // skipped, so size counts only the accepted items.
                        allHotGames.clear();
                        int size = 0;
                        if (m != null && m.data != null && m.data.list != null) {
                            for (GameTabMatchRecommendationsResult.Item src : m.data.list) {
                                if (src == null || TextUtils.isEmpty(src.game_code)) {
                                    continue;
                                }
                                MiniGamesItem item = new MiniGamesItem();
                                item.id = src.game_code;
                                item.iconUrl = src.cover;
                                item.count = src.active_count;
                                item.name = src.name;
                                item.tag = src.tag;
                                item.tagText = src.tag_text;
                                allHotGames.add(item);
                            }
                            size = allHotGames.size();
                        }
                        if (vb != null) {
                            // The count placeholder in the title string is filled with the number
                            // of accepted items, and is "0" when the response has no list.
                            vb.tvRecommendTitle.setText(AppUtils.replacePlaceholder(
                                    getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1567), String.valueOf(size)));
                        }
                        // The panel appears only for a non-empty result, but the list is applied
                        // either way so the adapter matches the cache.
                        if (size > 0) {
                            showRecommendPanel();
                        }
                        applyRecommendList();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (recommendAdapter != null) {
                            // On failure the list is emptied; recommendRequested stays true, so no
                            // retry happens until the page reset clears it.
                            recommendAdapter.setData(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Copies at most the first 12 non-null cached items. Example: 20 cached games give 12 rows. It
     * then passes the matching set again so the rows show the current matching state.
     */
    private void applyRecommendList() {
        List<MiniGamesItem> filtered = new ArrayList<>();
        for (MiniGamesItem item : allHotGames) {
            if (item == null) {
                continue;
            }
            filtered.add(item);
            if (filtered.size() >= 12) {
                break;
            }
        }
        recommendAdapter.setData(filtered);
        recommendAdapter.setMatchingGameIds(matchingGameIds);
    }

    private void showRecommendPanel() {
        if (vb == null) {
            return;
        }
        // The slide-in plays only once per reset; later calls just make the card visible.
        if (!hasPlayedRecommendEnterAnim) {
            hasPlayedRecommendEnterAnim = true;
            // Translating by the card's full nominal height places it off its final spot, so it
            // rises 388 dp into view over 260 ms.
            float distance = dp(CARD_RECOMMEND_HEIGHT_DP);
            vb.cardRecommend.setAlpha(1f);
            vb.cardRecommend.setTranslationY(distance);
            vb.cardRecommend.setVisibility(View.VISIBLE);
            vb.cardRecommend
                    .animate()
                    .translationY(0f)
                    .setDuration(260)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            vb.cardRecommend.setVisibility(View.VISIBLE);
        }
        // Posted so the cancel button moves after the card's visibility change has been laid out.
        vb.getRoot().post(this::updateCancelForRecommendPanel);
    }

    /**
     * 「结束匹配」移到右上角标题栏行内：右边距 17dp，宽度随文案，并置于推荐卡之上。
     */
    private void updateCancelForRecommendPanel() {
        // One-shot until the page reset clears the flag and restoreCancelToInitialStyle puts the
        // button back.
        if (hasAdjustedCancelStyle || vb == null) {
            return;
        }
        hasAdjustedCancelStyle = true;

        int taperedHeightDp = 34;
        int taperedHorizontalPaddingDp = 20;
        float taperedTextSizeSp = 14f;
        int ivAnimTopMarginDp = 17;

        int cancelAreaHeight = dp(taperedHeightDp);
        // 在状态栏下方的标题栏行内垂直居中
        int cancelTopMargin = AppUtils.getStatusBarHeight(this) + (dp(TITLE_BAR_ROW_DP) - cancelAreaHeight) / 2;
        // The right margin reuses the 17 dp value, so the button's right edge sits 17 dp from the
        // screen edge.
        int cancelEdgeDp = ivAnimTopMarginDp;

        ConstraintLayout root = vb.getRoot();
        int cancelId = vb.tvCancel.getId();
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        // START is cleared and only END is connected, so the button hangs off the right edge
        // instead of being centred.
        set.clear(cancelId, ConstraintSet.START);
        set.clear(cancelId, ConstraintSet.TOP);
        set.clear(cancelId, ConstraintSet.BOTTOM);
        set.connect(cancelId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, cancelTopMargin);
        set.connect(cancelId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, dp(cancelEdgeDp));
        set.constrainWidth(cancelId, ConstraintSet.WRAP_CONTENT);
        set.constrainHeight(cancelId, cancelAreaHeight);
        set.applyTo(root);

        vb.tvCancel.setMinWidth(0);
        vb.tvCancel.setMinimumWidth(0);
        vb.tvCancel.setMinimumHeight(0);
        vb.tvCancel.setPadding(dp(taperedHorizontalPaddingDp), 0, dp(taperedHorizontalPaddingDp), 0);
        vb.tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, taperedTextSizeSp);
        // Bringing the button to the front and raising its elevation keeps it drawn above the
        // recommendation card.
        root.bringChildToFront(vb.tvCancel);
        vb.tvCancel.setElevation(dp(8));
    }

    /**
     * 请求取消全部匹配；无论成功或失败，均结束当前页面。
     */
    private void requestCancelAllMatchesAndFinish() {
        // A second call while the page is already leaving closes it at once, without another
        // cancel request.
        if (isFinishingFlow) {
            finish();
            return;
        }
        isFinishingFlow = true;
        // The timer is stopped before the request, so no timeout fallback can start while the
        // cancel is in flight.
        timerHandler.removeCallbacks(timerTick);

        // Sent with no game_code, unlike requestCancelMatch, which names one game.
        Map<String, String> params = new HashMap<>();

        ApiClient.getService().cancelGameMatch(params)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> m) {
                        // The page closes on success and on failure alike, so a network error
                        // cannot trap the user here.
                        finish();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        finish();
                    }
                });
    }

    private void registerNetworkCallback() {
        // Registration is idempotent; a callback that is still registered is not added twice.
        if (networkCallback != null) {
            return;
        }
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // May fire before the network is validated; performRematchIfWaitingForRecovery
                // checks validation itself and returns early when it is missing.
                runOnUiThread(() -> performRematchIfWaitingForRecovery());
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                runOnUiThread(() -> {
                    if (isFinishingFlow || isDestroyed()) {
                        return;
                    }
                    // Only a network that has internet and has passed validation counts as
                    // recovered, which is the same test isNetworkAvailable uses.
                    if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return;
                    }
                    if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        return;
                    }
                    if (waitingTimeoutCreateOnNetworkRecovery || needsRematchAfterNetworkRecovery) {
                        performRematchIfWaitingForRecovery();
                    }
                });
            }

            @Override
            public void onLost(@NonNull Network network) {
                runOnUiThread(() -> {
                    // Losing the network only marks that a re-send is needed; there is nothing to
                    // re-send when no game is matching.
                    if (isFinishingFlow || matchingGameIds.isEmpty()) {
                        return;
                    }
                    needsRematchAfterNetworkRecovery = true;
                });
            }
        };
        try {
            // From API 24 it follows the system default network; older versions listen to any
            // network with internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        } catch (Exception ignored) {
            // A failed registration leaves the field null, so unregisterNetworkCallback skips it
            // and a later registration could try again.
            networkCallback = null;
        }
    }

    private void unregisterNetworkCallback() {
        if (connectivityManager == null || networkCallback == null) {
            return;
        }
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception ignored) {
        }
        // Cleared even if unregistering threw, so a second call does nothing.
        networkCallback = null;
    }

    /**
     * True only when the active network has both internet and validated capabilities; any
     * exception counts as no network.
     */
    private boolean isNetworkAvailable() {
        try {
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            if (connectivityManager == null) {
                return false;
            }
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
            return caps != null
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 回到前台且网络已恢复：对仍在匹配的所有游戏再次请求 match_start；若曾超时等待网络，先重置页面状态。
     */
    private void applyConnectivityRematchFromForeground() {
        // Same recovery as performRematchIfWaitingForRecovery, except that it re-sends even when
        // no rematch flag was set, because the background gap may have hidden the loss from the
        // callbacks.
        if (isFinishingFlow || isDestroyed()) {
            return;
        }
        if (matchingGameIds.isEmpty() || !isNetworkAvailable()) {
            return;
        }
        if (waitingTimeoutCreateOnNetworkRecovery) {
            resetMatchPageStateAfterTimeoutNetworkRecovery();
            needsRematchAfterNetworkRecovery = false;
            requestMatchStartForAllActiveMatchesDebounced();
        } else {
            needsRematchAfterNetworkRecovery = false;
            requestMatchStartForAllActiveMatchesDebounced();
        }
    }

    /**
     * 匹配超时：有网时走创建房间兜底并返回 true；无网时标记等待网络恢复并返回 false，计时继续。
     */
    private boolean handleMatchTimeout() {
        // True stops the tick loop. False keeps it running, so later ticks retry the timeout check
        // until the network returns or a reset happens.
        if (isFinishingFlow) {
            return true;
        }
        if (isNetworkAvailable()) {
            waitingTimeoutCreateOnNetworkRecovery = false;
            fallbackCreateMyRoom();
            return true;
        }
        waitingTimeoutCreateOnNetworkRecovery = true;
        return false;
    }

    /**
     * Shared recovery entry for the network callbacks and the delayed retry. It needs an active
     * match and validated network, and does nothing unless one of the two flags is set.
     */
    private void performRematchIfWaitingForRecovery() {
        if (isFinishingFlow || isDestroyed()) {
            return;
        }
        if (matchingGameIds.isEmpty()) {
            return;
        }
        if (!isNetworkAvailable()) {
            return;
        }
        // An offline timeout takes priority: the page is reset first, so the re-send covers only
        // the entry game, and the 30-second timer starts over.
        if (waitingTimeoutCreateOnNetworkRecovery) {
            resetMatchPageStateAfterTimeoutNetworkRecovery();
            needsRematchAfterNetworkRecovery = false;
            requestMatchStartForAllActiveMatchesDebounced();
            return;
        }
        if (needsRematchAfterNetworkRecovery) {
            needsRematchAfterNetworkRecovery = false;
            requestMatchStartForAllActiveMatchesDebounced();
        }
    }

    /**
     * Returns the page to its starting state without stopping the timer, which kept running
     * through the offline timeout, so the next tick shows 00:01. Games matched from
     * recommendations are dropped locally, and no cancel request is sent for them here.
     */
    private void resetMatchPageStateAfterTimeoutNetworkRecovery() {
        waitingTimeoutCreateOnNetworkRecovery = false;
        elapsedSec = 0;
        recommendRequested = false;
        hasPlayedRecommendEnterAnim = false;
        pendingMatchStartGameIds.clear();
        allHotGames.clear();
        matchingGameIds.clear();
        if (!TextUtils.isEmpty(passedEntryGameId)) {
            currentMatchingGameId = passedEntryGameId;
            matchingGameIds.add(currentMatchingGameId);
        }
        if (vb == null) {
            return;
        }
        // Cleared only while the view binding exists, so the button can be moved to the title row
        // again after the next recommendation fetch.
        hasAdjustedCancelStyle = false;
        vb.tvMatching.setText(com.chat.common.R.string.HIMME_TRANSLATE_APP_151);
        vb.tvMatching.setTextColor(0xFFFFFFFF);
        vb.tvTimer.setVisibility(View.VISIBLE);
        vb.tvTimer.setText(formatElapsed(0));
        vb.cardRecommend.setVisibility(View.GONE);
        // Cancelling a running slide-in and zeroing the offset means the next fetch replays the
        // entry animation from a clean position.
        vb.cardRecommend.animate().cancel();
        vb.cardRecommend.setTranslationY(0f);
        vb.titleView.setVisibility(View.VISIBLE);
        vb.tvCancel.setVisibility(View.VISIBLE);
        restoreCancelToInitialStyle();
        if (recommendAdapter != null) {
            recommendAdapter.setData(new ArrayList<>());
            recommendAdapter.setMatchingGameIds(matchingGameIds);
        }
        applyCurrentGameIcon();
    }

    /**
     * 把「结束匹配」恢复为初始样式：位于匹配动画下方、水平居中；与 updateCancelForRecommendPanel 的调整相反。
     */
    private void restoreCancelToInitialStyle() {
        if (vb == null) {
            return;
        }
        ConstraintLayout root = vb.getRoot();
        int cancelId = vb.tvCancel.getId();
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        set.clear(cancelId, ConstraintSet.TOP);
        set.clear(cancelId, ConstraintSet.BOTTOM);
        set.clear(cancelId, ConstraintSet.START);
        set.clear(cancelId, ConstraintSet.END);
        // The button goes back to 20 dp below the match animation, centred by equal start and end
        // connections to the parent.
        set.connect(cancelId, ConstraintSet.TOP, R.id.ivMatchAnim, ConstraintSet.BOTTOM, dp(20));
        set.connect(cancelId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.connect(cancelId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.constrainWidth(cancelId, ConstraintSet.WRAP_CONTENT);
        set.constrainHeight(cancelId, dp(48));
        set.applyTo(root);

        vb.tvCancel.setPadding(dp(56), 0, dp(56), 0);
        vb.tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.tvCancel.setMinWidth(0);
        vb.tvCancel.setMinimumWidth(0);
        vb.tvCancel.setMinimumHeight(0);
        vb.tvCancel.setElevation(0f);
    }

    /**
     * Lower-cases the message and matches substrings. Cancellation messages are excluded first.
     * Example: "SocketTimeoutException: timeout" returns true, "Canceled" returns false, and a
     * missing message returns false.
     */
    private static boolean isLikelyConnectivityFailure(@Nullable NetError error) {
        if (error == null) {
            return false;
        }
        String msg = error.getMessage();
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        String m = msg.toLowerCase(Locale.US);
        if (m.contains("canceled") || m.contains("cancelled") || m.contains("socket closed")) {
            return false;
        }
        return m.contains("unable to resolve host")
                || m.contains("failed to connect")
                || m.contains("timeout")
                || m.contains("timed out")
                || m.contains("connection refused")
                || m.contains("network is unreachable")
                || m.contains("connection reset")
                || m.contains("broken pipe")
                || m.contains("no route to host")
                || m.contains("ssl")
                || m.contains("unexpected end of stream");
    }

    private void requestMatchStartForAllActiveMatches() {
        if (isFinishingFlow || matchingGameIds.isEmpty()) {
            return;
        }
        // Iterates over a snapshot, so changes to the set while the requests go out do not affect
        // the loop.
        List<String> codes = new ArrayList<>(matchingGameIds);
        for (String code : codes) {
            if (TextUtils.isEmpty(code)) {
                continue;
            }
            requestMatchStart(code, null);
        }
    }

    /**
     * Drops calls that come within 900 ms of the last accepted one. Example: calls at 1000 ms and
     * 1500 ms send once; a third at 2000 ms sends again.
     */
    private void requestMatchStartForAllActiveMatchesDebounced() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastConnectivityRematchElapsedMs < REMATCH_DEBOUNCE_MS) {
            return;
        }
        lastConnectivityRematchElapsedMs = now;
        requestMatchStartForAllActiveMatches();
    }

    /**
     * 取消单个游戏的匹配，不处理返回结果。
     */
    private void requestCancelMatch(String gameCode) {
        // Skipped once the page is leaving, because the cancel-all request already covers every
        // game.
        if (isFinishingFlow || TextUtils.isEmpty(gameCode)) {
            return;
        }

        // Names a single game, which is how this request differs from the cancel-all request.
        Map<String, String> params = new HashMap<>(1);
        params.put("game_code", gameCode);
        ApiClient.getService().cancelGameMatch(params)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> m) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * 匹配成功：停止计时、更新界面，1 秒后进入房间。
     */
    private void onMatchSuccess(String roomId) {
        if (isFinishingFlow) {
            return;
        }
        // Setting the gate first makes any duplicate success event, timer tick or timeout fallback
        // return early.
        isFinishingFlow = true;
        timerHandler.removeCallbacks(timerTick);
        applyMatchSuccessUi();
        // The one-second delay leaves the success text on screen before joining; enterRoomDirect
        // returns early if the activity was destroyed in the meantime.
        timerHandler.postDelayed(() -> enterRoomDirect(roomId), 1000L);
    }

    private void enterRoomDirect(String roomId) {
        if (isDestroyed()) {
            return;
        }
        // Set before the join, so the onPause triggered by the room screen closes this page.
        finishAfterEnterRoom = true;
        // Joins with an empty password.
        ChatServiceProxy.joinRoomWithPassword(roomId, "");
    }

    private void fallbackCreateMyRoom() {
        // 超时未匹配成功：停止计时，进入自己的房间并创建游戏
        if (isFinishingFlow) {
            return;
        }
        // Cleared so a later network callback does not reset the page and restart matching while
        // the fallback runs.
        waitingTimeoutCreateOnNetworkRecovery = false;
        timerHandler.removeCallbacks(timerTick);
        requestEnterRoomThenGameTabCreateForTimeout();
    }

    /**
     * 超时兜底：先请求入房拿到房间号，再为该房间创建游戏，成功后写入打开游戏的 link 并进入房间；
     * 任一步失败则取消全部匹配并退出。
     */
    private void requestEnterRoomThenGameTabCreateForTimeout() {
        if (isFinishingFlow || isDestroyed()) {
            return;
        }
        // Enters a room with empty arguments and reads the room id from the response; an empty id
        // aborts through cancel-all.
        ApiClient.getService().enterRoom("", "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<EnterRoomResult>>() {
                    @Override
                    public void onNext(BaseModel<EnterRoomResult> m) {
                        if (isFinishingFlow || isDestroyed()) {
                            return;
                        }
                        String enteredRoomId = (m != null && m.data != null) ? m.data.roomid : null;
                        if (TextUtils.isEmpty(enteredRoomId)) {
                            requestCancelAllMatchesAndFinish();
                            return;
                        }
                        String gameTabCode = buildGameTabCreateCodeForTimeout();
                        if (TextUtils.isEmpty(gameTabCode)) {
                            requestCancelAllMatchesAndFinish();
                            return;
                        }
                        // Creates the game tab for the entered room with the built code and the
                        // fixed value 101 as the third argument. Either failure path ends in
                        // cancel-all.
                        ApiClient.getService().createGameTab(gameTabCode, enteredRoomId, 101)
                                .compose(XApi.getApiTransformer())
                                .compose(XApi.getScheduler())
                                .compose(bindToLifecycle())
                                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (!isFinishingFlow && !isDestroyed()) {
                                            requestCancelAllMatchesAndFinish();
                                        }
                                    }

                                    @Override
                                    public void onNext(BaseModel<Object> response) {
                                        if (isFinishingFlow || isDestroyed()) {
                                            return;
                                        }
                                        // The link is written before joining, so it is already
                                        // stored on RoomManager when the room opens.
                                        prepareOpenGameLinkForCreatedRoom();
                                        // The gate is set before the join, so ticks and events
                                        // stop while the room screen opens.
                                        isFinishingFlow = true;
                                        enterRoomDirect(enteredRoomId);
                                    }
                                });
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (!isFinishingFlow && !isDestroyed()) {
                            requestCancelAllMatchesAndFinish();
                        }
                    }
                });
    }

    @Nullable
    private String buildGameTabCreateCodeForTimeout() {
        // SDK codes take priority. Example: type 1 with id 42 gives "1_42", and type 2 gives
        // "2_42". With type 3 or id 0, the current game id is used, then the entry id, then null.
        if (currentMatchingSdkGameId > 0 && currentMatchingSdkType == 1) {
            return "1_" + currentMatchingSdkGameId;
        }
        if (currentMatchingSdkGameId > 0 && currentMatchingSdkType == 2) {
            return "2_" + currentMatchingSdkGameId;
        }
        if (!TextUtils.isEmpty(currentMatchingGameId)) {
            return currentMatchingGameId;
        }
        if (!TextUtils.isEmpty(passedEntryGameId)) {
            return passedEntryGameId;
        }
        return null;
    }

    /** 创建游戏成功后写入打开游戏用的 link */
    private void prepareOpenGameLinkForCreatedRoom() {
        // Writes no link when the page was opened without an entry game id.
        if (TextUtils.isEmpty(passedEntryGameId)) {
            return;
        }
        Link link = new Link();
        link.type = 2;
        LinkPm pm = new LinkPm();
        // The link uses currentMatchingGameId, falling back to passedEntryGameId, matching the game
        // tab created for the room.
        if (currentMatchingSdkGameId > 0 && (currentMatchingSdkType == 1 || currentMatchingSdkType == 2)) {
            // The target string is chosen from the SDK type 1 or 2, using the same condition as
            // buildGameTabCreateCodeForTimeout, so the link points at the same game as the created
            // tab.
            link.tg = currentMatchingSdkType == 1 ? "garroLinGame" : "baiShunGame";
            pm.p1 = String.valueOf(currentMatchingSdkGameId);
        } else {
            link.tg = "HotGame";
            pm.p1 = TextUtils.isEmpty(currentMatchingGameId) ? passedEntryGameId : currentMatchingGameId;
        }
        pm.p2 = "";
        link.pm = pm;
        // Stored on the RoomManager instance's link field, overwriting any link already there.
        RoomManager.getInstance().link = link;
    }
}
