// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.mixpush.QChatPushService (not served).
package com.netease.nimlib.sdk.mixpush;

/**
 * Declares QChat push switches, config, message type and do-not-disturb settings, with no
 * implementation here.
 */
public interface QChatPushService {

    com.netease.nimlib.sdk.InvocationFuture<java.lang.Void> enable(boolean enabled);

    com.netease.nimlib.sdk.qchat.model.QChatPushConfig getPushConfig();

    com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType getPushMsgType();

    com.netease.nimlib.sdk.settings.model.NoDisturbConfig getPushNoDisturbConfig();

    boolean isEnable();

    boolean isPushConfigExist();

    boolean isPushShowNoDetail();

    com.netease.nimlib.sdk.InvocationFuture<java.lang.Void> setPushConfig(com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam config);

    com.netease.nimlib.sdk.InvocationFuture<java.lang.Void> setPushMsgType(com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType type);

    com.netease.nimlib.sdk.InvocationFuture<java.lang.Void> setPushNoDisturbConfig(boolean enabled, java.lang.String startTime, java.lang.String endTime);

    com.netease.nimlib.sdk.InvocationFuture<java.lang.Void> setPushShowNoDetail(boolean noDetail);
}
