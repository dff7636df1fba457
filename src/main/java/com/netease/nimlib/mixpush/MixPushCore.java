/*
 * Starts mix push after a login and sends push tokens to the QChat plugin. onLoggedIn reads the
 * login state, and handleLogin copies the push type and pushed flag into static fields, may commit
 * an empty token, and registers with a push platform. It then requests a token, whose callback
 * feeds onTokenUpdated and then commitToken. commitToken runs on the shared executor and uses
 * tokenSemaphore so each commit waits for the previous reply. QChatPushSwitchManager reads
 * getPushType and uses the same executor, so the on/off switch only works once a login has set the
 * type.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.ipc.model.MixPushState;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.platform.PushEnvironment;
import com.netease.nimlib.mixpush.platform.PushRegister;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.InteractRegistry;
import com.netease.nimlib.push.DeviceHelper;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class MixPushCore {

    /**
     * Push type from the login state, set only in handleLogin; it stays 0 until then, and 0 makes
     * onTokenUpdated and QChatPushSwitchManager's enable refuse to act.
     */
    private static int pushType;

    /**
     * Pushed flag copied from the login state by handleLogin and set back to false by
     * resetHasPushed.
     */
    private static boolean hasPushed = false;

    /**
     * Executor that runs token commits here and in QChatPushSwitchManager.
     */
    protected static TaskExecutor executor = new TaskExecutor(
            "QChatPushCore_Executor", TaskExecutor.DEFAULT_CONFIG, true);

    private static SharedPreferences preferences = null;

    /**
     * 推送token上传，允许串行
     */
    private static Semaphore tokenSemaphore = new Semaphore(1);

    /**
     * 登录时记录的是否推送过
     */
    public static final boolean isPushed() {
        return hasPushed;
    }

    /**
     * 获取当前推送类型
     */
    public static final int getPushType() {
        return pushType;
    }


    /**
     * 未登录时清除推送
     */
    public static void clearPushIfNotLoggedIn() {
        // A logged-in session keeps its push state; only a logged-out one clears it.
        if (SdkPreferences.isLoggedIn()) {
            return;
        }
        MixPushHelper.clearPush();
    }

    /**
     * 同步数据执行后重置推送执行状态
     */
    public static final void resetHasPushed() {
        LogConfig.logQChatPush("after sync, set hasPushed to false");
        hasPushed = false;
    }


    /**
     * 登录成功的时候启动推送
     */
    public static final void onLoggedIn(MixPushState state) {
        if (state == null) {
            return;
        }
        LogConfig.logQChatPush("after login, mix push state=" + state);
        String localDeviceId = state.getDeviceId();
        String serverDeviceId = DeviceHelper.getDeviceId();
        // Only two non-empty ids that differ count as a device change; an empty id on either side
        // counts as the same device, so the saved token is kept.
        boolean diffDevice = !TextUtils.isEmpty(localDeviceId) && !TextUtils.isEmpty(serverDeviceId) && !localDeviceId.equals(serverDeviceId);

        int pushType = state.getPushType();
        boolean hasPushed = state.hasPushed();

        boolean localSwitchOn = SdkPreferences.isQChatPushEnabled();

        // 处理开启混合推送的情况
        handleLogin(MixPushContext.getContext(), pushType, hasPushed, diffDevice, localSwitchOn);
        // 获取 token 后提交
        MixPushHelper.requestToken(new TokenListener() {
            @Override
            public void onTokenChanged(PushToken token) {
                // Every token the platform reports goes through onTokenUpdated, which checks the
                // push type and the local switch before committing.
                onTokenUpdated(token);
            }
        });
    }


    /**
     * Commits a token through the QChat plugin. A null token sends an empty name and an empty
     * value, and on success it saves null.
     */
    private static void commitToken(PushToken token) {
        Runnable commitTask = new Runnable() {
            @Override
            public void run() {
                // The plugin is looked up on each run. Without it nothing is sent, and the
                // semaphore is neither taken nor released.
                IQChatInteract qChatInteract = (IQChatInteract) InteractRegistry.getInstance().getInteract(IQChatInteract.class);
                if(qChatInteract == null) {
                    LogConfig.logQChatPush("commit mix push token,but no plugin qchat dependencies");
                    return;
                }
                try {
                    // Waits up to 30 seconds for the previous commit's reply to release the
                    // permit. The result of tryAcquire is not checked, so after the wait the
                    // commit goes ahead either way.
                    tokenSemaphore.tryAcquire(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogConfig.logQChatPush("commit mix push token:" + token);
                String tokenValue = token == null ? "" : token.getToken();
                String tokenName = token == null ? "" : token.getTokenName();
                qChatInteract.updatePushToken(tokenName, tokenValue, new PluginCallback() {
                    @Override
                    public void onResult(BizResponse response) {
                        LogConfig.logQChatPush("commit mix push token on result");
                        // The permit is released before the result is checked, so a failed commit
                        // still lets the next one run.
                        tokenSemaphore.release();
                        if (response.isSuccess()) {
                            // The token is saved only on success, so a failed commit leaves the
                            // earlier saved token in place.
                            PushToken.save(token);
                            LogConfig.logQChatPush("commit mix push token success, type=" + (token == null ? null : token.getPushType()));
                        } else {
                            LogConfig.logQChatPush("commit mix push token failed, error code=" + response.getStatusCode());
                        }
                    }
                });
            }
        };
        executor.execute(commitTask);
    }


    private static final void handleLogin(Context context, int pushType, boolean hasPushed, boolean diffDevice, boolean localSwitchOn) {

        preferences = SdkPreferences.getPreferences();

        // 当前推送类型
        MixPushCore.pushType = pushType;
        // 是否推送过
        MixPushCore.hasPushed = hasPushed;
        // 本地设备支持的推送类型
        boolean envSupport = !PushEnvironment.getSupportedTypes(context).isEmpty();
        if (!envSupport) {
            LogConfig.logQChatPush("afterLogin: local push environment unsupport");
        }
        LogConfig.logQChatPush("afterLogin: pushType " + pushType + " hasPushed " + hasPushed + " deviceChanged " + diffDevice + " localEnabled " + localSwitchOn + " localEnvSupport " + envSupport);

        // Pushing happened before but the local switch is now off, so an empty token is committed.
        if (hasPushed && !localSwitchOn) {
            commitToken(null);
        }
        clearPushIfNotLoggedIn();

        // 本地开关开启时启动推送服务
        if (localSwitchOn) {
            // On a new device the saved token is dropped before registering.
            if (diffDevice) {
                PushToken.save(null);
            }
            MixPushConfig pushConfig = MixPushContext.getConfig();
            // autoSelectPushType lets PushRegister choose the platform. Otherwise the type from
            // the login state is used.
            if (pushConfig != null && pushConfig.autoSelectPushType) {
                PushRegister.registerAuto(context);
            } else {
                PushRegister.register(context, MixPushCore.pushType);
            }
        }
    }


    /**
     * 开关接口
     *
     * @param enable true为开启，false为关闭
     * @param handler 请求结果回调
     */
    public static final void enqueueSwitch(boolean enable, final CallbackHandler handler) {
        // Requests are queued, so several calls run one after another and each handler is answered
        // in order.
        QChatPushSwitchManager.getInstance().enqueue(enable, handler);
    }

    /**
     * token 更新时提交到服务端
     *
     * @param token 返回的推送token
     */
    public static final void onTokenUpdated(@Nullable PushToken token) {
        // 0 表示不支持推送
        if (pushType == 0) {
            // This return comes before any save or commit, so a type of 0 leaves the saved token
            // untouched.
            return;
        }
        // A missing or invalid token is cleared and committed as empty even when the switch is
        // off, because the switch check comes after.
        if (token == null || !token.isValid()) {
            PushToken.save(null);
            commitToken(null);
            return;
        }
        // A valid token is committed only while the local switch is on.
        if (!SdkPreferences.isQChatPushEnabled()) {
            return;
        }
        commitToken(token);
    }
}
