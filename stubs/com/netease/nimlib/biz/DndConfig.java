// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.DndConfig (not served).
package com.netease.nimlib.biz;

public class DndConfig {

    private Object endHour;

    public Object getEndHour() {
        return endHour;
    }

    private Object endMinute;

    public Object getEndMinute() {
        return endMinute;
    }

    private Object startHour;

    public Object getStartHour() {
        return startHour;
    }

    private Object startMinute;

    public Object getStartMinute() {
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
