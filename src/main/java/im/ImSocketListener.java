/*
 * Receives WebSocket events for RtcManager and writes its shared connecting, connected and
 * lastActiveTime fields directly. Opening starts the heartbeat and timeout cycles, while an error
 * or a close asks for a delayed reconnect. Incoming text is posted to RtcManager's handler and
 * split into frames, each parsed as a BaseImResult and routed. A heartbeat reply refreshes the
 * activity time, a success is acknowledged when required and dispatched by action name, and a
 * failure either closes the socket or goes to ErrorHandler.
 */
package im;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.RewardResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.common.bean.im.SimpleImBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.App;
import com.chat.voice.dialog.RewardDialog;

import app.chat.game.GameDialogManager;
import app.chat.game.ImWebSocket;
import app.core.GsonHolder;
import app.util.ToastUtil;

import org.java_websocket.handshake.ServerHandshake;

class ImSocketListener implements ImWebSocket.ImWebSocketListener {
    /**
     * Owner whose package-private fields, handler and send methods this listener uses.
     */
    final RtcManager rtcManager;

    ImSocketListener(RtcManager manager) {
        rtcManager = manager;
    }

    @Override
    public void onMessage(String message) {
        // Parsing runs on the handler's thread, the same thread that runs the heartbeat and
        // timeout tasks, rather than on the socket's callback thread.
        rtcManager.handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchMessage(message);
            }
        });
    }

    @Override
    public void onError(Exception ex) {
        // Both flags are cleared first, so scheduleReconnectIfNeeded sees the socket as down and
        // requestConnect is not blocked by connecting.
        rtcManager.connecting = false;
        rtcManager.connected = false;
        rtcManager.scheduleReconnectIfNeeded();
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        rtcManager.lastActiveTime = SystemClock.elapsedRealtime();
        rtcManager.connecting = false;
        rtcManager.connected = true;
        // Clears any queued reconnect message and old heartbeat or timeout posts before starting
        // fresh ones, so only one of each cycle is pending.
        rtcManager.handler.removeCallbacksAndMessages(null);
        rtcManager.scheduleHeartbeat();
        rtcManager.scheduleTimeoutCheck();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        rtcManager.connected = false;
        rtcManager.connecting = false;
        rtcManager.scheduleReconnectIfNeeded();
    }

    private void dispatchMessage(String message) {

        try {
            // One message may carry several frames separated by "#" and a newline; for example
            // "{a}#\n{b}" yields two frames.
            String[] responses = message.split("#\n");
            for (String response : responses) {
                // Frames of two characters or fewer, such as "{}", are skipped without parsing.
                if (!TextUtils.isEmpty(response) && response.length() > 2) {
                    BaseImResult baseImResult = GsonHolder.getGson().fromJson(response, BaseImResult.class);
                    if (baseImResult != null) {
                        // Any error text E is shown as a toast, whether or not the frame reports
                        // success.
                        if (!TextUtils.isEmpty(baseImResult.E)) {
                            ToastUtil.showToast(App.getAppContext(), baseImResult.E);
                        }

                        // Only heartbeat replies refresh lastActiveTime, which RtcManager's
                        // timeout task compares against its 40 second limit.
                        if (baseImResult.isHeartPop()) {
                            rtcManager.lastActiveTime = SystemClock.elapsedRealtime();
                        }

                        if (baseImResult.isSuccess()) {
                            if (baseImResult.needAck()) {
                                // The ack sends the frame's cid back to the server in an "ack"
                                // message.
                                SimpleImBean simpleImBean = new SimpleImBean(baseImResult.T.cid);
                                BaseImBean<SimpleImBean> baseImBean = new BaseImBean<>("ack", simpleImBean);
                                rtcManager.sendMessage(baseImBean.toString());
                            }

                            // After login the client sends an "in" message and then reports its
                            // current service status in a "daily" message.
                            if ("login".equals(baseImResult.A)) {
                                Object inObj = new Object();
                                BaseImBean<Object> inImBean = new BaseImBean<>("in", inObj);
                                rtcManager.sendMessage(inImBean.toString());
                                rtcManager.sendDailyStatus(ChatServiceProxy.getServiceStatus());
                            } else if ("rewardBox".equals(baseImResult.A)) {
                                RewardResult rewardResult = rtcManager.gson.fromJson(baseImResult.D, RewardResult.class);
                                Activity currentActivity = ActivityManager.getInstance().currentActivity();
                                new RewardDialog(currentActivity).showReward(rewardResult);
                            } else if ("luckyValue".equals(baseImResult.A)) {
                                SweetResult sweetResult = rtcManager.gson.fromJson(baseImResult.D, SweetResult.class);
                                sweetResult.isLuckyValue = true;
                                RxBus.getDefault().post(sweetResult);
                            } else if ("burstGift".equals(baseImResult.A)) {
                                SweetResult sweetResult = rtcManager.gson.fromJson(baseImResult.D, SweetResult.class);
                                RxBus.getDefault().post(sweetResult);
                            } else {
                                // Any other action name is handed to GameDialogManager.
                                GameDialogManager.getInstance().dispatchImResult(baseImResult);
                            }

                        } else {
                            // Failure code 4 closes the socket, and the resulting onClose decides
                            // whether to reconnect.
                            if (baseImResult.C == 4) {
                                if (rtcManager.webSocket != null) {
                                    rtcManager.webSocket.close();
                                }
                            } else {
                                ErrorHandler.handleResult(App.getAppContext(), baseImResult);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception in any frame is logged, and the remaining frames of the same message
            // are skipped.
            e.printStackTrace();
        }
    }

}
