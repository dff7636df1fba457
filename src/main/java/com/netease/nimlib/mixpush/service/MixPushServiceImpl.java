/*
 * Implements the public mix-push settings calls on top of the transaction held by ProtocolMessage.
 * Every call that changes state returns null and answers the caller through getTransaction(). It
 * either replies at once with an error code, or hands the transaction to MixPushController or to
 * an UpdateDndConfigRequest sent through BizDispatcher. Reads come straight from PushSettings, and
 * the FCM helpers only inspect Intent extras.
 */
package com.netease.nimlib.mixpush.service;

import android.content.Intent;

import com.netease.nimlib.Config;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request3.UpdateDndConfigRequest;
import com.netease.nimlib.invocation.ProtocolMessage;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.mixpush.MixPushController;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;
import com.netease.nimlib.util.NetworkUtil;

/**
 * 推送配置服务接口实现
 */
public class MixPushServiceImpl extends ProtocolMessage implements MixPushService
{

    /**
     * 注册推送
     */
    @Override
    public InvocationFuture<Void> registerPush(boolean register)
    {
        // When resolvePushType returns 0 the call ends at once with result 2; any other value is
        // passed on to enable as the push type, and enable then owns the reply.
        int result = MixPushController.resolvePushType(register);
        if(result == 0){
            getTransaction().setResult(2).reply();
        }else {
            MixPushController.enable(true, getTransaction(), result);
        }
        return null;
    }

    /**
     * 设置推送开关
     *
     * @param enabled 开关
     */
    @Override
    public InvocationFuture<Void> enable(boolean enabled)
    {
        MixPushController.enable(enabled, getTransaction());
        return null;
    }

    /**
     * 判断推送开关
     *
     * @return 推送开关状态
     */
    @Override
    public boolean isEnable() {
        boolean isOpen = PushSettings.isMixPushEnabled();
        return isOpen;
    }

    @Override
    public boolean isPushShowNoDetail() {
        return PushSettings.getNoDisturbConfig().isShowNoDetail();
    }

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean noDetail) {
        // Edits the object PushSettings returns and sends it whole, so the current open flag and
        // times go out with the new detail flag. The request carries the transaction, so the reply
        // is not made here.
        NoDisturbConfigImpl dndConfig = PushSettings.getNoDisturbConfig();
        dndConfig.setShowNoDetail(noDetail);
        BizRequest request = new UpdateDndConfigRequest(dndConfig);
        request.setTransaction(getTransaction());
        BizDispatcher.getInstance().sendRequest(request);
        return null;
    }

    /**
     * 设置全局免打扰
     *
     * @param enabled   开关
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean enabled, String startTime, String endTime)
    {
        // Fails with result 1 only when the SDK is offline and the network is also unavailable;
        // when the SDK is online, or offline with a network, the request is still sent.
        if (!SdkState.isOnline() && !NetworkUtil.isNetAvailable(Config.getContext())) {
            //如果SDK没登录，则调用失败直接返回
            Logger.logPush("set noDisturbConfig failed, reason: SDK offline");
            getTransaction().setResult(1).reply();
            return null;
        }

        NoDisturbConfigImpl dndConfig = PushSettings.getNoDisturbConfig();
        dndConfig.setOpen(enabled);
        dndConfig.setStartTime(startTime);
        dndConfig.setStopTime(endTime);
        BizRequest request = new UpdateDndConfigRequest(dndConfig);
        request.setTransaction(getTransaction());
        BizDispatcher.getInstance().sendRequest(request);
        return null;
    }

    /**
     * 获取全局免打扰
     */
    @Override
    public NoDisturbConfig getPushNoDisturbConfig() {
        return PushSettings.getNoDisturbConfig();
    }

    /**
     * 判断是否存在全局免打扰对象
     *
     * @return true/false
     */
    @Override
    public boolean isPushNoDisturbConfigExist()
    {
        NoDisturbConfigImpl dndConfig = PushSettings.getNoDisturbConfig();
        // A null config counts as not existing instead of throwing.
        return dndConfig != null && dndConfig.isExist();
    }

    @Override
    public boolean isFCMIntent(Intent intent) {
        // Both extras must be present; an intent with only "payload" is not treated as an FCM
        // intent.
        return intent != null && intent.hasExtra("nim") && intent.hasExtra("payload");
    }

    @Override
    public String parseFCMPayload(Intent intent) {
        // Reads "payload" without checking for "nim", so isFCMIntent need not pass first; a null
        // intent or a missing extras bundle gives null.
        if (intent != null && intent.getExtras() != null) {
            return intent.getExtras().getString("payload");
        }
        else {
            return null;
        }
    }

}
