/*
 * Wraps one lazily created HiAnalytics instance for a Context: onEvent forwards a named event with
 * its Bundle, and setUserInfo turns collection on, sets the user ID and fills a fixed set of
 * user-profile keys from AppUtils and the caller's values.
 */
package app.huawei;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

import app.util.AppUtils;

public class AnalyticsHelper {
    private Context context;
    private HiAnalyticsInstance instance;

    public AnalyticsHelper(Context context) {
        this.context = context;
    }

    /**
     * The instance is created on first use and reused afterwards, so the constructor does no SDK
     * work.
     */
    private HiAnalyticsInstance getAnalytics() {
        if (instance == null) {
            instance = HiAnalytics.getInstance(context);
        }
        return instance;
    }

    public void onEvent(String name, Bundle bundle) {
        getAnalytics().onEvent(name, bundle);
    }

    public void setUserInfo(long userId, String network, String gender) {
        // Collection is enabled before the ID and profile writes; the user ID is also stored as a
        // profile value in decimal text, e.g. 42 becomes "42".
        getAnalytics().setAnalyticsEnabled(true);
        getAnalytics().setUserId(String.valueOf(userId));

        getAnalytics().setUserProfile("userId", String.valueOf(userId));
        getAnalytics().setUserProfile("appname", AppUtils.getAppName(context));
        getAnalytics().setUserProfile("version", AppUtils.getVersionName(context));
        getAnalytics().setUserProfile("channel", AppUtils.getChannel(context));
        getAnalytics().setUserProfile("deviceid", AppUtils.getDeviceId(context));
        getAnalytics().setUserProfile("majia", AppUtils.getPlatformId(context));
        getAnalytics().setUserProfile("system", AppUtils.getOsVersion());
        getAnalytics().setUserProfile("model", AppUtils.getDeviceModel());
        getAnalytics().setUserProfile("network", network);
        getAnalytics().setUserProfile("gender", gender);
    }
}
