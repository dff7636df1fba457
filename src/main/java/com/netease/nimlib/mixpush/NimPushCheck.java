package com.netease.nimlib.mixpush;

import java.util.Map;

/**
 * 推送来源判断
 */

public class NimPushCheck {

    /**
     * A notification belongs to this SDK only when its payload maps "nim" to exactly "1".
     */
    private static final String NIM_PUSH_KEY = "nim";//推送标记
    private static final String NIM_PUSH_VALUE = "1";//推送标记


    /**
     * 通知栏消息判断
     * @return true 是本 SDK 推送的通知栏消息，false 不是
     */
    public static boolean isNimPush(Map<String, String> hashMap) {
        // A null payload counts as not from this SDK.
        if (hashMap == null) {
            return false;
        }
        String flag = hashMap.get(NIM_PUSH_KEY);
        return NIM_PUSH_VALUE.equals(flag);
    }

}
