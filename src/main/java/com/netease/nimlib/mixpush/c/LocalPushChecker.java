/*
 * Base for per-type checks that decide whether a push channel can be used locally. isLocalSupport
 * runs a fixed, final sequence: registration in PushRegistry, then the SDK presence, framework and
 * manifest hooks that subclasses supply. It stops and logs at the first check that fails.
 */
package com.netease.nimlib.mixpush.c;

import android.content.Context;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.mixpush.PushRegistry;

/**
 * local push init 后检查该push 条件是否满足
 */
public abstract class LocalPushChecker {

    /**
     * Type code used for the registry lookup and written into every log line.
     */
    protected final int pushType;

    public LocalPushChecker(int pushType) {
        this.pushType = pushType;
    }

    /**
     * 推送是否合法
     */
    public final boolean isLocalSupport(Context context) {
        // 1. 检查是否调用 push 注册
        if (!isPushRegister()) {
            LogConfig.logMixPush("no push register, puthType=" + pushType);
            return false;
        }
        // 2. 检查是否存在push 相关SDK
        try {
            // Unlike the registry step, each hook runs in its own try, so a throwable such as a
            // missing class counts as unsupported instead of escaping.
            if (!isPushSDKFinder()) {
                LogConfig.logMixPush("push SDK not found, puthType=" + pushType);
                return false;
            }
        } catch (Throwable exception) {
            LogConfig.logMixPush("push SDK found error, puthType=" + pushType + ",exception = " + exception);
            return false;
        }
        // 3. 检查是否支持框架
        try {
            // This hook is also public because MixPushSuggest.isFrameworkSupported calls it alone,
            // without the other steps.
            if (!isFrameWorkSupport(context)) {
                LogConfig.logMixPush("framework not support, puthType=" + pushType);
                return false;
            }
        } catch (Throwable exception) {
            LogConfig.logMixPush("framework support error, puthType=" + pushType + ",exception = " + exception);
            return false;
        }
        // 4. 检查Manifest 配置是否合法
        try {
            if (!isManifestConfig(context)) {
                LogConfig.logMixPush("manifest config not valid, puthType=" + pushType);
                return false;
            }
        } catch (Throwable exception) {
            LogConfig.logMixPush("manifest config error, puthType=" + pushType + ",exception = " + exception);
            return false;
        }
        // Reached only when registration and all three hooks pass.
        return true;
    }

    /**
     * 检查是否注册
     *
     * @return 是否注册
     */
    protected boolean isPushRegister() {
        // isLocalSupport does not wrap this call in a try, so a throwable here reaches its caller.
        return PushRegistry.isPushTypeRegistered(pushType);
    }

    /**
     * 检查push 相关SDK 是否存在
     *
     * @return 是否存在
     */
    protected abstract boolean isPushSDKFinder();

    /**
     * 检查Framework 是否支持
     *
     * @param context context
     * @return 是否支持
     */
    public abstract boolean isFrameWorkSupport(Context context);

    /**
     * 检查推送配置是否合法
     *
     * @param context context
     * @return 是否合法
     */
    protected abstract boolean isManifestConfig(Context context);


}
