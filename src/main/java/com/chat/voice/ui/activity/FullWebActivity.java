/*
 * Loads the WEB_URL extra in a full-screen WebView with JavaScript and DOM storage enabled, and
 * registers FullWebBridge as the "android" object. shouldOverrideUrlLoading returns false, so
 * navigations stay inside this WebView. Back walks the WebView history before leaving the screen.
 * onDestroy removes the bridge and destroys the WebView before the base cleanup runs.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.Link;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFullWebBinding;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;

/**
 * A web page (WEB_URL) over the whole screen, without a title bar. The page can close the screen
 * and open app links through the "android" script object, as in WebActivity.
 */
public class FullWebActivity extends BaseActivity<ActivityFullWebBinding, Object> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_web;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.flFullWb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        WebSettings settings = vb.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The wide viewport combined with overview mode fits the page to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets pages start media without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        vb.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each navigation itself rather than handing
                // it to another app.
                return false;
            }
        });
        vb.webView.addJavascriptInterface(new FullWebBridge(), "android");
        String url = getIntent().getStringExtra("WEB_URL");
        // Without the extra, nothing is loaded and the page stays blank.
        if (url != null) {
            // Pages of the app's own server get the session's common parameters.
            if (url.startsWith(ApiClient.getBaseUrl())) {
                // The two-argument loadUrl sends the map as extra HTTP headers on this first
                // request only.
                vb.webView.loadUrl(url, SessionManager.buildCommonParams(context));
            } else {
                vb.webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        vb.webView.removeJavascriptInterface("android");
        vb.webView.destroy();
        super.onDestroy();
    }

    private class FullWebBridge {

        /**
         * Bridge methods run on a WebView background thread, so finish is posted to the UI thread.
         */
        @JavascriptInterface
        public void callGameCloseWebView(String value) {
            runOnUiThread(FullWebActivity.this::finish);
        }

        @JavascriptInterface
        public void callNavtiveLink(String link) {
            // The page passes a JSON string, which the app's Gson parses into a Link. A null
            // result skips routing.
            Link deepLink = App.getGson().fromJson(link, Link.class);
            if (deepLink != null) {
                runOnUiThread(() -> DeepLinkRouter.handleLink(context, deepLink));
            }
        }
    }
}
