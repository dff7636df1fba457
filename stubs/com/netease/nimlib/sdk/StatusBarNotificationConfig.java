// Stand-in for the NetEase IM SDK (not served): how NIMClient shows a received message in the status bar.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
}
