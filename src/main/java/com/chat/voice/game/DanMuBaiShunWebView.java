/*
 * Hosts an HTML game in a transparent WebView that sits in a container chosen by the caller, and
 * exchanges messages with the page through a JavaScript interface named "NativeBridge". The
 * constructor registers the view with its DanMuWebBridge controller and keeps it hidden until
 * loadGame or loadGameWithResult attaches and shows it. Page calls arrive off the UI thread. Each
 * handler either hops to the UI thread through the activity, or parses on TaskThreadPool and then
 * posts back to the view. Replies go out as "javascript:" URLs. The activity and gameResult fields
 * are shared with the inner bridge, and destroyWebView clears them, so the bridge methods that do
 * work check activity for null first.
 */
package com.chat.voice.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BaiShunInteractBean;
import com.chat.common.bean.GameResult;
import com.chat.common.bean.InfoResult;
import com.chat.voice.App;
import com.chat.voice.dialog.KickOutDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import app.api.ApiClient;
import danmu.game.DanMuWebBridge;
import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.TaskThreadPool;
import cn.droidlover.xdroidmvp.util.ContextUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * There is only one constructor, and it takes an activity and a controller, so the view cannot be
 * inflated from layout XML; the lint check for that is suppressed here.
 */
@SuppressLint("ViewConstructor")
public class DanMuBaiShunWebView extends WebView {

    /**
     * Set by loadGameWithResult and read by submitConfig on a pool thread when the page asks for
     * its config; while it is null, the config is sent without the game-specific keys.
     */
    private GameResult gameResult;

    /**
     * Receives the loaded URL, page-shown, music, visibility and game-closed events from this view
     * and its bridge.
     */
    private final DanMuWebBridge gameController;

    /**
     * Created in setupWebView and reused by runJs to push calls into the page.
     */
    private JsBridge jsBridge;

    /**
     * Nulled by destroyWebView, and that null is what turns later bridge and runJs calls into
     * no-ops.
     */
    public AppCompatActivity activity;

    /**
     * The view hands itself to the controller before the WebView is configured, and it starts GONE
     * so nothing shows until a game is loaded.
     */
    public DanMuBaiShunWebView(@NonNull AppCompatActivity activity, @NonNull DanMuWebBridge controller) {
        super(activity,null,0);
        this.gameController = controller;
        this.activity = activity;
        controller.setWebView(this);
        setupWebView();
        setVisibility(View.GONE);
    }

    /**
     * Does nothing when there is no ViewGroup parent; clickable and focusable are cleared before
     * removal, and any exception from the parent is swallowed.
     */
    private void detachFromParent() {
        try {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                setClickable(false);
                setFocusable(false);
                group.removeView(this);
            }
        } catch (Exception ignored) {
            ignored.fillInStackTrace();
        }
    }

    /**
     * The page is stopped and blanked first, so its scripts stop running. The view is then hidden
     * and detached, and activity is nulled before destroy(). The two try blocks are separate, so
     * afterDestroy still runs if either block throws.
     */
    private void destroyWebView(Runnable afterDestroy) {
        try {
            stopLoading();
            loadUrl("about:blank");
        }catch (Exception ignored){}

        try {
            setVisibility(View.GONE);
            detachFromParent();
            activity = null;
            gameResult = null;
            destroy();
        }catch (Exception ignored){}

        if (afterDestroy != null){
            afterDestroy.run();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebViewClient webViewClient = new WebViewClient();
        setWebViewClient(webViewClient);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setWebChromeClient(new WebChromeClient());
        setBackgroundColor(Color.TRANSPARENT);
        setWebContentsDebuggingEnabled(false);

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true); // 启用 DOM 存储
        settings.setDatabaseEnabled(true); // 启用数据库存储
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);

        // The bridge object must exist before it is registered; the page then reaches it as
        // window.NativeBridge.
        jsBridge = new JsBridge();
        addJavascriptInterface(jsBridge, "NativeBridge");
    }

    /**
     * May be called from any thread. On the main thread the teardown, and doFinish with it,
     * finishes before this returns. Elsewhere it goes through the activity while that is alive, or
     * else through a main-looper Handler.
     */
    public void closeGame(@Nullable Runnable doFinish){
        XLog.d("DanMuBaiShunWebView","closeGame");
        Runnable action = () -> destroyWebView(doFinish);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
            return;
        }

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(action);
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /**
     * Returns silently once the view has been destroyed; callJs repeats the same activity check on
     * its own.
     */
    public void runJs(String methodName,String jsonArg){
        if (activity == null){
            return;
        }
        XLog.d("DanMuBaiShunWebView","runJs : "+methodName);
        jsBridge.callJs(methodName,jsonArg);
    }


    public void loadGame(String url, ViewGroup parent, float gameMarginTop,float gameMarginBottom) {
        if (url.startsWith("/storage")) {
            url = "file://" + url+"?game_margin_top="+gameMarginTop+"&game_margin_bottom="+gameMarginBottom;
        }
        Log.d("DanMuBaiShunWebView","loadUrl:"+url);
        gameController.onMessageReceived(url);
        loadUrl(url);
        setClickable(true);
        setFocusable(true);
        try {
            // Reparents only when the container differs, so reloading into the same parent does
            // not remove and re-add the view.
            if (getParent() != parent) {
                detachFromParent();
                setLayoutParams(new FrameLayout.LayoutParams(
                     FrameLayout.LayoutParams.MATCH_PARENT,
                     FrameLayout.LayoutParams.MATCH_PARENT
                ));
                parent.addView(this);
            }
        } catch (Exception ignored) {
            ignored.fillInStackTrace();
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * Stores the result before loading, so it is already in place when the page calls getConfig.
     */
    public void loadGameWithResult(String url, GameResult gameResult,ViewGroup parent, float gameMarginTop,float gameMarginBottom){
        this.gameResult = gameResult;
        loadGame(url,parent,gameMarginTop,gameMarginBottom);
    }

    public class JsBridge{

        /**
         * Starts false. A type 23 action sets it to the inverse of isMall, onGameExit reports it
         * to the controller, and resetGameState clears it.
         */
        private boolean notMall = false;

        /**
         * Only logs; teardown is driven from the native side through closeGame.
         */
        @JavascriptInterface
        public void destroy(String config) {
            XLog.d("DanMuBaiShunWebView","destroy : "+config);
        }

        @JavascriptInterface
        public void getConfig(String config) {
            XLog.d("DanMuBaiShunWebView","getConfig : "+config);
            if(activity==null){
                return;
            }
            // Config parsing and serialization run on the pool, and submitConfig posts the reply
            // back to the UI thread.
            TaskThreadPool.execute(() -> submitConfig(config));
        }

        @JavascriptInterface
        public void gameLoaded(String config) {
            XLog.d("DanMuBaiShunWebView","gameLoaded : "+config);
            Activity current = activity;
            if (current==null){
                return;
            }
            // Closing the loading dialog touches the fragment manager, so it must run on the UI
            // thread.
            current.runOnUiThread(this::onGameLoaded);
        }

        /**
         * Same dialog as gameRecharge, but on success this one calls rechargeSuccess() instead of
         * walletUpdate.
         */
        @JavascriptInterface
        public void recharge() {
            XLog.d("DanMuBaiShunWebView","recharge : ");
            Activity current = activity;
            if(current==null){
                return;
            }
            current.runOnUiThread(this::showRechargeDialog);
        }

        @JavascriptInterface
        public void gameRecharge(String config) {
            XLog.d("DanMuBaiShunWebView","gameRecharge : "+config);
            Activity current = activity;
            if(current==null){
                return;
            }
            current.runOnUiThread(this::openRecharge);
        }

        @JavascriptInterface
        public void sendGameAction(String config) {
            XLog.d("DanMuBaiShunWebView","sendGameAction : "+config);
            if(activity==null){
                return;
            }
            // Gson parsing runs on the pool, and each UI-affecting branch posts back through
            // View.post.
            TaskThreadPool.execute(() -> handleInteract(config));
        }

        @JavascriptInterface
        public void quit() {
            XLog.d("DanMuBaiShunWebView","quit");
        }

        private void updateBgm(boolean onOff){
            gameController.setMusicOn(onOff);
        }

        /**
         * Actions are dispatched on type, and unlisted types are ignored. Type 15 is echoed back
         * as type 4: {"type":15,...} becomes {"type":4,...} through gameActionUpdate. For type 21,
         * a bgmStatus of 0 turns music on and any other value turns it off. Type 17 acts only when
         * the current user is a room manager. A non-numeric userId throws NumberFormatException,
         * which the catch below swallows.
         */
        private void handleInteract(String eventJson){
            try {
                BaiShunInteractBean bean = App.getGson().fromJson(eventJson,BaiShunInteractBean.class);
                if (bean == null){
                    return;
                }
                switch (bean.type){
                    case 13:
                        post(DanMuBaiShunWebView.JsBridge.this::onGameExit);
                        break;
                    case 14:
                        post(DanMuBaiShunWebView.JsBridge.this::resetGameState);
                        break;
                    case 15:
                        bean.type = 4;
                        String newJsonString = App.getGson().toJson(bean);
                        post(()->sendGameActionUpdate(newJsonString));
                        break;
                    case 21:
                        if (bean.params != null){
                            boolean action = bean.params.bgmStatus == 0;
                            post(()->updateBgm(action));
                        }
                        break;
                    case 23:
                        if (bean.params != null){
                            // Written directly on the pool thread, not posted like the other
                            // branches.
                            notMall = !bean.params.isMall;
                        }
                        break;
                    case 17:
                        if (RoomManager.getInstance().isManager()){
                            if (bean.params != null){
                                long userId = Long.parseLong(bean.params.userId);
                                post(()->onKickUser(userId));
                            }
                        }
                        break;
                }
            }catch (Exception e){
                e.fillInStackTrace();
            }

        }

        /**
         * The cast requires the host activity to be a BaseActivity, and it binds the request to
         * that activity's lifecycle. When the user picks an option, the kick is sent and the page
         * receives a type 6 action with optResult 0 and the current user as optUserId.
         */
        private void requestKickConfig(long kickUserId){
            ApiClient.getService().getUserInfoInit("kickConfig",kickUserId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(((BaseActivity) activity).bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                        @Override
                        public void onNext(BaseModel<InfoResult> baseModel) {
                            if (baseModel == null || baseModel.data == null){
                                return;
                            }
                            KickOutDialog kickConfigDialog = new KickOutDialog(activity);
                            kickConfigDialog.setCallback(t -> {
                                RoomManager.getInstance().sendKick(kickUserId,t);
                                BaiShunInteractBean bean = new BaiShunInteractBean();
                                bean.type = 6;
                                bean.params = new BaiShunInteractBean.InteractBean();
                                bean.params.userId = String.valueOf(kickUserId);
                                bean.params.optResult = 0;
                                bean.params.optUserId = SessionManager.getInstance().getUserInfo().userid;
                                activity.runOnUiThread(()->{
                                    String json = App.getGson().toJson(bean);
                                    callJs("gameActionUpdate",json);
                                });
                            });
                            kickConfigDialog.showKickItems(baseModel.data.kickConfig);
                        }
                    });
        }

        /**
         * The argument is inserted verbatim, so it must already be a valid JS expression such as
         * JSON. For example, callJs("cb", "{\"a\":1}") loads javascript:cb({"a":1}).
         */
        private void callJs(String functionName,String argument){
            if (activity==null){
                return;
            }
            String jsUrl = "javascript:"+functionName+"("+argument+")";
            XLog.d("DanMuBaiShunWebView"," jsUrl: "+functionName);
            loadUrl(jsUrl);
        }

        /**
         * Zero becomes 401 and any other value passes through: 0 gives 401, 7 gives 7.
         */
        private int gspOrDefault(int gsp) {
            return gsp != 0 ? gsp : 401;

        }
        /**
         * The reply goes to the function that the page named in jsCallback. If the config JSON is
         * malformed, JSONException is caught and no reply is sent, and the same happens if the
         * view is destroyed before the post.
         */
        private void submitConfig(String config){
            try {
                JSONObject jsonObject = new JSONObject(config);
                String jsCallback = jsonObject.optString("jsCallback");
                Map<String,Object> gameInfo = new HashMap<>();
                // placeholder app id and channel for the game service
                gameInfo.put("appId",0L);
                gameInfo.put("appChannel","app_channel");
                gameInfo.put("userId", String.valueOf(SessionManager.getInstance().getUserInfo().userid));
                gameInfo.put("roomId", RoomManager.getInstance().getRoomId());
                if (gameResult != null){
                    gameInfo.put("code",gameResult.code);
                    gameInfo.put("gameMode",gameResult.gameMode);
                    gameInfo.put("gameConfig",gameResult.gameConfig);
                    gameInfo.put("language",gameResult.language);
                    gameInfo.put("gsp",gspOrDefault(gameResult.gsp));
                    gameInfo.put("role",gameResult.role);
                }

                String json = App.getGson().toJson(gameInfo);
                XLog.d("DanMuBaiShunWebView","submitConfig : "+jsCallback);
                Activity current = activity;
                if (current!=null) {
                    current.runOnUiThread(() -> callJs(jsCallback, json));
                }
            }catch (Exception e){
                e.fillInStackTrace();
            }

        }

        /**
         * Closes the loading dialog first, then tells the controller the page is showing; any
         * exception from either step is swallowed.
         */
        private void onGameLoaded() {
            FragmentActivity current = activity;
            if (current == null){
                return;
            }
            try {
                LoadingDialog.close(current.getSupportFragmentManager());
                gameController.onPageShown();
            }catch (Exception ignored){

            }
        }

        private void openRecharge() {
            CoinVipDialog.create(activity)
                .setCallback(result -> {
                    sendWalletUpdate(result);
                });
        }

        private void showRechargeDialog() {
            CoinVipDialog.create(activity)
                    .setCallback(result -> {
                        onRechargeSuccess(result);
                    });
        }

        /**
         * Tells the page the wallet changed by passing only the current userId, for example
         * walletUpdate({"userId":"42"}).
         */
        private void sendWalletUpdate(String s) {
            Map<String,Object> result = new HashMap<>();
            result.put("userId", String.valueOf(SessionManager.getInstance().getUserInfo().userid));
            String jArg = App.getGson().toJson(result);
            loadUrl("javascript:walletUpdate("+jArg+")");
        }

        private void onRechargeSuccess(String s) {
            loadUrl("javascript:rechargeSuccess()");
        }

        /**
         * The controller hears the current notMall value first. Then, if the unwrapped context is
         * a VoiceRoomActivity, its helper receives sendGameAction(2, null).
         */
        private void onGameExit() {
            gameController.onVisibilityChanged(notMall);
            Context context = ContextUtil.unwrapContext(DanMuBaiShunWebView.this.getContext());
            if (context instanceof VoiceRoomActivity) {
                ((VoiceRoomActivity)context).danMuGameHelper.sendGameAction(2,null);
            }
        }

        /**
         * Clears notMall before notifying the controller, so a later type 13 reports false unless
         * a type 23 arrives again.
         */
        private void resetGameState() {
            notMall = false;
            gameController.onGameClosed();
        }

        private void sendGameActionUpdate(String json) {
            callJs("gameActionUpdate",json);
        }

        /**
         * Already running on the UI thread through post; the dialog opens only after the kick
         * configuration request returns data.
         */
        private void onKickUser(long userId) {
            requestKickConfig(userId);
        }
    }
}
