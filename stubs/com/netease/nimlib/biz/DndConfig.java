// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.DndConfig (not served).
package com.netease.nimlib.biz;

public class DndConfig {

    private int endHour;

    public int getEndHour() {
        return endHour;
    }

    private int endMinute;

    public int getEndMinute() {
        return endMinute;
    }

    private int startHour;

    public int getStartHour() {
        return startHour;
    }

    private int startMinute;

    public int getStartMinute() {
        return startMinute;
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    private boolean showDetail;

    public boolean isShowDetail() {
        return showDetail;
    }

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndHour(int value) {
        this.endHour = value;
    }

    public void setEndMinute(int value) {
        this.endMinute = value;
    }

    public void setOpen(boolean enabled) {
        this.open = enabled;
    }

    public void setStartHour(int value) {
        this.startHour = value;
    }

    public void setStartMinute(int value) {
        this.startMinute = value;
    }
}
