/*
 * Holds the process-wide game state: screen size, display options, listeners keyed by game id, and
 * the loading views it attaches to activity layouts. There are two kinds of game. A danmu game
 * occupies a single slot (singleDanMuView plus a weak activity reference), while other games live
 * in gameMap keyed by game id, with their activities kept weakly in actMap. openGame adds a
 * full-size view to a root layout, records it, then asks it to show the game. The close methods
 * tell views to close and drop them, and listenerMap routes ext messages and balance refreshes to
 * the listener registered for a game id.
 */
package com.garrolin.game;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.listener.OnGameCallBackListener;
import com.garrolin.game.listener.OnGameListener;
import com.garrolin.game.view.DanMuLoadingView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GarroLinGame {

    /**
     * Filled from the display metrics in openGame when either value is still zero; setScreenWidth
     * can set the width beforehand.
     */
    private int screenWidth, screenHeight;

    private boolean cancelOutSide;

    private boolean isDebug;

    /**
     * Null until the first non-danmu game is opened; danmu views are never stored here.
     */
    private Map<String, DanMuLoadingView> gameMap;
    private boolean isProductEnv = true;
    private boolean showDeleteBtn = true;
    private DanMuLoadingView singleDanMuView;
    /**
     * Weak so this singleton does not keep a finished activity alive; get() can return null once
     * it is collected.
     */
    private WeakReference<Activity> singleAct;
    private Map<String, WeakReference<Activity>> actMap;
    private int[] contentMargins;
    private boolean showShadowView;

    public static final String TAG = "GarroLinGame";

    private GarroLinGame() {
    }

    public static GarroLinGame getInstance() {
        return GameHolder.game;
    }

    /**
     * Affects only the danmu slot; games in gameMap and their listeners are left as they are.
     */
    public void closeDanMuGame() {
        if (singleDanMuView != null) {
            singleDanMuView.closeGame();
            singleDanMuView = null;
        }
        if (singleAct != null) {
            singleAct.clear();
            singleAct = null;
        }
    }

    private final Map<String, OnGameCallBackListener> listenerMap = new HashMap<>();

    /**
     * Closes every game in gameMap and removes all listeners, but leaves the danmu slot and actMap
     * as they are.
     */
    public void closeGame() {
        listenerMap.clear();
        if (gameMap != null && !gameMap.isEmpty()) {
            for (DanMuLoadingView loadingView : gameMap.values()) {
                if (loadingView != null) loadingView.closeGame();
            }
            gameMap.clear();
        }
    }

    /**
     * Does nothing for an id that has neither a listener nor a view.
     */
    public void closeGame(String gameId) {
        listenerMap.remove(gameId);
        if (gameMap != null) {
            DanMuLoadingView loadingView = gameMap.remove(gameId);
            if (loadingView != null) {
                loadingView.closeGame();
            }
        }
    }

    /**
     * Only views that report an interactive game receive the keep flag.
     */
    public void dismissGameView(boolean isKeep) {
        if (gameMap != null) {
            for (DanMuLoadingView gameView : gameMap.values()) {
                if (gameView.isInteractGame()) {
                    gameView.keepGoOn(isKeep);
                }
            }
        }
    }


    /**
     * The danmu slot is checked first, then actMap; the result is null when the id is unknown or
     * the activity has been collected.
     */
    public Activity getActivity(String gameId) {
        if (singleDanMuView != null && TextUtils.equals(singleDanMuView.getGameId(), gameId) && singleAct != null) {
            return singleAct.get();
        }
        if (actMap == null)
            return null;
        WeakReference<Activity> actReference = actMap.get(gameId);
        if (actReference == null)
            return null;
        return actReference.get();
    }

    public int[] getContentMargins() {
        return contentMargins;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public boolean isCancelOutSide() {
        return cancelOutSide;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Looks only at gameMap, so a lone danmu game gives false.
     */
    public boolean isGaming() {
        return gameMap != null && !gameMap.isEmpty();
    }

    public boolean isInteractGaming() {
        if (gameMap != null) {
            for (DanMuLoadingView gameView : gameMap.values()) {
                if (gameView.isInteractGame()) return true;
            }
        }
        return false;
    }

    public boolean isProductEnv() {
        return isProductEnv;
    }

    public boolean isShowDeleteBtn() {
        return showDeleteBtn;
    }

    /**
     * Messages for a game with no registered listener are dropped.
     */
    public void onGameExt(String gameId, String msg) {
        OnGameCallBackListener listener = listenerMap.get(gameId);
        if (listener == null) return;
        listener.onGameExt(msg);
    }

    public void openDanMuGame(Activity act, ViewGroup root, GarroLinResult result, OnGameListener onGameListener) {
        openGame(true, act, root, result, onGameListener);
    }

    /**
     * 打开游戏
     *
     * @param act            当前acticity
     * @param result         请求返回结果
     * @param onGameListener 游戏监听
     */
    public void openGame(Activity act, GarroLinResult result, OnGameListener onGameListener) {
        if (act == null) return;
        // Uses the root of the window's decor view, so the game view is laid over the whole
        // window.
        ViewGroup contentView = (ViewGroup) act.getWindow().getDecorView().getRootView();
        openGame(false, act, contentView, result, onGameListener);
    }


    public void refreshGameBalance(String gameId) {

        OnGameCallBackListener listener = listenerMap.get(gameId);
        if (listener == null) return;
        listener.onCallRechargeCoins();
    }

    public void saveAct(String gameId, Activity act) {
        if (actMap == null) actMap = new HashMap<>();
        actMap.put(gameId, new WeakReference<>(act));
    }

    public void setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
    }

    public void setContentMargins(int[] contentMargins) {
        this.contentMargins = contentMargins;
    }

    /**
     * 是否打开log
     * @param isDebug
     * @return
     */
    public GarroLinGame setLog(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    /**
     * Passing null removes any registration for the id.
     */
    public void setOnGameListener(String gameId, OnGameCallBackListener listener) {
        if (listener == null) {
            listenerMap.remove(gameId);
        } else {
            listenerMap.put(gameId, listener);
        }
    }

    /**
     * 是否为正式环境
     * 默认为true
     *
     * @param isProductEnv
     * @return
     */
    public GarroLinGame setProductEnv(boolean isProductEnv) {
        this.isProductEnv = isProductEnv;
        return this;
    }

    public GarroLinGame setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public void setShowDelete(boolean isShow) {
        this.showDeleteBtn = isShow;
    }

    public void setShowShadowView(boolean showShadowView) {
        this.showShadowView = showShadowView;
    }

    public boolean showShadowView() {
        return showShadowView;
    }

    private void openGame(boolean isDanMuGame, Activity act, ViewGroup root, GarroLinResult result, OnGameListener onGameListener) {
        // Nothing is attached to a missing root or to an activity that is finishing or destroyed.
        if (root == null || act == null || act.isDestroyed() || act.isFinishing()) return;
        // For example, with width 1080 already set but height still 0, both values are overwritten
        // from the display metrics.
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            act.getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        String currentId = result.getGameId();
        // getGameId returns an empty string when gameInfo is null, so this guard also ensures
        // gameInfo is non-null below.
        if (TextUtils.isEmpty(currentId)) return;
        DanMuLoadingView loadingView = new DanMuLoadingView(root.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingView.setLayoutParams(params);
        // The view is attached before it is recorded and before showGameView runs.
        root.addView(loadingView);
        if(isDanMuGame) {
            // Opening a new danmu game closes the previous view before replacing the reference.
            if (singleDanMuView != null) singleDanMuView.closeGame();
            singleAct = new WeakReference<>(act);
            singleDanMuView = loadingView;
        }else {
            if (gameMap == null) gameMap = new HashMap<>();
            // Opening the same id again replaces the map entry and closes the earlier view.
            DanMuLoadingView previousView = gameMap.put(result.gameInfo.gameId, loadingView);
            if (previousView != null) previousView.closeGame();
            // Stores the activity under the same id used as the map key, so getActivity can find
            // it later.
            saveAct(currentId,act);
        }
        loadingView.showGameView(result, onGameListener);
    }

    /**
     * The JVM initializes this class once, on the first getInstance call, so even concurrent first
     * calls receive the same instance.
     */
    public static final class GameHolder {
        static final GarroLinGame game = new GarroLinGame();

        private GameHolder() {
        }
    }


}
