// Stand-in for the NetEase IM SDK (not served): the do-not-disturb period of push notifications
// ("HH:mm" start and stop) and whether pushes show their text.
package com.netease.nimlib.sdk.settings.model;

import java.io.Serializable;

public class NoDisturbConfig implements Serializable {

    protected boolean open;
    protected String startTime = "00:00";
    protected String stopTime = "00:00";
    protected boolean showDetail = true;

    public boolean isOpen() {
        return open;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public boolean isShowNoDetail() {
        return !showDetail;
    }
}
