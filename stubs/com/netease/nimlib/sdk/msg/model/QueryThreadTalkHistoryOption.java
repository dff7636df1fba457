// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.QueryThreadTalkHistoryOption (not served).
package com.netease.nimlib.sdk.msg.model;

public class QueryThreadTalkHistoryOption {

    private com.netease.nimlib.sdk.msg.model.QueryDirectionEnum direction;

    public com.netease.nimlib.sdk.msg.model.QueryDirectionEnum getDirection() {
        return direction;
    }

    private long excludeMessageServerId;

    public long getExcludeMessageServerId() {
        return excludeMessageServerId;
    }

    private long fromTime;

    public long getFromTime() {
        return fromTime;
    }

    private java.lang.Integer limit;

    public java.lang.Integer getLimit() {
        return limit;
    }

    private long toTime;

    public long getToTime() {
        return toTime;
    }

    private boolean persist;

    public boolean isPersist() {
        return persist;
    }

    public void setDirection(com.netease.nimlib.sdk.msg.model.QueryDirectionEnum obj) {
        this.direction = obj;
    }

    public void setExcludeMessageServerId(long value) {
        this.excludeMessageServerId = value;
    }

    public void setFromTime(long value) {
        this.fromTime = value;
    }

    public void setLimit(java.lang.Integer integer) {
        this.limit = integer;
    }

    public void setPersist(boolean enabled) {
        this.persist = enabled;
    }

    public void setToTime(long value) {
        this.toTime = value;
    }
}
