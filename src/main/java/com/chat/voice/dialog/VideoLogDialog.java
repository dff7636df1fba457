/*
 * Shows a WebView sign-in page for YouTube in a dialog 80% of the screen wide. It treats the first
 * navigation to a YouTube host as a completed sign-in. On that navigation it allows third-party
 * cookies for the view, stores 1 under youtube_login_status, marks roomVideo as signed in without
 * error, notifies UserManager and closes.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resource.UserManager;

import app.util.AppUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.bean.RoomVideoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.ActivityVideoLogDialogBinding;

public class VideoLogDialog extends BindingDialog<ActivityVideoLogDialogBinding, String> {

    /**
     * Must be set before the page reaches a YouTube URL, because the client writes to it without a
     * null check.
     */
    public RoomVideoBean roomVideo;

    public VideoLogDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    @Override
    protected void initViews() {
        // The root width comes from screen width. For example, a 1000px-wide screen
        // gives a width of 800px.
        AppUtils.setViewWidth(binding.getRoot(), (int) (screenWidth * 0.8f));
        WebView webView = binding.loginWebview;
        // 启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        // 加载Google登录页面
        webView.loadUrl("https://accounts.google.com/ServiceLogin?service=youtube");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both the mobile and desktop YouTube hosts count as a finished sign-in.
                if (request.getUrl().toString().startsWith("https://m.youtube.com") || request.getUrl().toString().startsWith("https://www.youtube.com")) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                    SharedPref.getInstance(activity).putInt("youtube_login_status", 1);
                    roomVideo.isError = false;
                    roomVideo.isOptLoginSucccess = true;
                    UserManager.getInstance().notifyRoomVideo(roomVideo);
                    dismissDialog();
                    // Returning false in both branches lets the WebView load every URL itself.
                    return false;
                }
                return false;
            }
        });
    }
}
