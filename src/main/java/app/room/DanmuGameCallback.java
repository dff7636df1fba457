/*
 * Turns GarroLin game SDK callbacks into room actions. JSON extension messages become a
 * GarroLinGameBean routed by type to seat dialogs, user clicks, seat requests or join-info sends,
 * and link strings go through DeepLinkRouter. A recharge request opens a coin dialog whose
 * dismissal or result refreshes the game balance. The constructor may darken the status bar for
 * game "1007"; onCallCloseGame undoes that and drops the activity, after which handlers get a null
 * activity.
 */
package app.room;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.Link;
import com.chat.common.bean.GarroLinGameBean;
import com.chat.voice.App;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.SeatActionDialog;
import com.netease.nim.uikit.helper.PermissionHelper;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.listener.OnGameListener;

import app.session.SessionManager;

import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;

public class DanmuGameCallback extends OnGameListener {
    private Activity activity;
    private final String gameCode;
    private final Link link;
    private final boolean isMicMode;
    /**
     * Kept so repeated recharge requests from the same activity reuse one dialog.
     */
    private CoinVipDialog dialog;
    /**
     * Set only when the constructor switched the status bar, so closing restores it only in that
     * case.
     */
    private boolean statusBarChanged;

    public DanmuGameCallback(Activity activity, int roomType, String gameCode, Link link) {
        this.activity = activity;
        this.gameCode = gameCode;
        this.link = link;
        this.isMicMode = roomType == 1 || roomType == 2;
        // Applies only to game "1007" hosted in an XActivity whose status text is not already
        // dark.
        if (TextUtils.equals(gameCode, "1007") && (activity instanceof XActivity) && !((XActivity) activity).isStatusTextDark()) {
            statusBarChanged = true;
            ((XActivity) activity).changeStatusBar(true);
        }
    }

    /**
     * Sends the sit request only after RECORD_AUDIO is granted; a denial does nothing.
     */
    private static void onMicPermissionResult(GarroLinGameBean gameBean, Boolean permission) {
        if (permission) {
            RoomManager.getInstance().sendSit(gameBean.getSeat());
        }
    }

    private void refreshBalance() {
        // 刷新游戏余额
        GarroLinGame.getInstance().refreshGameBalance(gameCode);

    }

    /**
     * The result string is ignored; any result triggers the same balance refresh as dismissing the
     * dialog.
     */
    private void onRechargeResult(String result) {
        // 充值结果回调，刷新游戏余额
        GarroLinGame.getInstance().refreshGameBalance(gameCode);


    }

    @Override
    public void onCallCloseGame(String log) {
        // 游戏关闭回调：恢复状态栏并释放activity

        try {
            // The cast cannot fail here because statusBarChanged is set only after an XActivity
            // check.
            if (statusBarChanged && activity != null) {
                ((XActivity) activity).changeStatusBar(false);
            }
            // Later dialogs and link handling on this instance then receive a null activity.
            activity = null;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onCallGameExt(String extendData) {
        try {
            XLog.d("OnGarroLinGameListener", "onCallGameExt=" + extendData, new Object[0]);

            // Gson returns null for empty input, which ends here. An unknown type matches no case,
            // and a null type throws in the switch and is swallowed below.
            GarroLinGameBean gameBean = App.getGson().fromJson(extendData, GarroLinGameBean.class);
            if (gameBean == null) {
                return;
            }
            switch (gameBean.getType()) {
                case "homepage":
                    // The current user gets the empty-seat action menu when RoomManager.hasSeat()
                    // is true; anyone else is treated as a user click.
                    if (SessionManager.getInstance().isCurrentUser(gameBean.data.userid) && RoomManager.getInstance().hasSeat()) {
                        new SeatActionDialog(activity).showEmptyActions(gameBean.getSeat());
                    } else {
                        RoomManager.getInstance().onUserClick(gameBean.data.userid);
                    }
                    break;
                case "openMicOption":
                    new SeatActionDialog(activity).showOccupiedActions(gameBean.getSeat(), RoomManager.getInstance().isSeatLocked(gameBean.getSeat()));
                    break;
                case "sit":
                    // Sitting needs microphone permission; the answer is handled in
                    // onMicPermissionResult.
                    PermissionHelper.checkPermission(activity, Manifest.permission.RECORD_AUDIO, permission -> onMicPermissionResult(gameBean, permission));
                    break;
                case "gameStatus":
                    if (gameBean.needMemberInfo()) {
                        RoomManager.getInstance().sendJoinInfo();
                    }
                    break;
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onCallNativeLink(String linkStr) {
        try {
            if (!TextUtils.isEmpty(linkStr)) {
                DeepLinkRouter.handleLink(activity, App.getGson().fromJson(linkStr, Link.class));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onCallRechargeCoins() {
        // 调起充值弹窗，弹窗已存在时直接再次显示
        if (dialog != null && dialog.activity == activity) {
            dialog.show();
        } else {
            dialog = CoinVipDialog.create(activity);
            dialog.setDismissListener(this::refreshBalance);
            dialog.setCallback(this::onRechargeResult);
        }
    }

    /**
     * Reopens the link given at construction, which re-enters the game.
     */
    @Override
    public void onCallTokenExpired() {
        // TOKEN过期时重新打开进入游戏的链接
        DeepLinkRouter.handleLink(activity, link);
    }


}
