/*
 * Routes game messages for two wheel games between a socket router and the UI. onMessage
 * dispatches on the string in result.A, caches the parsed init payload, opens or reuses the
 * matching dialog, and passes later payloads to one registered FerrisListener. Outgoing join, list
 * and leave requests are built as BaseImBean strings and sent through FerrisWheelRouter. The
 * listener and cached init bean are shared state: leaveGame clears both and disconnects, and it
 * runs when a dialog is dismissed or when a non-init message arrives with no listener set.
 */
package app.chat.game;

import android.app.Activity;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.dialog.FerrisWheelDialog2;
import com.chat.voice.dialog.GreedyBoxDialog2;

import helper.BgmPlayer;

import java.util.HashMap;
import java.util.Map;

import app.core.GsonHolder;


public class FerrisWheelManager {
    private static FerrisWheelManager instance;
    /**
     * Last parsed init payload; setOnFerrisListener replays it to a late listener and leaveGame
     * clears it.
     */
    private GameInitBean initBean;
    private FerrisWheelDialog2 wheel3Dialog;
    private GreedyBoxDialog2 wheel4Dialog;

    public interface FerrisListener {
        void onInit(GameInitBean bean);

        void onAlter(GameAlterBean bean);

        void onReward(GameRewardBean bean);

        void onList(GameListBean bean);
    }

    public static FerrisWheelManager getInstance() {
        if (instance == null) {
            instance = new FerrisWheelManager();
        }
        return instance;
    }

    /**
     * Dismiss handler for the box dialog: stops its game and drops the reference so the next init
     * builds a new dialog, then ends the session and pauses all background music.
     */
    private void closeWheel4() {
        if (wheel4Dialog != null) {
            wheel4Dialog.stopGame();
            wheel4Dialog = null;
        }
        leaveGame();
        BgmPlayer.getInstance().pauseAll();
    }

    private void closeWheel3() {
        if (wheel3Dialog != null) {
            wheel3Dialog.release();
            wheel3Dialog = null;
        }
        leaveGame();
        BgmPlayer.getInstance().pauseAll();
    }

    /**
     * The reply comes back as a "list" message, which onMessage parses into GameListBean for the
     * listener.
     */
    private void requestList() {
        FerrisWheelRouter.getInstance().send(new BaseImBean("list", new Object()).toString());
    }

    private FerrisListener listener;

    private void showWheel4(Activity activity, GameInitBean initBean) {
        // A dialog is reused only while it belongs to the same Activity; after a screen change a
        // new one is built, so each instance registers its own dismiss hook.
        if (wheel4Dialog == null || wheel4Dialog.activity != activity) {
            wheel4Dialog = new GreedyBoxDialog2(activity);
            wheel4Dialog.setDismissListener(() -> {
                closeWheel4();
            });
        }

        wheel4Dialog.applyInit(initBean);
    }

    private void showWheel3(Activity activity, GameInitBean initBean) {
        if (wheel3Dialog == null || wheel3Dialog.activity != activity) {
            wheel3Dialog = new FerrisWheelDialog2(activity);
            wheel3Dialog.setDismissListener(() -> {
                closeWheel3();
            });
        }

        wheel3Dialog.setInitData(initBean);
    }

    public void onMessage(String wheel, BaseImResult result) {
        try {
            if ("init".equals(result.A)) {
                // The bean is stored before the Activity check, so a listener registered later
                // still receives it even when no dialog can be shown.
                GameInitBean bean = initBean = GsonHolder.getGson().fromJson(result.D,
                        GameInitBean.class);
                if (listener != null) {
                    listener.onInit(bean);
                }

                // With no live foreground Activity the init is kept, but no dialog opens.
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // The wheel name picks the dialog; any other name opens nothing.
                switch (wheel) {
                    case "ferrisWheel3":
                        showWheel3(activity, initBean);
                        break;

                    case "ferrisWheel4":
                        showWheel4(activity, initBean);
                        break;
                }

            } else if ("alter".equals(result.A)) {
                // Each remaining action needs a listener; with none, the session is ended instead
                // of being left open.
                if (listener != null) {
                    GameAlterBean bean = GsonHolder.getGson().fromJson(result.D, GameAlterBean.class);
                    listener.onAlter(bean);
                } else {
                    leaveGame();
                }
            } else if ("refresh".equals(result.A)) {
                // Nothing is parsed for refresh; it only triggers a fresh list request.
                if (listener != null) {
                    requestList();
                } else {
                    leaveGame();
                }
            } else if ("list".equals(result.A)) {
                if (listener != null) {
                    GameListBean bean = GsonHolder.getGson().fromJson(result.D, GameListBean.class);
                    listener.onList(bean);
                } else {
                    leaveGame();
                }
            } else if ("reward".equals(result.A)) {
                if (listener != null) {
                    GameRewardBean bean = GsonHolder.getGson().fromJson(result.D, GameRewardBean.class);
                    listener.onReward(bean);
                } else {
                    leaveGame();
                }
            }
        } catch (Exception e) {
            // Parse and dialog exceptions are printed and swallowed, so a bad message does not
            // propagate to the caller.
            e.printStackTrace();
        }
    }

    /**
     * The two integers go out as the "fruit" and "value" fields of the join payload.
     */
    public void joinGame(int fruit, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put("fruit", fruit);
        map.put("value", value);
        FerrisWheelRouter.getInstance().send(new BaseImBean("join", map).toString());
    }

    /**
     * Clearing the listener and cached init means later messages take the no-listener path, and a
     * new listener is not given a stale init.
     */
    public void leaveGame() {
        listener = null;
        initBean = null;
        FerrisWheelRouter.getInstance().send(new BaseImBean("leave", new Object()).toString());
        FerrisWheelRouter.getInstance().disconnect();
    }

    /**
     * Replays a cached init at once, so the listener receives it whether it registers before or
     * after the init message.
     */
    public void setOnFerrisListener(FerrisListener listener) {
        this.listener = listener;
        if (initBean != null && listener != null) {
            listener.onInit(initBean);
        }
    }

}
