/*
 * Runs mix push enable and disable requests one at a time. enqueue adds a task, and dispatchNext
 * posts to a handler that starts the next task only when none is running. runTask either registers
 * with a push platform and waits up to 30 seconds for a token, or sends an empty token to turn
 * push off, committing through BizDispatcher. finishTask answers the task's listener with a result
 * code, clears runningTask and dispatches again, so the task ends through finishTask on each path.
 * The queue, runningTask and timeoutRunnable are shared between the handler, the token callback
 * and background threads, and the instance monitor guards them.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.netease.nimlib.Config;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.concurrent.executor.HandlerProvider;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.BaseLog;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.platform.PushRegister;
import com.netease.nimlib.util.NetworkUtil;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 推送开关管理器，串行化处理用户设置的推送开关请求
 */
class PushSwitchManager {
    /**
     * Pending requests in arrival order.
     */
    private Queue<SwitchTask> taskQueue = new LinkedList<>();
    /**
     * Set while a task is in flight. dispatchNext starts nothing until finishTask clears it.
     */
    private SwitchTask runningTask;
    private Handler handler;
    /**
     * Set only while an enable task waits for a token. onToken and finishTask set it to null,
     * which tells a late token to be ignored.
     */
    private Runnable timeoutRunnable = null;

    /**
     * Starting the task from a handler post means a finishTask called inside runTask does not
     * start the next task within the same call.
     */
    private void dispatchNext() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (PushSwitchManager.this) {
                    if (runningTask == null && !taskQueue.isEmpty()) {
                        runningTask = taskQueue.poll();
                        runTask();
                    }
                }
            }
        });
    }

    private synchronized void runTask() {
        if (runningTask == null) {
            BaseLog.e("MixPushSwitchManager", "runTask but runningTask is null");
            return;
        }
        // Being offline needs both a disconnected SDK and no network. Only tasks with pushType -1
        // fail here with code 1; a task with an explicit type goes on to register.
        if (!SdkState.isOnline() && !NetworkUtil.isNetworkAvailable(Config.getContext())) {
            if (runningTask.pushType == -1) {
                LogConfig.logMixPush((runningTask.enable ? "enable" : "disable") + " mix push failed, reason: offline");
                finishTask(1);
                return;
            }
        }
        final Semaphore semaphore = new Semaphore(1);
        if (runningTask.enable) {
            // pushType 为 -1 时由 SDK 自行获取类型，拿到 token 后需要提交
            boolean autoProvidePushToken = runningTask.pushType == -1;
            // With -1, MixPushHelper picks the type, for example the one the device supports; an
            // explicit type is used as given.
            final int pushType = runningTask.pushType == -1 ? MixPushHelper.getPushType() : runningTask.pushType;
            LogConfig.logMixPushSwitch("enable mix push begin...");
            if (pushType == 0) {
                String log = "enable mix push failed, reason: unsupport";
                LogConfig.logMixPush(log);
                // Code 2 is returned when the resolved type is 0.
                finishTask(2);
            } else {
                final boolean needCommit = autoProvidePushToken;
                // The task is captured so that a token arriving after this task has ended is not
                // applied to the next one.
                final SwitchTask task = runningTask;
                TokenCallback callback = new TokenCallback() {
                    @Override
                    public void onToken(@Nullable final PushToken token) {
                        // A null timeoutRunnable or a different running task means the 30 second
                        // timeout already fired or the task finished, so a late token is dropped
                        // rather than finishing a second task.
                        if (timeoutRunnable == null || runningTask != task) {
                            return;
                        }
                        getHandler().removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;

                        if (token == null || token.isEmpty()) {
                            LogConfig.logMixPush("enable mix push failed, reason: token null");
                            finishTask(3);
                            return;
                        }
                        // Only tasks whose type the SDK chose commit the token. A caller-supplied
                        // type finishes with 200 without a server call, without saving the token
                        // and without changing the enabled flag.
                        if (needCommit) {
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        semaphore.tryAcquire(30, TimeUnit.SECONDS);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    BizDispatcher.getInstance().send(new BizRequestCallback(MixPushHelper.createTokenRequest(token)) {

                                        @Override
                                        public void onResponse(BizResponse response) {
                                            LogConfig.logMixPush("commit mix push token on result");

                                            // The permit is released before the result is handled,
                                            // whether the commit succeeded or not.
                                            semaphore.release();

                                            if (response.isSuccess()) {
                                                PushToken.save(token);
                                                // Only a successful commit saves the token and turns
                                                // the flag on; a failure leaves both as they were.
                                                SdkPreferences.setMixPushEnabled(true);
                                                LogConfig.logMixPush("enable mix push success, pushType=" + token.getPushType() + ", pushToken=" + token.getToken());
                                            } else {
                                                LogConfig.logMixPush("enable mix push failed, error code=" + response.getStatusCode());
                                            }
                                            // The server's status code is passed straight to the
                                            // listener, for example 200 on success.
                                            finishTask(response.getStatusCode());
                                        }
                                    });
                                }
                            });
                        } else {
                            PushSwitchManager.this.finishTask(200);
                        }
                    }
                };
                // If no token arrives within 30000 ms, the task ends with code 8. onToken removes
                // this callback when a token arrives first.
                timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        LogConfig.logMixPush("enable mix push time out");
                        finishTask(8);
                    }
                };
                // The timer is posted before registering, so a callback that fires at once still
                // finds timeoutRunnable set.
                getHandler().postDelayed(timeoutRunnable, 30000L);
                MixPushConfig pushConfig = MixPushContext.getConfig();
                // Manual token supply is checked before autoSelectPushType, so it wins when both
                // are set.
                if (pushConfig != null && pushConfig.manualProvidePushToken) {
                    PushRegister.registerManual(pushType, callback);
                } else {
                    Context context = MixPushContext.getContext();
                    if (pushConfig != null && pushConfig.autoSelectPushType) {
                        PushRegister.registerAuto(context, callback);
                    } else {
                        PushRegister.register(context, pushType, callback);
                    }
                }
            }
        } else {
            // Disabling ignores the task's pushType and uses the type that MixPushHelper reports
            // now.
            final int currentPushType = MixPushHelper.getPushType();
            LogConfig.logMixPushSwitch("disable mix push begin...");
            String tokenStr = MixPushContext.getTokenName(currentPushType);
            // The token carries the current type's token name and an empty value, which is what
            // disabling sends to the server.
            final PushToken token = new PushToken(currentPushType, tokenStr, "");

            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        semaphore.tryAcquire(30, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    BizDispatcher.getInstance().send(new BizRequestCallback(MixPushHelper.createTokenRequest(token)) {

                        @Override
                        public void onResponse(BizResponse response) {
                            semaphore.release();

                            LogConfig.logMixPush("commit mix push token on result");

                            if (response.isSuccess()) {
                                // On success the saved token, the enabled flag and the local push
                                // state are cleared; on failure all three are kept.
                                PushToken.save(null);
                                SdkPreferences.setMixPushEnabled(false);
                                MixPushHelper.clearPush();
                                LogConfig.logMixPush("disable mix push success");
                            } else {
                                LogConfig.logMixPush("disable mix push failed, error code=" + response.getStatusCode());
                            }
                            finishTask(response.getStatusCode());
                        }
                    });
                }
            });
        }
    }

    /**
     * The handler is created the first time it is needed, from the mix push context.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = HandlerProvider.getHandler(MixPushContext.getContext());
        }
        return handler;
    }

    /**
     * Tasks are added without the lock; dispatchNext then starts one if none is running.
     */
    void enqueue(boolean enable, CallbackHandler listener, int pushType) {
        taskQueue.offer(new SwitchTask(enable, listener, pushType));
        dispatchNext();
    }

    /**
     * Ends the running task. Setting timeoutRunnable to null here makes any later onToken a no-op.
     * The listener gets the code, and then dispatchNext starts the next queued task. A call with
     * no running task is logged and does nothing.
     */
    private synchronized void finishTask(int resCode) {
        if (runningTask == null) {
            BaseLog.e("MixPushSwitchManager", "replyTask but runningTask is null");
            return;
        }
        timeoutRunnable = null;
        if (runningTask.listener != null) {
            // setResCode returns the handler, so reply sends the code just set.
            runningTask.listener.setResCode(resCode).reply();
            LogConfig.logMixPushSwitch((runningTask.enable ? "enable" : "disable") + " mix push end");
        } else {
            LogConfig.logMixPush("runningTask with null: " + String.format("[%s, null]", runningTask.enable));
        }
        runningTask = null;
        dispatchNext();
    }

    /**
     * One queued request; a pushType of -1 asks the SDK to choose the type and commit the token
     * itself.
     */
    class SwitchTask {
        final boolean enable;
        final CallbackHandler listener;
        final int pushType;

        public SwitchTask(boolean enable, CallbackHandler listener, int pushType) {
            this.enable = enable;
            this.listener = listener;
            this.pushType = pushType;
        }
    }

    /**
     * The holder class creates the singleton the first time getInstance is called.
     */
    static class InstanceHolder {
        public static final PushSwitchManager instance = new PushSwitchManager();
    }

    static PushSwitchManager getInstance() {
        return InstanceHolder.instance;
    }
}
