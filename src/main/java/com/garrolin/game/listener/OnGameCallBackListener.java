package com.garrolin.game.listener;

/**
 * What the app tells an open game: the balance changed, or extra data for the game.
 */
public interface OnGameCallBackListener {
    void onCallRechargeCoins();

    void onGameExt(String json);
}
