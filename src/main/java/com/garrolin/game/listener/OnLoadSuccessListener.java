package com.garrolin.game.listener;

/**
 * Loading of a game page: download progress (done when the files were already there), the game
 * SDK started, the game loaded.
 */
public interface OnLoadSuccessListener {
    void onProgress(int progress, boolean done);

    void callGameLaunchSuccess();

    void onLoadSuccess();
}
