/*
 * Hosts a third-party HTML game in a WebView attached straight to the activity's decor view,
 * either as a full-window overlay or inside an inflated room-game panel whose height is a fraction
 * of the screen width. loadGameResult stores the game result and calls loadGameInMode, which
 * starts loading the URL and then, if the view is not already a child of the decor view, detaches
 * it from any earlier parent and attaches it again. The inner GameBridge receives calls from page
 * script, moves view work to the UI thread and config or action parsing to a thread pool, and
 * replies by loading javascript: URLs into the page. closeGame detaches the view, clears the
 * activity and result, and destroys the WebView.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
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
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.BaiShunInteractBean;
import com.chat.common.bean.GameResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomGameBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.TaskThreadPool;

import app.session.SessionManager;

import app.chat.game.ActivityStack;
import app.chat.game.RoomManager;

/**
 * 第三方游戏WebView
 *
 */
@SuppressLint("ViewConstructor")
public class ThirdGameWebView extends WebView {

    private final int screenWidth;//屏幕宽度
    /**
     * Used to reach the decor view and to post bridge work to the UI thread; closeGame sets it to
     * null, and bridge handlers that check it then skip their work.
     */
    public AppCompatActivity activity;
    /**
     * Non-null only while this view is hosted in the panel layout; detachFromParent clears it
     * after removing the panel root, so the next panel load inflates a fresh one.
     */
    private ViewRoomGameBinding binding;
    /**
     * Layout mode from the last loadGameInMode call: 0 from loadGame, otherwise the game type. 1
     * adds the icon and the close and keep buttons, and 0 makes the panel bottom-aligned and
     * clickable. This is separate from the constructor's mode, which only picks the bridge name.
     */
    private int mode;
    /**
     * Set by loadGameResult; supplies the panel icon and the extra fields that getConfig sends to
     * the page.
     */
    private GameResult gameResult;

    /**
     * Defaults to constructor mode 1, so page script reaches the bridge as NativeBridge.
     */
    public ThirdGameWebView(@NonNull AppCompatActivity activity) {
        this(activity, 1);
    }

    /**
     * The mode picks the script-side bridge name: 1 gives NativeBridge, 2 gives JsBridge, and any
     * other value registers no bridge. The view stays hidden until a game is loaded.
     */
    public ThirdGameWebView(@NonNull AppCompatActivity activity, int mode) {
        super(activity, null, 0);
        this.activity = activity;
        screenWidth = AppUtils.getScreenWidth(activity);
        setSettings(mode);
        setVisibility(View.GONE);
    }

    /**
     * Removes the panel root when a binding exists and its root is attached; otherwise removes
     * this view from its own parent. In both cases clicks and focus are turned off first so the
     * removed view stops taking input.
     */
    private void detachFromParent() {
        try {
            if (binding != null) {
                ViewParent parent = binding.getRoot().getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup parent1 = (ViewGroup) parent;
                    binding.flGameRoot.setClickable(false);
                    binding.flGameRoot.setFocusable(false);
                    // This view stays a child of flGameRoot, so removing the panel root takes the
                    // WebView out of the hierarchy along with it.
                    parent1.removeView(binding.getRoot());
                    binding = null;
                    return;
                }
            }
            {
                ViewParent parent = this.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup parent1 = (ViewGroup) parent;
                    setClickable(false);
                    setFocusable(false);
                    parent1.removeView(this);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setSettings(int mode) {
        // A plain WebViewClient keeps page navigation inside this view instead of handing links to
        // another app.
        setWebViewClient(new WebViewClient());
        setFocusable(true);
        setFocusableInTouchMode(true);
        setWebChromeClient(new WebChromeClient());
        setBackgroundColor(Color.TRANSPARENT);
        // Static call, so it applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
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
        // The same bridge class is registered under either global name, so the page script must
        // call the name that matches the constructor mode.
        if (mode == 1) {
            addJavascriptInterface(new GameBridge(), "NativeBridge");
        } else if (mode == 2) {
            addJavascriptInterface(new GameBridge(), "JsBridge");
        }
    }

    /**
     * 关闭游戏
     */
    public void closeGame() {
        // Detaching comes before destroy so that a destroyed WebView is never left in the
        // hierarchy. Clearing activity makes later bridge calls drop their UI work.
        detachFromParent();
        activity = null;
        gameResult = null;
        setVisibility(View.GONE);
        destroy();
    }

    /**
     * Does nothing unless the view is hosted in the panel. Expanding shows the web content and the
     * close and keep buttons. Collapsing hides them and slides the game icon from 52dp above down
     * into place over 600 ms; tapping the icon expands the game again.
     */
    public void setGameExpanded(boolean expanded) {
        if (binding == null) return;
        if (expanded) {
            setVisibility(View.VISIBLE);
            binding.ivGameClose.setVisibility(View.VISIBLE);
            binding.ivGameKeep.setVisibility(View.VISIBLE);
        } else {
            binding.ivGameIcon.setVisibility(View.VISIBLE);
            binding.viewGameLine.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivGameIcon, View.TRANSLATION_Y, -AppUtils.dpToPx(52), 0);
            animator.setDuration(600);
            animator.start();

            setVisibility(View.GONE);
            binding.ivGameClose.setVisibility(View.GONE);
            binding.ivGameKeep.setVisibility(View.GONE);
        }
    }

    /**
     * Layout mode 0 gives a bottom-aligned panel without the icon or the close and keep buttons.
     */
    public void loadGame(String url, float rate) {
        loadGameInMode(url, rate, 0);
    }

    /**
     * rate is the height as a fraction of the screen width, and exactly 1 selects the full-window
     * overlay. For example, a screen width of 1080 and a rate of 0.75 give a panel 810 px tall.
     * Attach errors are caught, and the view is still made visible afterwards.
     */
    public void loadGameInMode(String url, float rate, int mode) {
        this.mode = mode;
        loadUrl(url);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        setClickable(true);
        setFocusable(true);
        try {
            if (rate == 1) {
                // If the view is already a direct child of the decor view, the overlay is in place
                // and is kept as is.
                if (this.getParent() != decorView) {
                    detachFromParent();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    // The navigation bar height as bottom margin keeps the game content above the
                    // system navigation bar.
                    layoutParams.bottomMargin = ScreenUtil.getNavBarHeight(getContext());
                    setLayoutParams(layoutParams);
                    decorView.addView(this);
                }
            } else {
                // In the panel case this view's parent is normally flGameRoot rather than the
                // decor view, so this branch rebuilds the panel on each call.
                if (this.getParent() != decorView) {
                    detachFromParent();
                    binding = ViewRoomGameBinding.bind(ChatViewHelper.inflateView(getContext(), R.layout.view_room_game));

                    binding.ivGameIcon.setOnClickListener(v -> onIconClick(v));
                    // The icon is only loaded in mode 1, and only when a game result with game
                    // info was stored first by loadGameResult.
                    if (mode == 1) {
                        if (this.gameResult != null) {
                            if (this.gameResult.gameInfo != null)
                                ILFactory.getLoader().loadNet(binding.ivGameIcon, gameResult.gameInfo.icon, ILoader.Options.defaultCenterOptions());
                        }
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth * rate));
                    if (mode == 0) {
                        binding.flGameRoot.setClickable(true);
                        binding.flGameRoot.setFocusable(true);
                        layoutParams.gravity = Gravity.BOTTOM;
                    }
                    // The bottom margin is taken from the session manager's session level value.
                    layoutParams.bottomMargin = SessionManager.getInstance().getSessionLevel();
                    setLayoutParams(layoutParams);
                    binding.flGameRoot.addView(this);
                    // Mode 1 brings the close and keep buttons above the WebView and pushes them
                    // below the status bar so they stay tappable.
                    if (mode == 1) {
                        binding.ivGameClose.bringToFront();
                        binding.ivGameKeep.bringToFront();
                        FrameLayout.LayoutParams pp = (FrameLayout.LayoutParams) binding.ivGameClose.getLayoutParams();
                        pp.topMargin = AppUtils.getStatusBarHeight(activity);
                        binding.ivGameClose.setLayoutParams(pp);
                        FrameLayout.LayoutParams pp2 = (FrameLayout.LayoutParams) binding.ivGameKeep.getLayoutParams();
                        pp2.topMargin = AppUtils.getStatusBarHeight(activity);
                        binding.ivGameKeep.setLayoutParams(pp2);
                        binding.ivGameClose.setOnClickListener(v -> onCloseClick(v));
                        binding.ivGameKeep.setOnClickListener(v -> onKeepClick(v));
                    }
                    // The panel root is added to the decor view only after all of its children are
                    // configured.
                    decorView.addView(binding.getRoot());
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        setVisibility(View.VISIBLE);
    }

    private void onIconClick(View v) {
        setGameExpanded(true);
    }

    /**
     * The close button finishes every activity tracked by ActivityStack, not just the game view.
     */
    private static void onCloseClick(View v) {
        ActivityStack.getInstance().finishAll();
    }

    private void onKeepClick(View v) {
        setGameExpanded(false);
    }

    /**
     * 游戏依赖回调
     */
    public class GameBridge {

        /**
         * JavascriptInterface methods run on a WebView background thread, so each handler posts
         * view work through runOnUiThread or hands parsing to TaskThreadPool. This one finishes
         * all stacked activities, the same as the close button.
         */
        @JavascriptInterface
        public void destroy(String jsonString) {
            XLog.d("ThirdGameWebView", "destroy : " + jsonString);
            if (activity != null)
                activity.runOnUiThread(() -> finishActivities());
        }

        @JavascriptInterface
        public void gameLoaded(String jsonString) {
            XLog.d("ThirdGameWebView", "gameLoaded : " + jsonString);
            if (activity != null)
                activity.runOnUiThread(() -> onGameLoaded());
        }

        /**
         * Opens the coin dialog; when its callback fires, the page's walletUpdate is called with
         * the user id.
         */
        @JavascriptInterface
        public void gameRecharge(String jsonString) {
            XLog.d("ThirdGameWebView", "gameRecharge : " + jsonString);
            if (activity != null)
                activity.runOnUiThread(() -> awaitWalletUpdate());
        }

        /**
         * Parsing and map building run on the pool thread, and the reply is posted back to the UI
         * thread by handleGetConfig.
         */
        @JavascriptInterface
        public void getConfig(String jsonString) {
            XLog.d("ThirdGameWebView", "getConfig : " + jsonString);
            if (activity != null)
                TaskThreadPool.execute(() -> handleGetConfig(jsonString));
        }

        @JavascriptInterface
        public void quit() {
            XLog.d("ThirdGameWebView", "quit : ");
            if (activity != null)
                activity.runOnUiThread(() -> closeGame());
        }

        /**
         * Opens the coin dialog; its callback tells the page rechargeSuccess.
         */
        @JavascriptInterface
        public void recharge() {
            XLog.d("ThirdGameWebView", "recharge : ");
            if (activity != null)
                activity.runOnUiThread(() -> awaitRechargeResult());
        }

        @JavascriptInterface
        public void sendGameAction(String jsonString) {
            XLog.d("ThirdGameWebView", "sendGameAction : " + jsonString);
            // There is no activity check here; handleGameAction checks before posting its reply.
            TaskThreadPool.execute(() -> handleGameAction(jsonString));
        }

        /**
         * Reads the callback function name from jsCallback, builds the config map, serialises it
         * with Gson and passes it to that function. Game-result fields are added only when a
         * result was stored. Malformed JSON ends in the catch, and no reply is sent.
         */
        private void handleGetConfig(String value) {
            try {
                JSONObject json = new JSONObject(value);
                String cb = json.optString("jsCallback");
                Map<Object, Object> configMap = new HashMap<>();
                // app id at the game provider
                configMap.put("appId", 0L);
                configMap.put("appChannel", "examplechat");
                configMap.put("userId", String.valueOf(SessionManager.getInstance().getUserInfo().userid));
                configMap.put("roomId", RoomManager.getInstance().getRoomId());

                if (gameResult != null) {
                    configMap.put("code", gameResult.code);
                    configMap.put("gameMode", gameResult.gameMode);
                    configMap.put("gameConfig", gameResult.gameConfig);
                    configMap.put("language", gameResult.language);
                    // A gsp of 0 is replaced by 401 in mapGsp.
                    configMap.put("gsp", mapGsp(gameResult.gsp));
                    configMap.put("role", gameResult.role);
                }

                String js = App.getGson().toJson(configMap);
                if (activity != null) {
                    // loadUrl has to run on the UI thread, so the reply is posted back there.
                    activity.runOnUiThread(() -> callJsCallback(cb, js));
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        /**
         * Only type 15 is acted on: it is rewritten to type 4, serialised again and passed to the
         * page's gameActionUpdate. Other types and a null parse result send nothing.
         */
        private void handleGameAction(String payload) {
            try {
                BaiShunInteractBean interactBean = App.getGson().fromJson(payload, BaiShunInteractBean.class);
                if (interactBean == null) return;
                switch (interactBean.type) {
                    case 15: {
                        interactBean.type = 4;
                        String data = App.getGson().toJson(interactBean);
                        if (activity != null) {
                            activity.runOnUiThread(() -> notifyGameAction(data));
                        }
                    }
                    break;
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        /**
         * Example: 0 becomes 401, and 7 stays 7.
         */
        private int mapGsp(int gsp) {
            return gsp != 0 ? gsp : 401;
        }

        /**
         * The game is expanded only in mode 1; the loading dialog is closed in every mode.
         */
        private void onGameLoaded() {
            if (mode == 1)
                setGameExpanded(true);
            LoadingDialog.close(activity.getSupportFragmentManager());
        }


        private static void finishActivities() {
            ActivityStack.getInstance().finishAll();
        }

        /**
         * The dialog's result string is ignored; the page only receives the current user id.
         */
        private void sendWalletUpdate(String s) {
            Map<Object, Object> map = new HashMap<Object, Object>();
            map.put("userId", String.valueOf(SessionManager.getInstance().getUserInfo().userid));
            loadUrl("javascript:walletUpdate(" + App.getGson().toJson(map) + ")");
        }

        private void awaitWalletUpdate() {
            CoinVipDialog
                    .create(activity)
                    .setCallback(this::sendWalletUpdate);
        }

        private void callJsCallback(String cb, String s) {
            callJs(cb, s);
        }

        private void onRechargeSuccess(String s) {
            loadUrl("javascript:rechargeSuccess()");
        }

        private void awaitRechargeResult() {
            CoinVipDialog
                    .create(activity)
                    .setCallback(this::onRechargeSuccess);
        }

        private void notifyGameAction(String s) {
            callJs("gameActionUpdate", s);
        }

        /**
         * Builds a javascript: URL that calls the named function with s as its argument. For
         * example, cb onConfig and s {"a":1} give javascript:onConfig({"a":1}).
         */
        private void callJs(String cb, String s) {
            String jsUrl = "javascript:" + cb + "(" + s + ")";
            loadUrl(jsUrl);
            XLog.d("ThirdGameWebView", " jsUrl: " + jsUrl);
        }
    }

    /**
     * Load game result.
     */
    public void loadGameResult(String url, GameResult gameResult) {
        // gameResult must be non-null and is stored before loading, because the panel icon and
        // getConfig read it. Its game type doubles as the layout mode, and getRate gives the
        // height fraction.
        this.gameResult = gameResult;
        loadGameInMode(url, gameResult.getRate(), gameResult.gameType);
    }

}
