/*
 * Shows one game in a frame layout: a centred progress bar is added on construction, and
 * showGameView later inserts the game's web view beneath it and, when GarroLinGame allows, a close
 * button at the top end. The view passes itself to the web view as the load listener, so a
 * finished download, the game's launch or its load each hides the progress bar. The id and type
 * queries read the result stored by showGameView and give "" and false before it.
 */
package com.garrolin.game.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.listener.OnGameListener;
import com.garrolin.game.listener.OnLoadSuccessListener;

/**
 * One open game: its page, a progress indicator until the game has loaded, and a close button
 * when GarroLinGame shows one. A game with a width/height ratio sits at the bottom, screen wide.
 */
public class DanMuLoadingView extends FrameLayout implements OnLoadSuccessListener {
    private final GarroLinWebView webView;
    private final ProgressBar progressBar;
    private GarroLinResult result;

    public DanMuLoadingView(Context context) {
        super(context);
        webView = new GarroLinWebView(context);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showGameView(GarroLinResult result, OnGameListener listener) {
        this.result = result;
        float rate = result.getRate();
        int width = GarroLinGame.getInstance().getScreenWidth();
        // Height follows the ratio: width 1080 with rate 0.5 gives 540 pixels, truncated by the
        // cast; a rate of zero or less fills the parent.
        int height = rate > 0 ? (int) (width * rate) : ViewGroup.LayoutParams.MATCH_PARENT;
        // Index 0 puts the web view first, so the progress bar stays drawn on top of it.
        addView(webView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        if (GarroLinGame.getInstance().isShowDeleteBtn()) {
            ImageView close = new ImageView(getContext());
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(v -> GarroLinGame.getInstance().closeGame(getGameId()));
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            int[] margins = GarroLinGame.getInstance().getContentMargins();
            // Only the first margin is used, as the close button's top margin.
            if (margins != null && margins.length > 0) {
                lp.topMargin = margins[0];
            }
            addView(close, lp);
        }
        // This view is passed as the OnLoadSuccessListener that gets the page's load events.
        webView.showGameView(result, listener, this);
    }

    public String getGameId() {
        return result != null ? result.getGameId() : "";
    }

    /** A game played beside the room (type 1), which can be hidden and kept going. */
    public boolean isInteractGame() {
        return result != null && result.gameType == 1;
    }

    /** keep hides the game and lets it go on; otherwise the game is closed. */
    public void keepGoOn(boolean keep) {
        // Hiding with GONE leaves the web view and its game running.
        if (keep) {
            setVisibility(View.GONE);
        } else {
            GarroLinGame.getInstance().closeGame(getGameId());
        }
    }

    public void closeGame() {
        webView.closeGame();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public void onProgress(int progress, boolean done) {
        // Progress short of done leaves the indicator showing.
        if (done) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void callGameLaunchSuccess() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadSuccess() {
        progressBar.setVisibility(View.GONE);
    }
}
