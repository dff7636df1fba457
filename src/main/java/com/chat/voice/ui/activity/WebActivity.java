/*
 * Hosts a WebView page whose URL arrives in the WEB_URL extra, either at launch or in a new
 * intent. Links that match the configured scheme list go out through an external ACTION_VIEW
 * intent. URLs on the app's base URL are loaded with common session parameters sent as extra
 * request headers. onPageStarted records the page URL. The JavaScript bridge exposed as "android"
 * checks that URL against the app's hosts before it closes the screen, opens a full-screen web
 * page or routes a native link. Back presses step through WebView history before closing.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.Link;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityWebBinding;
import com.google.gson.Gson;

import java.util.List;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;
import app.resource.UserManager;

public class WebActivity extends BaseActivity<ActivityWebBinding, Object> {

    private static final String TAG = "WebActivity";

    /**
     * Written by onPageStarted on the UI thread and read by bridge methods, which WebView calls on
     * a background thread; volatile makes the latest value visible there.
     */
    private volatile String currentPageUrl;

    private boolean isTrustedPage() {
        String url = currentPageUrl;
        // Before any page has started there is nothing to compare, so bridge calls are refused.
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        // Any of the app's hosts; getBaseUrl() would rotate to the next one on each call.
        for (String baseUrl : ApiClient.baseUrls) {
            Uri base = Uri.parse(baseUrl);
            if (page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                    && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                    && page.getPort() == base.getPort()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar's back button first walks WebView history and closes the activity only
        // when there is none.
        vb.titleView.setBackOnClick(v -> {
            if (!goBack()) {
                finish();
            }
        });
        setSettings();
        String url = getIntent().getStringExtra("WEB_URL");
        if (url != null) {
            loadPage(url);
            XLog.d(TAG, " url : " + url);
        }
    }

    /**
     * This is a plain string prefix test, so scheme and letter case must match getBaseUrl()
     * exactly for the session parameters to be sent.
     */
    private void loadPage(String url) {
        // 匹配该域名时，带上内部请求参数加载
        if (url.startsWith(ApiClient.getBaseUrl())) {
            vb.webView.loadUrl(url, SessionManager.buildCommonParams(context));
        } else {
            vb.webView.loadUrl(url);
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra("WEB_URL");
        if (url != null) {
            loadPage(url);
            XLog.d(TAG, " url : " + url);
        }
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    private void setSettings() {
        List<String> schemes = UserManager.getInstance().getSchemeList();
        vb.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded here so that isTrustedPage judges bridge calls by the page that is
                // loading.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                XLog.d(TAG, "shouldOverrideUrlLoading url : " + url);
                boolean startsWith = false;
                try {
                    if (schemes != null && !schemes.isEmpty()) {
                        for (String s : schemes) {
                            if (url.startsWith(s)) {
                                startsWith = true;
                                break;
                            }
                        }
                    }
                    // On a match, an ACTION_VIEW intent opens the URL, and returning true keeps
                    // the WebView from loading it.
                    if (startsWith) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    return true;
                }
                // 匹配该域名时，带上内部请求参数加载
                if (url.startsWith(ApiClient.getBaseUrl())) {
                    view.loadUrl(url, SessionManager.buildCommonParams(context));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        vb.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (vb == null) {
                    return;
                }
                vb.pbProgress.setProgress(newProgress);
                // The bar is hidden from 95 percent on, and nothing here shows it again for later
                // loads.
                if (newProgress >= 95) {
                    vb.pbProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (vb == null) {
                    return;
                }
                // Skips titles that contain "http", such as a bare URL reported in place of a
                // title, and keeps the previous title.
                if (!title.contains("http")) {
                    vb.titleView.setTitle(title);
                }
            }
        });

        WebSettings webSettings = vb.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        vb.webView.addJavascriptInterface(new WebJsBridge(),"android");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The key is consumed only when history allowed a step back, and the close button is
            // then shown; otherwise the default key handling runs.
            if (goBack()) {
                vb.titleView.showCloseButton();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean goBack() {
        if (vb != null && vb.webView.canGoBack()) {
            vb.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The WebView is destroyed after finish is requested, so it cannot be used once this runs.
        vb.webView.destroy();
    }


    /**
     * Each exposed method returns without effect unless isTrustedPage accepts the current page.
     */
    public class WebJsBridge {

        @JavascriptInterface
        public void callGameCloseWebView(String value) {
            XLog.d(TAG, "callGameCloseWebView value : " + value);
            if (!isTrustedPage()) {
                return;
            }
            // Bridge calls arrive off the UI thread, so the close is posted to it.
            runOnUiThread(WebActivity.this::finish);
        }

        @JavascriptInterface
        public void callGameOpenFullWebView(String url) {
            XLog.d(TAG, " callGameOpenFullWebView : url : " + url);
            if (!isTrustedPage()) {
                return;
            }
            Router.newIntent(context)
                    .putString("WEB_URL", url)
                    .to(FullWebActivity.class)
                    .launch();
        }


        @JavascriptInterface
        public void callNavtiveLink(String link) {
            XLog.d(TAG, "callNavtiveLink value : " + link);
            if (!isTrustedPage()) {
                return;
            }
            // Gson returns null for empty input, which the check below turns into a no-op.
            Link deepLink = new Gson().fromJson(link, Link.class);
            if (deepLink != null) {
                runOnUiThread(() -> openNativeLink(deepLink));
            }
        }


        private void openNativeLink(Link link){
            DeepLinkRouter.handleLink(context, link);
        }
    }
}
