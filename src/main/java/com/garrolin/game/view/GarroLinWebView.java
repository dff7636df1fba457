/*
 * Runs a downloaded mini-game inside a WebView. showGameView stores the result and both listeners
 * and registers a per-game callback with the GarroLinGame singleton. It then calls loadSingleGame,
 * which takes one of two paths: it loads a merchant H5 URL once the package archive is cached, or
 * it downloads, unpacks and opens a local index.html. The page calls back through the CallBackJs
 * bridge named "android", whose methods hop onto the game's Activity UI thread and forward to the
 * listeners; native code reaches the page through javascript: URLs. The isClosed flag, set by
 * closeGame or by a lost render process, stops late download callbacks from loading pages.
 */
package com.garrolin.game.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.garrolin.game.FileUtil;
import com.garrolin.game.ThreadPoolUtil;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GameInfoBean;
import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.listener.OnGameCallBackListener;
import com.garrolin.game.listener.OnGameListener;
import com.garrolin.game.listener.OnLoadSuccessListener;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every constructor chains to the three-argument one, so setSettings runs exactly once per
 * instance, before any game is shown.
 */
public class GarroLinWebView extends WebView {

    /**
     * Set only by showGameView with a non-null value. onPageStarted reads it to build the injected
     * script, and callGameLaunchSuccess reads it to build the launch parameters; both do nothing
     * while it is null.
     */
    private GarroLinResult result;

    /**
     * Host callbacks for bridge events; closeGame sets it to null, after which every bridge call
     * silently skips forwarding.
     */
    private OnGameListener listener;

    /**
     * Key used to find the host Activity and to register or clear the callback listener in
     * GarroLinGame. It is first set from result.getGameId(), then overwritten with gameInfo.gameId
     * inside loadSingleGame.
     */
    private String gameId;

    /**
     * True after closeGame or a render-process loss; download callbacks check it before loading.
     * loadSingleGame resets it to false so a reused view accepts callbacks again.
     */
    private boolean isClosed;

    /**
     * Receives onProgress(value, finished). The flag is false while a download runs and true once
     * loading stops, whether with 100 on success or 0 on failure.
     */
    private OnLoadSuccessListener successListener;

    public GarroLinWebView(Context context) {
        this(context, null);
    }

    public GarroLinWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GarroLinWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSettings();
    }

    /**
     * Derives every path from the cache dir. For example, with cache dir /c, dev name d, gameId 7,
     * version 3 and download_url ending in /pkg.zip, the paths are filePath /c/d/7, gamePath
     * /c/d/7/3, localPath /c/d/7/3/pkg.zip and webUrl /c/d/7/3/index.html. A null gameInfo does
     * nothing and reports no progress.
     */
    private void loadSingleGame(GarroLinResult result, GameInfoBean mGameInfo) {
        if (mGameInfo != null) {
            gameId = mGameInfo.gameId;
            isClosed = false;
            String gameUrl = mGameInfo.download_url;
            // An empty download URL returns without loading anything or reporting progress, so the
            // listener gets no end signal.
            if (TextUtils.isEmpty(gameUrl)) {
                return;
            }
            File file = FileUtil.getDiskCacheDir(getContext());
            String filePath = file.getAbsolutePath() + File.separator + FileUtil.getDevName() + File.separator + mGameInfo.gameId;
            String gamePath = filePath + File.separator + mGameInfo.gameVersion;
            // substring keeps the leading "/", which joins the file name onto gamePath. A URL with
            // no "/" makes lastIndexOf return -1, and substring then throws.
            String localPath = gamePath + gameUrl.substring(gameUrl.lastIndexOf("/"));
            String webUrl = gamePath + "/" + "index.html";
            // 下载好文件后显示页面
            if (!TextUtils.isEmpty(mGameInfo.merchant_h5url)) {
                // The archive's presence decides whether to download. A cached archive is reused
                // for any page load without checking it.
                if (!new File(localPath).exists()) {
                    // Each download callback re-fetches the Activity by game id and posts to its
                    // UI thread. It skips the post when there is no Activity or the Activity is
                    // destroyed or finishing.
                    FileUtil.getLocalFileUrl(localPath, gameUrl, new FileUtil.ResCallBackListener() {
                        @Override
                        public void onProgress(int progress) {
                            Activity activity = GarroLinGame.getInstance().getActivity(GarroLinWebView.this.getGameId());
                            if (activity != null) {
                                if (activity.isDestroyed() || activity.isFinishing()) {
                                    return;
                                }
                                activity.runOnUiThread(() -> {
                                    OnLoadSuccessListener successListener = GarroLinWebView.this.getSuccessListener();
                                    if (successListener != null) {
                                        successListener.onProgress(progress, false);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onResUrl(String resUrl) {
                            // Stops a download that finishes after closing from loading into a
                            // destroyed view.
                            if (GarroLinWebView.this.isViewClosed()) {
                                return;
                            }
                            Activity activity = GarroLinGame.getInstance().getActivity(GarroLinWebView.this.getGameId());
                            if (activity != null) {
                                if (activity.isDestroyed() || activity.isFinishing()) {
                                    return;
                                }
                                activity.runOnUiThread(() -> {
                                    // A null resUrl is treated as a failed download and only ends
                                    // the loading indicator.
                                    if (resUrl == null) {
                                        endLoading();
                                        return;
                                    }
                                    // Loads the merchant URL unchanged, not the local archive
                                    // path.
                                    loadWebUrl(mGameInfo.merchant_h5url, "", result.code);
                                });
                            }
                        }
                    });
                } else {
                    // Archive already cached: the page load is posted to the UI thread. Without a
                    // live Activity the page is not loaded, but 100 is still reported.
                    Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        activity.runOnUiThread(() -> {
                            loadWebUrl(mGameInfo.merchant_h5url, "", result.code);
                        });
                    }
                    // Reports completion synchronously, on the caller's thread and before the
                    // posted load has run.
                    if (successListener != null) {
                        successListener.onProgress(100, true);
                    }
                }
            } else {
                // Local package branch: a present index.html counts as a fully unpacked copy of
                // this version.
                if (!new File(webUrl).exists()) {
                    // Deleting the directory and starting the download run on the thread pool, off
                    // the caller's thread.
                    ThreadPoolUtil.execute(() -> {
                        File gameFile = new File(filePath);
                        // Wipes the whole game folder (/c/d/7 in the example), including other
                        // versions, so only the freshly downloaded version remains on disk.
                        FileUtil.deleteDir(gameFile);
                        FileUtil.getLocalFileUrl(localPath, gameUrl, new FileUtil.ResCallBackListener() {
                            @Override
                            public void onProgress(int progress) {
                                Activity activity = GarroLinGame.getInstance().getActivity(GarroLinWebView.this.getGameId());
                                if (activity != null) {
                                    if (activity.isDestroyed() || activity.isFinishing()) {
                                        return;
                                    }
                                    activity.runOnUiThread(() -> {
                                        OnLoadSuccessListener successListener = GarroLinWebView.this.getSuccessListener();
                                        if (successListener != null) {
                                            successListener.onProgress(progress, false);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onResUrl(String resUrl) {
                                if (GarroLinWebView.this.isViewClosed()) {
                                    return;
                                }
                                // Unpacks into gamePath; success loads index.html on the UI
                                // thread, and failure ends the loading indicator instead.
                                if (FileUtil.unzipFile(resUrl, gamePath)) {
                                    Activity activity = GarroLinGame.getInstance().getActivity(GarroLinWebView.this.getGameId());
                                    if (activity != null) {
                                        if (activity.isDestroyed() || activity.isFinishing()) {
                                            return;
                                        }
                                        activity.runOnUiThread(() -> {
                                            loadWebUrl(webUrl);
                                        });
                                    }
                                } else {
                                    Activity activity = GarroLinGame.getInstance().getActivity(GarroLinWebView.this.getGameId());
                                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                        activity.runOnUiThread(GarroLinWebView.this::endLoading);
                                    }
                                }
                            }
                        });
                    });
                } else {
                    // Already unpacked: loads directly on the caller's thread. WebView calls must
                    // be made on the UI thread, so showGameView needs that thread for this path.
                    loadWebUrl(webUrl);
                    if (successListener != null) {
                        successListener.onProgress(100, true);
                    }
                }
            }
        }
    }

    /** A package that could not be downloaded or unpacked ends the loading indicator. */
    private void endLoading() {
        // Reports 0 with the finished flag set, so listeners can tell this end from the 100/true
        // success report.
        if (successListener != null) {
            successListener.onProgress(0, true);
        }
    }

    private void loadWebUrl(String url) {
        if (GarroLinGame.getInstance().isDebug()) {
            Log.d("GarroLinGame", "web url : " + url);
        }
        setVisibility(View.VISIBLE);
        url = "file://" + url;
        loadUrl(url);
    }

    /**
     * Sets up focus, the page and chrome clients, the WebView settings and the JavaScript bridge.
     * The constructor calls it once.
     */
    private void setSettings() {
        setFocusable(true);//获取焦点
        setFocusableInTouchMode(true);//触摸
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "onPageStarted : " + url);
                }
                // For merchant H5 games, every page start injects window.getGameBase64 and
                // window.getCode. These give the page the cached archive as Base64 and the result
                // code, and the archive is re-read on each start.
                GarroLinResult result = GarroLinWebView.this.getResult();
                if (result != null) {
                    GameInfoBean gameInfo = result.gameInfo;
                    // Local-package games have no merchant URL and get no injection.
                    if (gameInfo != null && !TextUtils.isEmpty(gameInfo.merchant_h5url)) {
                        GameInfoBean gmb = GarroLinWebView.this.getResult().gameInfo;
                        String gameUrl = gmb.download_url;
                        File file = FileUtil.getDiskCacheDir(GarroLinWebView.this.getContext());
                        String filePath = file.getAbsolutePath() + File.separator + FileUtil.getDevName() + File.separator + gmb.gameId;
                        String gamePath = filePath + File.separator + gmb.gameVersion;
                        // Must match the path derivation in loadSingleGame, or the encoded file
                        // would not be the downloaded archive.
                        String localPath = gamePath + gameUrl.substring(gameUrl.lastIndexOf("/"));
                        String script = "(function(){" +
                                "window.getGameBase64 = function(){return '" + FileUtil.zipFileToBase64(localPath) + "';" +
                                "};" +
                                "window.getCode = function() {return '" + GarroLinWebView.this.getResult().code + "';" +
                                "};" +
                                "})();";
                        // The callback only logs the script's return value in debug mode.
                        GarroLinWebView.this.evaluateJavascript(script, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                if (GarroLinGame.getInstance().isDebug()) {
                                    Log.d("GarroLinGame", "onPageStarted onReceiveValue: " + value);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            // Returning true tells WebView the loss was handled, so the app process survives. The
            // view must then be destroyed and never reused, which the steps below do.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // RenderProcessGoneDetail is available from API 26, so the crash-versus-killed
                // message and the toast only run there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String message = "WebView渲染进程被系统杀死";
                    if (detail.didCrash()) {
                        message = "WebView渲染进程崩溃";
                        if (GarroLinGame.getInstance().isDebug()) {
                            Log.e("GarroLinGame", message);
                        }
                    } else {
                        if (GarroLinGame.getInstance().isDebug()) {
                            Log.e("GarroLinGame", message);
                        }
                    }
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                // Marks the view closed so pending download callbacks stop, unregisters the game
                // callback, detaches the view from its parent and destroys it.
                isClosed = true;
                GarroLinGame.getInstance().setOnGameListener(gameId, null);
                if (GarroLinWebView.this.getParent() instanceof ViewGroup) {
                    ((ViewGroup) GarroLinWebView.this.getParent()).removeView(GarroLinWebView.this);
                }
                GarroLinWebView.this.destroy();
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient());
        // Transparent, so the host layout shows through until the game draws.
        setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSetting = getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        // File access lets the local index.html load. The two file-URL flags below keep scripts in
        // file pages from reading other files or cross-origin content.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript must be on for the page to reach the CallBackJs bridge, which is exposed to
        // it as window.android.
        webSetting.setJavaScriptEnabled(true);
        //添加js交互接口类，并起别名
        addJavascriptInterface(new CallBackJs(), "android");
    }

    /**
     * Acts only once, guarded by isClosed. The teardown runs only when a listener is set. With no
     * listener, it just drops both listeners, leaves the view alive and leaves isClosed false.
     */
    public void closeGame() {
        if (!isClosed) {
            if (listener != null) {
                // The host is told first, before the page is blanked and the view destroyed.
                listener.onCallCloseGame(getGameId());
                try {
                    GarroLinGame.getInstance().setOnGameListener(gameId, null);
                    // Asks the page to run its own closeGame before the blank load replaces it.
                    // Any exception here is swallowed, and isClosed may stay false.
                    loadUrl("javascript:closeGame()");
                    // load blank
                    loadUrl("");
                    clearHistory();
                    clearFormData();
                    isClosed = true;
                    destroy();
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
            // The listeners are dropped in both cases, so bridge calls after this point forward
            // nothing.
            listener = null;
            successListener = null;
        }
    }

    public String getGameId() {
        return gameId;
    }

    private boolean isViewClosed() {
        return isClosed;
    }

    private GarroLinResult getResult() {
        return result;
    }

    private OnGameListener getListener() {
        return listener;
    }

    private OnLoadSuccessListener getSuccessListener() {
        return successListener;
    }

    /**
     * 加载游戏
     *
     * @param result
     * @param listener
     * @param successListener
     */
    public void showGameView(GarroLinResult result, OnGameListener listener, OnLoadSuccessListener successListener) {
        // A null result does nothing: no listeners are stored and no callback is registered.
        if (result != null) {
            this.result = result;
            this.listener = listener;
            gameId = result.getGameId();
            this.successListener = successListener;
            // The registration is keyed by gameId, so the host can push into this page. A coin
            // recharge triggers refreshGameBalance(), and ext data goes to gameExt.
            GarroLinGame.getInstance().setOnGameListener(gameId, new OnGameCallBackListener() {
                @Override
                public void onCallRechargeCoins() {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "onCallRechargeCoins : ");
                    }
                    loadUrl("javascript:refreshGameBalance()");
                }

                @Override
                public void onGameExt(String json) {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "onGameExt : " + json);
                    }
                    // The JSON is placed raw as the JS argument, for example {"a":1} becomes
                    // javascript:gameExt({"a":1}), so it must be a valid JS expression.
                    loadUrl("javascript:gameExt(" + json + ")");
                }
            });
            // Must run after gameId and the listeners are stored, because the download callbacks
            // read them.
            loadSingleGame(result, result.gameInfo);
        }
    }

    private void loadWebUrl(String url, String s, String code) {
        if (GarroLinGame.getInstance().isDebug()) {
            Log.d("GarroLinGame", "web url : " + url);
        }
        setVisibility(View.VISIBLE);
        loadUrl(url);
    }

    /**
     * Methods called by page JavaScript through window.android. They run on a WebView background
     * thread, so each one posts to the game Activity's UI thread, and each does nothing when there
     * is no Activity or it is destroyed or finishing.
     */
    public class CallBackJs {

        @JavascriptInterface
        public void callTokenExpired() {//token过期
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callTokenExpired : ");
                    }
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.onCallTokenExpired();
                    }
                });
            }
        }

        @JavascriptInterface
        public void callRechargeCoins() {//充值主播币
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callRechargeCoins : ");
                    }
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.onCallRechargeCoins();
                    }
                });
            }
        }

        @JavascriptInterface
        public void callNativeLink(String url) {//跳转原生页面
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callNativeLink : " + url);
                    }
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.onCallNativeLink(url);
                    }
                });
            }
        }

        @JavascriptInterface
        public void callCloseGame() {//主动关闭小游戏
            // Notifies the listener, then asks GarroLinGame to close this game by id.
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }

                activity.runOnUiThread(() -> {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callCloseGame : ");
                    }
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.onCallCloseGame(getGameId());
                    }
                    GarroLinGame.getInstance().closeGame(getGameId());
                });
            }
        }

        @JavascriptInterface
        public void callGameProcessUpdate(String status) {//游戏加载进度
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }

                activity.runOnUiThread(() -> {
                    // A non-numeric status falls back to 0, so "45" reports 45 and "abc" reports
                    // 0.
                    int processValue = 0;
                    try {
                        processValue = Integer.parseInt(status);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.onCallGameProcessUpdate(processValue);
                    }
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callGameProcessUpdate status: " + status);
                    }
                });
            }
        }

        @JavascriptInterface
        public void callGameLaunchSuccess() {//游戏SDK加载完成
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    GarroLinResult result = getResult();
                    // An empty code blocks the launch: no launch parameters reach the page and
                    // neither listener is told, only a debug log is written.
                    if (result != null && !TextUtils.isEmpty(result.code)) {
                        OnLoadSuccessListener successListener = getSuccessListener();
                        if (successListener != null) {
                            successListener.callGameLaunchSuccess();
                        }
                        // Builds the page's launch parameters. isOwner becomes 1 or 0, and putOpt
                        // leaves out null values. If a JSONException occurs, the partly filled
                        // object is still sent.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.putOpt("code", getResult().code);
                            jsonObject.putOpt("isOwner", getResult().isOwner ? 1 : 0);
                            jsonObject.putOpt("ownerUserid", getResult().ownerUserid);
                            // Margins become a JSON array, for example {0, 88, 0, 0} becomes
                            // "contentMargin":[0,88,0,0]. The key is left out when the margins are
                            // null.
                            int[] margins = GarroLinGame.getInstance().getContentMargins();
                            int screenWidth = GarroLinGame.getInstance().getScreenWidth();
                            if (margins != null) {
                                JSONArray array = new JSONArray();
                                for (int i : margins) {
                                    array.put(i);
                                }
                                jsonObject.putOpt("contentMargin", array);
                            }
                            jsonObject.putOpt("language", getResult().language);
                            jsonObject.putOpt("version", FileUtil.getVersionName(activity));
                            jsonObject.putOpt("screenWidth", screenWidth);
                            jsonObject.putOpt("mixData", getResult().mixData);
                            jsonObject.putOpt("role", getResult().role);
                        } catch (JSONException e) {
                            e.fillInStackTrace();
                        }
                        // The object's JSON text is the JS argument, giving
                        // javascript:callGameLoadParams({...}).
                        GarroLinWebView.this.loadUrl("javascript:callGameLoadParams(" + jsonObject + ")");
                        if (GarroLinGame.getInstance().isDebug()) {
                            Log.d("GarroLinGame", "callGameLaunchSuccess : " + jsonObject);
                        }
                        OnGameListener listener = getListener();
                        if (listener != null) {
                            listener.onCallGameLaunchSuccess();
                        }
                    } else {
                        if (GarroLinGame.getInstance().isDebug()) {
                            Log.d("GarroLinGame", "callGameLaunchSuccess : code is null");
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void callGameLoadSuccess() {//小游戏加载完成
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }

                activity.runOnUiThread(() -> {
                    // The load-success listener is told before the game listener.
                    OnLoadSuccessListener successListener = getSuccessListener();
                    if (successListener != null) {
                        successListener.onLoadSuccess();
                    }
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.callGameLoadSuccess();
                    }
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callGameLoadSuccess");
                    }
                });
            }
        }

        @JavascriptInterface
        public void callGameExt(String jsonString) {//game ext interface
            // The JSON string is forwarded to the host unparsed.
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callGameExt : ");
                    }
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.onCallGameExt(jsonString);
                    }
                });
            }
        }

        @JavascriptInterface
        public void callSendGifts(String json) {
            // The gift JSON is forwarded unparsed, then logged in debug mode.
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    OnGameListener listener = getListener();
                    if (listener != null) {
                        listener.onCallSendGift(json);
                    }
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callSendGifts : " + json);
                    }
                });
            }
        }
    }
}
