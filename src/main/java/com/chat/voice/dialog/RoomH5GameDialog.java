/*
 * Bottom sheet that hosts a room's web game in a WebView. loadGame builds the game URL from the
 * link's two parts and the room id, loads it only when it differs from the last URL loaded, and
 * shows the dialog. clearGame forgets the remembered URL so the next loadGame reloads. Page
 * JavaScript can call closeGame on the object registered as "lxgame", which posts dismissDialog to
 * the UI thread. Once a page reports full progress, taps outside no longer cancel the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.R;
import com.chat.common.bean.LinkPm;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomH5GameBinding;

public class RoomH5GameDialog extends BindingDialog<DialogRoomH5GameBinding, String> {

    public RoomH5GameDialog(Activity context) {
        super(context, R.style.no_bg_dialog);
        setFullWidth();
        setDefaultHeight();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    /**
     * URL last passed to loadUrl; loadGame compares against it to avoid reloading the same game.
     */
    private String currentUrl;

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        setupWebView();
    }

    private void setupWebView() {
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // From full load on, the dialog stops closing on outside taps, so a stray tap does
                // not end a running game.
                if (i == 100) {
                    getDialog().setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        WebSettings settings = binding.webView.getSettings();
        // 设置是否支持DomStorage
        settings.setDomStorageEnabled(true);
        // 设置是否支持数据库
        settings.setDatabaseEnabled(true);
        // 设置是否支持ViewPort属性
        settings.setUseWideViewPort(true);
        // 设置是否使用概述模式加载界面。 当值为 true 时 WebView 将会将页面缩小至适应屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 设置 JavaScript 是否可用
        settings.setJavaScriptEnabled(true);
        // An https page loads no http content, which could be tampered with and call the bridge below.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // JavaScript in the loaded page reaches GameBridge's annotated methods as window.lxgame.
        binding.webView.addJavascriptInterface(new GameBridge(), "lxgame");
    }

    // appends the room id (and the optional suffix) to the game link
    private String buildUrl(String p1, String p2, String roomId) {
        // Only "&" is added, so p1 is expected to already carry a query. Example: p1 ending in
        // "?a=1", roomId "88", p2 "v2" gives "?a=1&roomId=88_v2". Without p1 or roomId, p1 is
        // returned unchanged.
        if (!TextUtils.isEmpty(p1) && !TextUtils.isEmpty(roomId)) {
            p1 = p1.concat("&roomId=").concat(roomId);
            if (!TextUtils.isEmpty(p2)) {
                p1 = p1.concat("_").concat(p2);
            }
        }
        return p1;
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void clearGame() {
        // Forgetting the URL makes the next loadGame reload even for the same game.
        currentUrl = "";
        binding.webView.removeAllViews();
    }

    public void loadGame(LinkPm linkPm, String roomId) {
        if (linkPm != null) {
            String url = buildUrl(linkPm.p1, linkPm.p2, roomId);
            // The same URL only shows the dialog again, keeping the page and its state.
            if (TextUtils.equals(currentUrl, url)) {
                show();
            } else {
                currentUrl = url;
                binding.webView.loadUrl(url);
                show();
            }
        }
    }

    public class GameBridge {

        @JavascriptInterface
        public void closeGame() {
            XLog.d("RoomH5GameDialog",
                    "closeGame : ");
            // JavaScript interface calls arrive on a WebView background thread, so the dismissal
            // is posted to the UI thread.
            activity.runOnUiThread(RoomH5GameDialog.this::dismissDialog);
        }

    }

}
