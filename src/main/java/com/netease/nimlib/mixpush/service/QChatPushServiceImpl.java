/*
 * Implements the QChat push settings calls. Reads take values from the QChat config held by
 * PushSettings. Writes other than the on/off switch look up the IQChatInteract plugin, reject a
 * null config or type with 414, wrap the value in a QChatPushConfigParam and pass it with this
 * call's transaction to updatePushConfig. Every write returns null, so results arrive only through
 * the transaction.
 */
package com.netease.nimlib.mixpush.service;

import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.invocation.ProtocolMessage;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.mixpush.MixPushCore;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.PluginInteractManager;
import com.netease.nimlib.qchat.model.QChatPushConfigImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.QChatPushService;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.model.QChatPushConfig;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

public class QChatPushServiceImpl extends ProtocolMessage implements QChatPushService {

    /**
     * 查询圈组推送配置
     */
    @Override
    public QChatPushConfig getPushConfig() {
        return PushSettings.getQChatPushConfig();
    }

    /**
     * 查询是否设置了圈组推送配置
     */
    @Override
    public boolean isPushConfigExist() {
        QChatPushConfigImpl pushConfig = PushSettings.getQChatPushConfig();
        return pushConfig != null && pushConfig.isExist();
    }

    /**
     * 设置圈组推送配置
     *
     * @param config 推送配置
     */
    @Override
    public InvocationFuture<Void> setPushConfig(QChatPushConfigParam config) {
        IQChatInteract qChatInteract = (IQChatInteract) PluginInteractManager.getInstance().getInteract(IQChatInteract.class);
        // Without the QChat plugin the call ends with result 2. This check runs before the null
        // check, so a null config with no plugin gets 2, not 414.
        if (qChatInteract == null) {
            Logger.logPush("no plugin qchat dependencies");
            getTransaction().setResult(2).reply();
            return null;
        }
        // A null config ends the call with 414 and nothing is sent.
        if (config == null) {
            getTransaction().setResult(414).reply();
            return null;
        }
        qChatInteract.updatePushConfig(getTransaction(), config);
        return null;
    }

    /**
     * 获取圈组推送开关
     */
    @Override
    public boolean isEnable() {
        return PushSettings.isQChatPushEnabled();
    }

    /**
     * 设置圈组推送开关
     *
     * @param enabled 是否开启推送
     */
    @Override
    public InvocationFuture<Void> enable(boolean enabled) {
        // The switch does not need the QChat plugin: it is queued through MixPushCore together
        // with the transaction, which answers the caller.
        MixPushCore.enqueueSwitch(enabled, getTransaction());
        return null;
    }

    /**
     * 查看是是否设置不显示消息详情
     */
    @Override
    public boolean isPushShowNoDetail() {
        return PushSettings.getQChatPushConfig().isPushShowNoDetail();
    }

    /**
     * 设置推送是否不显示消息详情
     *
     * @param noDetail 是否不显示消息详情
     */
    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean noDetail) {
        IQChatInteract qChatInteract = (IQChatInteract) PluginInteractManager.getInstance().getInteract(IQChatInteract.class);
        if (qChatInteract == null) {
            Logger.logPush("no plugin qchat dependencies");
            getTransaction().setResult(2).reply();
            return null;
        }
        // No null check is needed, since the argument is a primitive boolean; only this flag goes
        // into the param.
        QChatPushConfigParam config = new QChatPushConfigParam(noDetail);
        qChatInteract.updatePushConfig(getTransaction(), config);
        return null;
    }

    /**
     * 获取圈组全局免打扰
     */
    @Override
    public NoDisturbConfig getPushNoDisturbConfig() {
        QChatPushConfigImpl qChatPushConfig = PushSettings.getQChatPushConfig();
        // Builds a new NoDisturbConfigImpl from the QChat fields, so changing the returned object
        // does not change the stored QChat config; isExist is copied along with the open flag and
        // times.
        NoDisturbConfigImpl noDisturbConfig = new NoDisturbConfigImpl();
        noDisturbConfig.setOpen(qChatPushConfig.isNoDisturbOpen());
        noDisturbConfig.setStartTime(qChatPushConfig.getStartTimeString());
        noDisturbConfig.setStopTime(qChatPushConfig.getStopTimeString());
        noDisturbConfig.setExist(qChatPushConfig.isExist());
        return noDisturbConfig;
    }

    /**
     * 设置圈组全局免打扰
     *
     * @param enabled   开关
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean enabled, String startTime, String endTime) {
        IQChatInteract qChatInteract = (IQChatInteract) PluginInteractManager.getInstance().getInteract(IQChatInteract.class);
        if (qChatInteract == null) {
            Logger.logPush("no plugin qchat dependencies");
            getTransaction().setResult(2).reply();
            return null;
        }
        // The start and end strings are passed through as given; no format or null check happens
        // here.
        QChatPushConfigParam config = new QChatPushConfigParam(enabled, startTime, endTime);
        qChatInteract.updatePushConfig(getTransaction(), config);
        return null;
    }

    /**
     * 获取推送消息类型
     */
    @Override
    public QChatPushMsgType getPushMsgType() {
        return PushSettings.getQChatPushConfig().getPushMsgType();
    }

    /**
     * 设置推送消息类型
     */
    @Override
    public InvocationFuture<Void> setPushMsgType(QChatPushMsgType type) {
        IQChatInteract qChatInteract = (IQChatInteract) PluginInteractManager.getInstance().getInteract(IQChatInteract.class);
        if (qChatInteract == null) {
            Logger.logPush("no plugin qchat dependencies");
            getTransaction().setResult(2).reply();
            return null;
        }
        // A null type gets 414 only after the plugin check has passed.
        if (type == null) {
            getTransaction().setResult(414).reply();
            return null;
        }
        QChatPushConfigParam config = new QChatPushConfigParam(type);
        qChatInteract.updatePushConfig(getTransaction(), config);
        return null;
    }
}
