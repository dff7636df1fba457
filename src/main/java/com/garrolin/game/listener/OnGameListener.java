package com.garrolin.game.listener;

/**
 * What a game page asks of the app through its JS bridge. The load events are optional.
 */
public abstract class OnGameListener {

    public abstract void onCallTokenExpired();

    public abstract void onCallRechargeCoins();

    public abstract void onCallNativeLink(String link);

    public abstract void onCallCloseGame(String gameId);

    public abstract void onCallGameExt(String json);

    public void onCallGameProcessUpdate(int progress) {
    }

    public void onCallGameLaunchSuccess() {
    }

    public void callGameLoadSuccess() {
    }

    public void onCallSendGift(String json) {
    }
}
