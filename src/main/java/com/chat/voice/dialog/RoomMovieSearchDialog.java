/*
 * Lets the user search mobile YouTube in an embedded WebView and send a chosen video to the room.
 * A query sent from the search button or the keyboard's search action loads the results page. As
 * the WebView loads resources, its client reads the current page URL for a video id and the page
 * title, showing the play button when an id is found. Play passes id and title to
 * RoomManager.sendVideo and closes. Clearing the query hides the web view and play button again.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.chat.common.dialog.BindingDialog;
import com.chat.common.view.ClickUtils;
import com.chat.voice.databinding.DialogRoomMovieSearchBinding;

import java.util.Objects;

import listener.SimpleTextWatcher;

import app.chat.game.RoomManager;
import app.util.AppUtils;

public class RoomMovieSearchDialog extends BindingDialog<DialogRoomMovieSearchBinding, String> {
    /**
     * Filled by the WebView client from the latest page URL. It keeps its last value when a later
     * page has no id.
     */
    private String videoId;
    private String videoTitle;

    public RoomMovieSearchDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    /**
     * Blank queries do nothing. Otherwise the text is URL-encoded, so "cat video" becomes
     * search_query=cat%20video.
     */
    private void searchVideos() {
        if (binding.editMovieSearch.getText().toString().isEmpty()) {
            return;
        }
        ClickUtils.hideKeyboard(binding.editMovieSearch);
        binding.videoWebContent.setVisibility(View.VISIBLE);
        binding.youtubeWeb.loadUrl("https://m.youtube.com/results?search_query=" + Uri.encode(binding.editMovieSearch.getText().toString()));
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        ClickUtils.hideKeyboard(binding.editMovieSearch);
    }

    private void onSearchClick(View view) {
        searchVideos();
    }

    private void onPlayClick(View view) {
        RoomManager roomManager = RoomManager.getInstance();
        // Sends whatever id and title were last parsed from the page.
        roomManager.sendVideo(videoId, videoTitle, 4, 0);
        dismissDialog();
    }

    @Override
    protected void initViews() {
        // Width comes from screen width, e.g. a 1000 px wide screen gives an 800 px wide root.
        AppUtils.setViewWidth(binding.getRoot(), (int) (screenWidth * 0.8f));
        // Both start hidden; a search shows the web content, and the WebView client shows the play
        // button.
        binding.btnPlayVideo.setVisibility(View.GONE);
        binding.videoWebContent.setVisibility(View.GONE);
        binding.mmSearch.setOnClickListener(this::onSearchClick);
        binding.btnPlayVideo.setOnClickListener(this::onPlayClick);
        binding.editMovieSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully cleared field resets the view; editing the text to another query
                // keeps the old page and play button until the next search.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.btnPlayVideo.setVisibility(View.GONE);
                    binding.videoWebContent.setVisibility(View.GONE);
                }
            }
        });
        setupWebView();
    }

    private void setupWebView() {
        binding.youtubeWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                String pageUrl = binding.youtubeWeb.getUrl();
                Objects.requireNonNull(pageUrl);
                videoTitle = binding.youtubeWeb.getTitle();
                // Take the video id from a watch link (v=...) or a short link (youtu.be/...)
                if (pageUrl.contains("v=")) {
                    binding.btnPlayVideo.setVisibility(View.VISIBLE);
                    String[] temp = pageUrl.split("v=");
                    if (temp.length > 1) {
                        String tempcontains = temp[1];
                        int pos = tempcontains.indexOf('&');
                        if (pos != -1) {
                            videoId = tempcontains.substring(0, pos);
                        } else {
                            videoId = tempcontains;
                        }
                    }
                } else if (pageUrl.contains("youtu.be/")) {
                    binding.btnPlayVideo.setVisibility(View.VISIBLE);
                    String[] temp = pageUrl.split("youtu.be/");
                    if (temp.length > 1) {
                        videoId = temp[1];
                    }
                } else {
                    binding.btnPlayVideo.setVisibility(View.GONE);
                }
                super.onLoadResource(view, url);
            }
        });
        binding.editMovieSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchVideos();
                    return true;
                }
                return false;
            }
        });
        WebSettings webSettings = binding.youtubeWeb.getSettings();
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript and DOM storage are on so the mobile YouTube pages can run and navigate
        // inside the WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
