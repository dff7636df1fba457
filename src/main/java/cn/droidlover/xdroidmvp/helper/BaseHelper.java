/*
 * Static relay that forwards language-list and activity-result requests to one registered
 * callback, with fallbacks when none is set.
 */
package cn.droidlover.xdroidmvp.helper;

import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.listener.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * xdroidmvp
 *
 */

public class BaseHelper {
    /**
     * Shared by every caller; a later setCallBack replaces the earlier one, and null turns
     * forwarding off.
     */
    private static BaseCallBack baseCallBack;
    public static void setCallBack(BaseCallBack baseCallBack){
        BaseHelper.baseCallBack = baseCallBack;
    }

    // 获取语言列表
    public static List<String> getLanguageList(Activity activity) {
        if (baseCallBack != null) {
            return baseCallBack.getLanguageList(activity);
        }
        // Without a callback, returns a new empty list.
        return new ArrayList<>();
    }

    //  activity result回调
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (baseCallBack != null) {
            baseCallBack.onActivityResult(requestCode, resultCode, data);
        }
    }
}
