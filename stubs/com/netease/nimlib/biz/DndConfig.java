// Stand-in for the NetEase IM SDK do-not-disturb settings (not served): the period as hours and
// minutes over the "HH:mm" texts, whether it is known to the server (synced) and whether one was set.
package com.netease.nimlib.biz;

import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

import java.util.Locale;

public class DndConfig extends NoDisturbConfig {

    private boolean exist;
    private boolean synced;

    private static int part(String time, int index) {
        try {
            return Integer.parseInt(time.split(":")[index].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String time(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    public void setOpen(boolean open) { this.open = open; }
    public void setEnabled(boolean enabled) { setOpen(enabled); }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public void setStopTime(String stopTime) { this.stopTime = stopTime; }
    public boolean isShowDetail() { return showDetail; }
    public void setShowDetail(boolean showDetail) { this.showDetail = showDetail; }
    public void setShowNoDetail(boolean noDetail) { this.showDetail = !noDetail; }
    public int getStartHour() { return part(startTime, 0); }
    public int getStartMinute() { return part(startTime, 1); }
    public int getEndHour() { return part(stopTime, 0); }
    public int getEndMinute() { return part(stopTime, 1); }
    public void setStartHour(int hour) { startTime = time(hour, getStartMinute()); }
    public void setStartMinute(int minute) { startTime = time(getStartHour(), minute); }
    public void setEndHour(int hour) { stopTime = time(hour, getEndMinute()); }
    public void setEndMinute(int minute) { stopTime = time(getEndHour(), minute); }
    public boolean isExist() { return exist; }
    public void setExist(boolean exist) { this.exist = exist; }
    public boolean isSynced() { return synced; }
    public void setSynced(boolean synced) { this.synced = synced; }
}
