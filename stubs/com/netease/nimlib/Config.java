// Stand-in for the NetEase IM SDK core settings (not served): the context, app key and SDKOptions the
// SDK was started with, and the feature switches read from them. This app uses the V1 API only, so the
// V2 switches stay off.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.sdk.SDKOptions;

public class Config {

    /** Timing of cached link addresses. */
    public static class Timer {
        public long getTtl() {
            return AbTestConfig.getLinkTtl();
        }
    }

    private static volatile Context context;
    private static volatile String appKey;
    private static volatile SDKOptions options;
    private static final Timer timer = new Timer();

    public static void init(Context context, String appKey, SDKOptions options) {
        Config.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Config.appKey = appKey;
        Config.options = options;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static boolean hasOptions() {
        return options != null;
    }

    public static SDKOptions getOptions() {
        SDKOptions o = options;
        return o != null ? o : new SDKOptions();
    }

    public static SDKOptions getSdkOptions() {
        return getOptions();
    }

    public static SDKOptions getConfig() {
        return getOptions();
    }

    public static Timer getTimer() {
        return timer;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static boolean isReady() {
        return isInitialized();
    }

    public static boolean isSdkReady() {
        return isInitialized();
    }

    public static boolean isEnabled() {
        return isInitialized();
    }

    public static boolean isDbEnabled() {
        return isInitialized();
    }

    public static boolean isLogEnabled() {
        return true;
    }

    public static boolean isTeamMemberSyncEnabled() {
        return true;
    }

    public static boolean isSuperTeamMemberSyncEnabled() {
        return true;
    }

    // ---- V2 API switches: off, the app runs the V1 API.

    public static boolean isV2() {
        return false;
    }

    public static boolean isV2Mode() {
        return isV2();
    }

    public static boolean isV2Enabled() {
        return isV2();
    }

    public static boolean isEnableV2CloudConversation() {
        return isV2();
    }

    public static boolean isV2CloudConversationEnabled() {
        return isV2();
    }

    public static boolean isV2ConversationEnabled() {
        return isV2();
    }

    public static boolean isConversationEnabled() {
        return isV2();
    }

    public static boolean isConversationSyncEnabled() {
        return isV2();
    }

    public static boolean isLocalConversationEnabled() {
        return isV2();
    }

    public static boolean isSubscriptionEnabled() {
        return isV2();
    }
}
