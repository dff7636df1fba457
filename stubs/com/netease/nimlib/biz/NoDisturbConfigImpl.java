// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.NoDisturbConfigImpl (not served).
package com.netease.nimlib.biz;

public class NoDisturbConfigImpl extends com.netease.nimlib.biz.DndConfig {

    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    private boolean open;

    public void setOpen(boolean enabled) {
        this.open = enabled;
    }

    private boolean showNoDetail;

    public void setShowNoDetail(boolean enabled) {
        this.showNoDetail = enabled;
    }

    private java.lang.String startTime;

    public void setStartTime(java.lang.String text) {
        this.startTime = text;
    }

    private java.lang.String stopTime;

    public void setStopTime(java.lang.String text) {
        this.stopTime = text;
    }

    public void setExist(boolean enabled) {
        this.exist = enabled;
    }

    public boolean isShowNoDetail() {
        return showNoDetail;
    }
}
