/*
 * Runs one in-room bullet-comment game at a time, of one of two kinds: type 0 runs through the
 * GarroLinGame singleton and type 1 runs in a DanMuBaiShunWebView. The start methods close
 * whatever is open, then record gameType, gameId and the code with its type prefix ("1_" or "2_")
 * before opening the new game. The close paths reset that state, and for a web view they wait
 * until the view reports it has closed. Static helpers turn a Link into server requests and
 * deep-link routing through RoomManager and DeepLinkRouter. Manager actions (create, start, end)
 * go through sendGameAction, and results pushed by the server are applied in handleGameResult.
 */
package danmu.game;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.bean.DanmuGameResult;
import com.chat.common.bean.GameResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.RoomInfoBean;
import com.chat.voice.game.DanMuBaiShunWebView;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import app.api.ApiClient;

import app.util.ToastUtil;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;

import app.room.DanmuGameCallback;

import callback.Callback2;

public class DanMuGameManager {

    // 0: 迅游, 1: 百顺
    private int gameType;
    /**
     * Id of the game last started or confirmed; getGameId falls back to pendingGameId while this
     * is null or empty.
     */
    private String gameId;

    /**
     * gameId with its type prefix: gameId "42" for a type 1 game gives "2_42". The start methods
     * set it and resetState clears it.
     */
    private String prefixedGameCode;

    private int actionType;
    /**
     * The open type 1 game view, or null. The close paths copy it into a local before closing, so
     * onWebViewClosed can tell whether a newer view has replaced it.
     */
    private DanMuBaiShunWebView webView;
    /**
     * Fallback id from setPendingGameId, returned by getGameId until gameId is set; resetState,
     * handleGameResult and applyGameResult clear it.
     */
    private String pendingGameId;

    /**
     * Stores the link on RoomManager before routing it from the current activity; does nothing
     * when the link or its pm is null.
     */
    public static void openLink(Link link) {
        if (link == null || link.pm == null) return;
        RoomManager.getInstance().link = link;
        DeepLinkRouter.handleLink(ActivityManager.getInstance().currentActivity(), link);
    }

    /**
     * Needs a non-empty p1 game code and a room id, otherwise returns without a request or a
     * toast.
     */
    public static void requestLinkGame(Link link) {
        if (link == null || link.pm == null || TextUtils.isEmpty(link.pm.p1)) return;

        String gameCode = link.pm.p1;
        String roomId = RoomManager.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;

        // Only the "baiShunGame" and "garroLinGame" targets send a request; any other tg does
        // nothing. Both success and failure only show a toast, using the default text when the
        // message is empty.
        if (TextUtils.equals(link.tg, "baiShunGame")) {
            ApiClient.getService().getBaishunGameCode(gameCode, roomId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<GameResult>>() {
                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            showGameMessage(error == null ? null : error.getMessage());
                        }

                        @Override
                        public void onNext(BaseModel<GameResult> baseModel) {
                            showGameMessage(baseModel == null ? null : baseModel.msg);
                        }
                    });
        } else if (TextUtils.equals(link.tg, "garroLinGame")) {
            ApiClient.getService().getGarroLinGameCode(gameCode, roomId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<GarroLinResult>>() {
                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            showGameMessage(error == null ? null : error.getMessage());
                        }

                        @Override
                        public void onNext(BaseModel<GarroLinResult> garroLinResultBaseModel) {
                            showGameMessage(garroLinResultBaseModel == null ? null : garroLinResultBaseModel.msg);
                        }
                    });
        }
    }

    /**
     * Passes null when the link is unusable or the user is not a manager, so callers can tell "no
     * decision" from false. Otherwise true means p1 differs from getGameId, which may be the
     * pending id: current "42" and p1 "42" give false.
     */
    public void checkLinkIsCurrent(Link link, @NonNull Callback2<Boolean> callback) {
        if (link == null || link.pm == null || !RoomManager.getInstance().isManager()) {
            callback.onCallBack(null);
        } else {
            callback.onCallBack(!isCurrentGame(link.pm.p1));
        }
    }

    /**
     * Non-managers, links whose tg gives no game code, and a missing room id all open the link at
     * once. For a manager the game tab is first created on the server, and the link opens only in
     * onNext; a failed request never opens it.
     */
    public static void confirmAndOpenLink(Link link) {
        if (link == null || link.pm == null) return;

        if (!RoomManager.getInstance().isManager()) {
            openLink(link);
            return;
        }

        String gameCode = buildGameCode(link);
        if (TextUtils.isEmpty(gameCode)) {
            openLink(link);
            return;
        }

        String roomId = RoomManager.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            openLink(link);
            return;
        }
        // Read only after every early return has passed, so the early paths never call it.
        int gameType = RoomManager.getInstance().takeGameResultCode();

        ApiClient.getService().createGameTab(gameCode, roomId, gameType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        openLink(link);
                    }
                });
    }

    /**
     * 以 toast 展示消息，为空时使用默认文案
     */
    private static void showToast(@Nullable String message) {
        // Without a current activity there is no context for the toast or the default text, so the
        // message is dropped.
        Context context = ActivityManager.getInstance().currentActivity();
        if (context == null) {
            return;
        }
        ToastUtil.showToast(context, TextUtils.isEmpty(message) ? context.getString(R.string.HIMME_TRANSLATE_APP_1577) : message);
    }

    static void showGameMessage(String message) {
        showToast(message);
    }

    @Nullable
    private static String buildGameCode(@Nullable Link link) {
        // Example: tg "garroLinGame" and p1 "7" give "1_7". An unknown tg or an empty p1 gives
        // null, which makes confirmAndOpenLink open the link directly.
        if (link == null || link.pm == null || TextUtils.isEmpty(link.pm.p1)) {
            return null;
        }
        // The prefixes here must match the ones in startGarroLinGame, startBaiShunGame and
        // getCurrentGameCode, or the current-game checks stop matching.
        if (TextUtils.equals(link.tg, "garroLinGame")) {
            return "1_" + link.pm.p1;
        }
        if (TextUtils.equals(link.tg, "baiShunGame")) {
            return "2_" + link.pm.p1;
        }
        return null;
    }

    public void startGarroLinGame(AppCompatActivity activity, GarroLinResult result,
                                ViewGroup container, DanmuGameCallback gameCallback) {
        // Only result is null-checked; result.gameInfo must be non-null. Closing first stops both
        // kinds of game and empties the container before the new one is placed in it.
        if (result == null) return;
        // 1. 先关闭旧游戏
        closeGameView(container);
        gameType = 0;
        // 2. 更新 ID
        gameId = result.gameInfo.gameId;
        prefixedGameCode = "1_" + result.gameInfo.gameId;

        // openGarroLinGame checks gameType again. Setting gameType first is what lets this call go
        // through.
        Runnable runnable = () -> openGarroLinGame(activity, container, result, gameCallback);
        runnable.run();
    }

    public void startBaiShunGame(AppCompatActivity activity, GameResult result,
                                 ViewGroup container, float width, float height,
                                 DanMuWebBridge  callback) {
        // Same steps as startGarroLinGame, with type 1 and the "2_" prefix; width and height are
        // passed on to the web view load.
        if (result == null){
            return;
        }
        // 1. 先关闭旧游戏
        closeGameView(container);
        gameType = 1;
        // 2. 更新 ID
        gameId = result.gameInfo.gameId;
        prefixedGameCode = "2_" + result.gameInfo.gameId;
        Runnable runnable = () -> openBaiShunGame(activity, callback, result, container, width, height);
        runnable.run();
    }

    /**
     * Stops both kinds regardless of gameType. It resets no ids, because the start methods
     * overwrite them right after.
     */
    private void closeGameView(@Nullable ViewGroup container) {
        // 关闭迅游游戏
        GarroLinGame.getInstance().closeDanMuGame();
        // 关闭百顺游戏
        if (webView != null) {
            DanMuBaiShunWebView oldView = webView;
            // Clearing the field before closeGame lets openBaiShunGame's null check create the new
            // view at once. No completion callback is passed, so onWebViewClosed never runs for
            // this view.
            webView = null; // 先置空
            oldView.closeGame(null);
        }
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Clears the ids and the room's stored game result, but leaves gameType and webView as they
     * are.
     */
    private void resetState() {
        gameId = null;
        prefixedGameCode = null;
        pendingGameId = null;
        RoomManager.getInstance().setGameResult(null, null);
    }

    /**
     * Unlike closeGame, this also calls RoomManager.clearGame; endGame runs it after the end
     * action.
     */
    private void closeGameAndNotify() {
        closeGameInternal(null, true);
    }

    private void openGarroLinGame(AppCompatActivity activity, ViewGroup container,
                                GarroLinResult result, DanmuGameCallback gameCallback) {
        if (gameType == 0) {
            GarroLinGame.getInstance().openDanMuGame(activity, container, result, gameCallback);
        }
    }

    private void openBaiShunGame(AppCompatActivity activity, DanMuWebBridge callback,
                                 GameResult result, ViewGroup container, float width, float height) {
        // The null check keeps a single web view. Because closeGameView clears the field first, a
        // call from startBaiShunGame always passes it.
        if (gameType == 1 && webView == null) {
            webView = new DanMuBaiShunWebView(activity, callback);
            webView.loadGameWithResult(result.gameInfo.h5Url, result, container, width, height);
        }
    }

    public void endGame() {
        // Action 3 asks the server to close the tab and closes locally only when it succeeds. With
        // no game id, or for a non-manager, it closes locally at once; if the request fails, the
        // game stays open.
        sendGameAction(3, () -> closeGameAndNotify());
    }

    public void closeGameWithCallback(@Nullable Runnable callback) {
        closeGameInternal(callback, false);
    }

    public void closeGame() {
        closeGameInternal(null, false);
    }

    public void closeGameInternal(@Nullable Runnable callback, boolean clearRoomResult) {
        // Type 0 and the no-view case reset state and run the callback right away. Type 1 with a
        // view waits for the view's close callback, so the reset and the callback happen later in
        // onWebViewClosed. gameType is never reset, so later calls keep taking the same branch.
        if (gameType == 0) {
            GarroLinGame.getInstance().closeDanMuGame();
            resetState();
            if (clearRoomResult) RoomManager.getInstance().clearGame();
            if (callback != null) callback.run();
        } else if (gameType == 1 && webView != null) {
            DanMuBaiShunWebView oldView = webView;
            // webView is left set here; onWebViewClosed clears it, but only if it still holds this
            // same view.
            oldView.closeGame(() -> onWebViewClosed(oldView, clearRoomResult, callback));
        } else {
            resetState();
            if (clearRoomResult) RoomManager.getInstance().clearGame();
            if (callback != null) callback.run();
        }
    }

    private void onWebViewClosed(DanMuBaiShunWebView closedWebView,
                                 boolean clearRoomResult, @Nullable Runnable callback) {
        // A newer game may already be open. The view is cleared only if the closed view is still
        // the current one, and the state is kept while a newer view or a type 0 game is open.
        boolean newerGameOpen = webView != closedWebView && (webView != null || gameType == 0);
        if (webView == closedWebView) {
            webView = null;
        }
        if (!newerGameOpen) {
            resetState();
            if (clearRoomResult) RoomManager.getInstance().clearGame();
        }
        if (callback != null) callback.run();
    }

    public boolean isCurrentGame(String otherGameId) {
        // getGameId never returns null, so equals can be called directly. A null otherGameId gives
        // false, and with no game at all the current id is "", which matches only "".
        String current = getGameId();
        return current.equals(otherGameId);
    }

    public void handleGameResult(DanmuGameResult result, Runnable runnable) {
        if (result == null) return;
        // Status 3 closes the game, clears the room's game, then runs runnable. A different game
        // id closes the current game without clearing the room, then opens the result's link and
        // adopts its id. The same id only confirms it and drops the pending id.
        if (result.status == 3) {
            closeGameInternal(() -> runIfNotNull(runnable), true);
        } else if (!isCurrentGame(result.gameid)) {
            Link link = result.link;
            // The link is read before the close starts; the lambda uses this local copy once the
            // web view has closed.
            closeGameInternal(() -> applyGameResult(link, result), false);
        } else {
            gameId = result.gameid;
            pendingGameId = null;
        }
    }

    private static void runIfNotNull(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    private void applyGameResult(Link link, DanmuGameResult result) {
        if (link != null) {
            openLink(link);
        }
        gameId = result.gameid;
        pendingGameId = null;
    }

    public void setPendingGameId(String gameId) {
        this.pendingGameId = gameId;
    }

    @NonNull
    public String getGameId() {
        // Returns gameId, else pendingGameId, else "", so callers never get null.
        if (gameId != null && !gameId.isEmpty()) return gameId;
        if (pendingGameId != null && !pendingGameId.isEmpty()) return pendingGameId;
        return "";
    }

    /**
     * 获取当前游戏 code（带类型前缀: "1_xxx"/"2_xxx"）
     */
    @Nullable
    public String getCurrentGameCode() {
        // 优先返回当前活跃游戏 code
        if (!TextUtils.isEmpty(prefixedGameCode)) {
            return prefixedGameCode;
        }
        // 兜底返回房间信息中的游戏 code
        RoomInfoBean info = RoomManager.getInstance().roomInfo;
        // The room's code is skipped when game_status is 3, the same status handleGameResult
        // treats as closing.
        if (info != null && info.game_status != 3
                && !TextUtils.isEmpty(info.game_code)) {
            return info.game_code;
        }
        // 兜底：根据 gameId 和游戏类型拼接
        String gid = getGameId();
        if (TextUtils.isEmpty(gid)) {
            return null;
        }
        // gameType defaults to 0 before any start, so an id known only from setPendingGameId gets
        // "1_". Example: gameType 1 and pending id "9" give "2_9".
        if (gameType == 0) {
            return "1_" + gid;
        }
        if (gameType == 1) {
            return "2_" + gid;
        }
        return null;
    }

    public static String getRoomGameId(Context context) {
        if (context == null) {
            return "";
        }
        // Only a VoiceRoomActivity reached by unwrapping the context has a game id; any other
        // context gives "".
        Context act = ContextUtil.unwrapContext(context);
        if (act == null) {
            return "";
        }
        if (act instanceof VoiceRoomActivity) {
            return ((VoiceRoomActivity) act).danMuGameHelper.getGameId();
        }
        return "";
    }

    public static void checkAndOpenLink(Context context, Link link) {
        // The link opens only when the room has a game id; otherwise a toast is shown and nothing
        // opens.
        if (getRoomGameId(context).isEmpty()) {
            ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1520);
            return;
        }
        openLink(link);
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    // 1: 创建, 2: 开始, 3: 结束
    public void sendGameAction(int actionType, Runnable runnable) {
        // runnable runs at once when there is no game id, when the user is not a manager, or for
        // an action other than 1 to 3. For 1 to 3 it runs only when the server succeeds and never
        // on failure.
        this.actionType = actionType;
        String gameId = getGameId();
        if (gameId.isEmpty()) {
            if (runnable != null) runnable.run();
            return;
        }
        if (!RoomManager.getInstance().isManager()) {
            if (runnable != null) runnable.run();
            return;
        }
        String roomId = RoomManager.getInstance().getRoomId();
        switch (actionType) {
            case 1:
                // Uses prefixedGameCode, which is null when the game is known only by
                // pendingGameId.
                ApiClient.getService().createGameTab(prefixedGameCode, roomId,
                        RoomManager.getInstance().takeGameResultCode())
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }

                            @Override
                            public void onNext(BaseModel<Object> baseModel) {
                                if (runnable != null) runnable.run();
                            }
                        });
                break;
            case 2:
                // Starting and closing the tab need only the room id; the server works out which
                // game it is.
                ApiClient.getService().startGameTab(roomId)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }

                            @Override
                            public void onNext(BaseModel<Object> baseModel) {
                                if (runnable != null) runnable.run();
                            }
                        });
                break;
            case 3:
                ApiClient.getService().closeGameTab(roomId)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }

                            @Override
                            public void onNext(BaseModel<Object> baseModel) {
                                if (runnable != null) runnable.run();
                            }
                        });
                break;
            default:
                if (runnable != null) runnable.run();
                break;
        }
    }

}
