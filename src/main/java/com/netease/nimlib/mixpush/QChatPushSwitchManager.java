/*
 * Runs QChat push enable and disable requests one at a time, using the same queue, handler
 * dispatch and timeout scheme as PushSwitchManager. Each task needs the QChat plugin and a LOGINED
 * status, and takes its push type from MixPushCore, so it only works after a login has set that
 * type. Enabling registers with a platform, waits up to 30 seconds for a token and always commits
 * it through the plugin on MixPushCore's executor. Disabling commits an empty token. Each path
 * answers the listener through finishTask, which clears runningTask and starts the next task.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.concurrent.executor.HandlerProvider;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.BaseLog;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.platform.PushRegister;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.InteractRegistry;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 推送开关管理器，串行化处理用户设置的推送开关请求
 */
class QChatPushSwitchManager {
    /**
     * Pending switch requests in arrival order.
     */
    private Queue<SwitchTask> taskQueue = new LinkedList<>();
    /**
     * Set while a task is in flight, which holds back dispatchNext until finishTask clears it.
     */
    private SwitchTask runningTask;
    private Handler handler;
    /**
     * Set only while an enable task waits for a token; a null value tells onToken to drop a late
     * token.
     */
    private Runnable timeoutRunnable = null;

    private void dispatchNext() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (QChatPushSwitchManager.this) {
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
        // The plugin is needed for every commit; without it the task ends at once with code 2.
        final IQChatInteract qChatInteract = (IQChatInteract) InteractRegistry.getInstance().getInteract(IQChatInteract.class);
        if(qChatInteract == null) {
            LogConfig.logQChatPush( "runTask but no plugin qchat dependencies");
            finishTask(2);
            return;
        }
        // Any status other than LOGINED ends the task with code 1 before anything is registered or
        // sent.
        if (qChatInteract.getStatus() !=StatusCode.LOGINED) {
            LogConfig.logQChatPush((runningTask.enable ? "enable" : "disable") + " mix push failed, reason: offline");
            finishTask(1);
            return;
        }
        final Semaphore semaphore = new Semaphore(1);
        // This is the type from the last login state. It stays 0 until MixPushCore.onLoggedIn
        // runs, so enabling before then fails with code 2.
        final int pushType = MixPushCore.getPushType();
        if (runningTask.enable) {
            LogConfig.logQChatPushSwitch("enable mix push begin...");
            if (pushType == 0) {
                String log = "enable mix push failed, reason: unsupport";
                LogConfig.logQChatPush(log);
                finishTask(2);
            } else {
                // The task is captured so that a token arriving after this task has ended does not
                // finish a different one.
                final SwitchTask task = runningTask;
                TokenCallback callback = new TokenCallback() {
                    @Override
                    public void onToken(@Nullable final PushToken token) {
                        // A null timeoutRunnable or a different running task means the timeout
                        // fired or the task ended, so a late token is ignored.
                        if (timeoutRunnable == null || runningTask != task) {
                            return;
                        }
                        getHandler().removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;

                        if (token == null || token.isEmpty()) {
                            LogConfig.logQChatPush("enable mix push failed, reason: token null");
                            finishTask(3);
                            return;
                        }
                        // The commit runs on MixPushCore's executor, the same one that login token
                        // commits use.
                        Runnable commitTask = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    semaphore.tryAcquire(30, TimeUnit.SECONDS);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                qChatInteract.updatePushToken(token.getTokenName(), token.getToken(), new PluginCallback() {
                                    @Override
                                    public void onResult(BizResponse response) {
                                        LogConfig.logQChatPush("commit mix push token on result");
                                        // The permit is released before the result is read,
                                        // whatever the outcome.
                                        semaphore.release();
                                        if (response.isSuccess()) {
                                            PushToken.save(token);
                                            // Only a successful commit saves the token and turns
                                            // on the QChat flag that onTokenUpdated checks.
                                            SdkPreferences.setQChatPushEnabled(true);
                                            LogConfig.logQChatPush("enable mix push success");
                                        } else {
                                            LogConfig.logQChatPush("enable mix push failed, error code=" + response.getStatusCode());
                                        }
                                        // The plugin's status code goes straight to the listener.
                                        finishTask(response.getStatusCode());
                                    }
                                });
                            }
                        };
                        MixPushCore.executor.execute(commitTask);
                    }
                };
                // If no token arrives within 30000 ms, the task ends with code 8; onToken removes
                // this callback when a token arrives in time.
                timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        LogConfig.logQChatPush("enable mix push time out");
                        finishTask(8);
                    }
                };
                // The timer is posted before registering, so a token delivered at once still finds
                // timeoutRunnable set.
                getHandler().postDelayed(timeoutRunnable, 30000L);
                MixPushConfig pushConfig = MixPushContext.getConfig();
                Context context = MixPushContext.getContext();
                // Unlike PushSwitchManager, there is no manual-token branch; only
                // autoSelectPushType changes how registration works.
                if (pushConfig != null && pushConfig.autoSelectPushType) {
                    PushRegister.registerAuto(context, callback);
                } else {
                    PushRegister.register(context, pushType, callback);
                }
            }
        } else {
            LogConfig.logQChatPushSwitch("disable mix push begin...");
            String tokenStr = MixPushContext.getTokenName(pushType);
            // Disabling sends the login type's token name with an empty value.
            final PushToken token = new PushToken(pushType, tokenStr, "");
            Runnable commitTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        semaphore.tryAcquire(30, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    qChatInteract.updatePushToken(token.getTokenName(), token.getToken(), new PluginCallback() {
                        @Override
                        public void onResult(BizResponse response) {
                            semaphore.release();
                            LogConfig.logQChatPush("commit mix push token on result");
                            if (response.isSuccess()) {
                                PushToken.save(null);
                                SdkPreferences.setQChatPushEnabled(false);
                                // On success the saved token and the flag are cleared. The local
                                // push state is cleared only when the SDK is not logged in.
                                MixPushCore.clearPushIfNotLoggedIn();
                                LogConfig.logQChatPush("disable mix push success");
                            } else {
                                LogConfig.logQChatPush("disable mix push failed, error code=" + response.getStatusCode());
                            }
                            finishTask(response.getStatusCode());
                        }
                    });
                }
            };
            MixPushCore.executor.execute(commitTask);
        }
    }

    private Handler getHandler() {
        if (handler == null) {
            handler = HandlerProvider.getHandler(MixPushContext.getContext());
        }
        return handler;
    }

    /**
     * Tasks are added without the lock; dispatchNext starts one only when none is running.
     */
    void enqueue(boolean enable, CallbackHandler listener) {
        taskQueue.offer(new SwitchTask(enable, listener));
        dispatchNext();
    }

    /**
     * Ends the running task. Setting timeoutRunnable to null makes later tokens no-ops. The
     * listener is answered, runningTask is cleared and the next task is dispatched. With no
     * running task it only logs.
     */
    private synchronized void finishTask(int resCode) {
        if (runningTask == null) {
            BaseLog.e("MixPushSwitchManager", "replyTask but runningTask is null");
            return;
        }
        timeoutRunnable = null;
        if (runningTask.listener != null) {
            runningTask.listener.setResCode(resCode).reply();
            LogConfig.logQChatPushSwitch((runningTask.enable ? "enable" : "disable") + " mix push end");
        } else {
            LogConfig.logQChatPush("runningTask with null: " + String.format("[%s, %s]", runningTask.enable, runningTask.listener));
        }
        runningTask = null;
        dispatchNext();
    }

    /**
     * One queued request; unlike PushSwitchManager it has no pushType, because the type always
     * comes from MixPushCore.
     */
    class SwitchTask {
        final boolean enable;
        final CallbackHandler listener;

        public SwitchTask(boolean enable, CallbackHandler listener) {
            this.enable = enable;
            this.listener = listener;
        }
    }

    /**
     * The holder class creates the singleton on the first call to getInstance.
     */
    static class InstanceHolder {
        public static final QChatPushSwitchManager instance = new QChatPushSwitchManager();
    }

    static QChatPushSwitchManager getInstance() {
        return InstanceHolder.instance;
    }
}
