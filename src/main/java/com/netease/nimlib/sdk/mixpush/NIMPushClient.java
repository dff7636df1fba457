/*
 * Forwards push setup (config, message handler, manual token callback) to MixPushManager and
 * ManualPushTokenRegistry. The private token lookup first fills in a context and notification
 * config on MixPushManager, but only where none is already stored. It then initialises PushHelper
 * and asks PushTokenRequester for a token, either of the requested type or an automatically
 * selected one. Only a non-empty token of the requested type reaches the caller.
 */
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import androidx.annotation.Nullable;

import com.netease.nimlib.annotation.KeepClass;
import com.netease.nimlib.notification.PushHelper;
import com.netease.nimlib.mixpush.ManualPushTokenRegistry;
import com.netease.nimlib.mixpush.MixPushManager;
import com.netease.nimlib.mixpush.TokenCallback;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.token.PushTokenRequester;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

@KeepClass
public class NIMPushClient {
    private static final String TAG = "NIMPushClient";

    public static void initPush(MixPushConfig config) {
        MixPushManager.setMixPushConfig(config);
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
        MixPushManager.setMessageHandler(handler);
    }

    private static void getPushToken(final Context context, StatusBarNotificationConfig config, final int requestPushType, final IMixPushCallback<String> callback) {
        // With no callback the method returns before touching any shared MixPushManager state.
        if (callback == null) {
            return;
        }
        // The first stored context and notification config are kept; later arguments are ignored
        // once values exist.
        if (MixPushManager.getContext() == null) {
            MixPushManager.setContext(context);
        }
        if (MixPushManager.getNotificationConfig() == null) {
            MixPushManager.setNotificationConfig(config);
        }
        // PushHelper receives the stored config, which may differ from the config argument.
        PushHelper.init(context, MixPushManager.getNotificationConfig());
        TokenCallback tokenCallback = new TokenCallback() {
            @Override
            public void onToken(@Nullable PushToken token) {
                // In this branch and the type-mismatch branch, only a log line is written and the
                // callback is not invoked.
                if (token == null || token.isEmpty()) {
                    com.netease.nimlib.log.core.base.CoreLog.log("NIMPushClient", "getPushToken, reason: token null");
                } else if (token.getPushType() != requestPushType) {
                    com.netease.nimlib.log.core.base.CoreLog.log("NIMPushClient", "getPushToken, reason: token type not match");
                } else {
                    callback.onSuccess(token.getToken());
                }
            }
        };
        MixPushConfig mixPushConfig = MixPushManager.getMixPushConfig();
        // A null config or autoSelectPushType set to false means the explicitly requested push
        // type is fetched.
        if (mixPushConfig == null || !mixPushConfig.autoSelectPushType) {
            PushTokenRequester.requestToken(context, requestPushType, tokenCallback);
        } else {
            PushTokenRequester.requestAutoSelectedToken(context, tokenCallback);
        }
    }

    public static void registerManuallyProvidePushTokenCallback(IManualProvidePushTokenCallback callback) {
        ManualPushTokenRegistry.register(callback);
    }
}
