/*
 * Decides which push channels to use by running each type's LocalPushChecker and remembering the
 * verdict in static maps. suggestPush checks a type once and then answers from supportResults, and
 * suggestPushTypes runs it for codes 5 through 11 and collects those that pass.
 * isFrameworkSupported shares the checker cache but runs only the framework hook and stores
 * nothing. The maps are plain HashMaps with no synchronisation.
 */
package com.netease.nimlib.mixpush.c;

import android.content.Context;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.LogConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 根据pushTypes 计算 实际可用的push 列表
 * 1. SDK 是否注册
 * 2. SDK 类是否能找到
 * 4. 当前Framework 是否支持
 * 5. AndroidManifest 检测 是否支持
 */
public class MixPushSuggest {

    /**
     * Marks types whose check finished; entries are never removed, so a verdict holds for as long
     * as the class stays loaded.
     */
    private static final Map<Integer, Boolean> checkedTypes = new HashMap<>();
    /**
     * Cached verdict per type, written together with checkedTypes.
     */
    private static final Map<Integer, Boolean> supportResults = new HashMap<>();
    /**
     * Reused checker per type; codes with no checker are never stored, so the factory is asked
     * again for them.
     */
    private static final Map<Integer, LocalPushChecker> checkers = new HashMap<>();


    /**
     * 根据SDK是否存在和AndroidManifest 配置等检查当前 mixPush 是建议 push
     *
     * @param context     上下文
     * @param mixPushType 推送类型
     * @return 是否建议 本地注册推送
     */
    public static boolean suggestPush(Context context, int mixPushType) {
        try {
            Boolean hasChecked = checkedTypes.get(mixPushType);
            // 是否已经检测过
            if (Boolean.TRUE.equals(hasChecked)) {
                // Cached path: a type that failed once keeps returning false without the checker
                // running again.
                return Boolean.TRUE.equals(supportResults.get(mixPushType));
            }

            // 获取检查对象
            LocalPushChecker checker = checkers.get(mixPushType);
            if (checker == null) {
                checker = LocalCheckerFactory.createLocalChecker(mixPushType);
                if (checker != null) {
                    checkers.put(mixPushType, checker);
                }
            }
            // A code with no checker, for example 3, is recorded as unsupported just like a failed
            // check.
            boolean isLocalSupport = checker != null && checker.isLocalSupport(context);
            // If the checker throws, neither map is written, so the next call runs the check
            // again.
            supportResults.put(mixPushType, isLocalSupport);
            checkedTypes.put(mixPushType, true);
            return isLocalSupport;
        } catch (Throwable exception) {
            LogConfig.logMixPush("MixPushSuggest suggestPush error, " + "pushType=" + mixPushType  + ",exception = " + exception);
        }
        return false;
    }

    public static boolean isFrameworkSupported(Context context, int mixPushType) {
        try {
            // 获取检查对象
            LocalPushChecker checker = checkers.get(mixPushType);
            if (checker == null) {
                checker = LocalCheckerFactory.createLocalChecker(mixPushType);
                if (checker != null) {
                    checkers.put(mixPushType, checker);
                }
            }
            // Unlike suggestPush, this result is recomputed on every call.
            return checker != null && checker.isFrameWorkSupport(context);
        } catch (Throwable exception) {
            LogConfig.logMixPush("MixPushSuggest isFrameWorkSupport error, "
                    + "pushType=" + mixPushType  +",exception = " + exception);
        }
        return false;
    }


    /**
     * 根据推送的类型过滤 不支持的推送
     *
     * @param context 上下文
     * @return 应用检查后可支持的推送类型
     */
    @NonNull
    public static Set<Integer> suggestPushTypes(Context context) {
        // Tries codes 5 to 11 in turn, and after the first pass each one is answered from the
        // cache.
        Set<Integer> filters = new HashSet<>();
        if (MixPushSuggest.suggestPush(context, 5)) {
            filters.add(5);
        }
        if (MixPushSuggest.suggestPush(context, 6)) {
            filters.add(6);
        }
        if (MixPushSuggest.suggestPush(context, 7)) {
            filters.add(7);
        }
        if (MixPushSuggest.suggestPush(context, 8)) {
            filters.add(8);
        }
        if (MixPushSuggest.suggestPush(context, 9)) {
            filters.add(9);
        }
        if (MixPushSuggest.suggestPush(context, 10)) {
            filters.add(10);
        }
        if (MixPushSuggest.suggestPush(context, 11)) {
            filters.add(11);
        }
        LogConfig.logMixPush("MixPushSuggest filterSuggestPush = " + filters);
        return filters;
    }


}
