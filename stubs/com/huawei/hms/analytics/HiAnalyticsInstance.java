// Stand-in for Huawei HMS Analytics (not served): keeps the user id and profile it is given and
// logs events while enabled; there is no analytics service to send them to.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class HiAnalyticsInstance {

    private boolean enabled;
    private String userId;
    private final Map<String, String> userProfile = new HashMap<>();

    HiAnalyticsInstance() {
    }

    public void setAnalyticsEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserProfile(String name, String value) {
        userProfile.put(name, value);
    }

    public void onEvent(String eventId, Bundle params) {
        if (enabled) {
            Log.d("HiAnalytics", eventId + " " + params + " user " + userId);
        }
    }
}
