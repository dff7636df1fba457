/*
 * Describes a custom status to publish: a code of at least 10000, a lifetime in seconds from one
 * minute to seven days, an optional extension and two delivery flags. The code and duration are
 * fixed at construction. The Builder collects all five values; build passes the two required ones
 * to the constructor and copies the rest through setters. isValid reports the first broken rule
 * through NIMLog.f.
 */
package com.netease.nimlib.sdk.v2.subscription.params;

import com.netease.nimlib.log.NIMLog;

/**
 * 自定义用户状态
 */
public class V2NIMCustomUserStatusParams {
    private static final String TAG = "V2NIMCustomUserStatusParams";

    private static final long MIN_DURATION = 60L;
    /**
     * Seven days in seconds: 7 * 24 * 60 * 60 = 604,800. With MIN_DURATION at 60, isValid treats
     * both ends of the range as inclusive.
     */
    private static final long MAX_DURATION = 7 * 24 * 60 * 60L;
    private static final int MIN_STATUS_TYPE = 10000;

    /**
     * 自定义状态类型
     * 说明:自定义状态类型，从10000开始;取值范围 [10000, ∞]
     */
    private final Integer statusType;

    /**
     * 订阅的在线状态
     * 说明:订阅的在线状态有效时间，单位(s)，范围 1分钟 ～ 7天
     */
    private final Long duration;

    /**
     * 扩展字段
     */
    private String extension;

    /**
     * 是否仅在线设备接收
     */
    private boolean onlineOnly = true;

    /**
     * 是否多端同步
     */
    private boolean multiSync = false;


    /**
     * Leaves statusType null, so for such an instance getStatusType returns 0 and isValid fails on
     * the status-type check.
     */
    private V2NIMCustomUserStatusParams() {
        statusType = null;
        duration = 60L;
    }

    public V2NIMCustomUserStatusParams(int statusType, long duration) {
        this.statusType = statusType;
        this.duration = duration;
    }

    /**
     * Unboxes without a null guard; both constructors always assign duration, so it is never null
     * here.
     */
    public long getDuration() {
        return duration;
    }

    public String getExtension() {
        return extension;
    }

    public int getStatusType() {
        return statusType == null ? 0 : statusType;
    }

    public boolean isMultiSync() {
        return multiSync;
    }

    public boolean isOnlineOnly() {
        return onlineOnly;
    }

    public boolean isValid() {
        // Example: a statusType of 9999 fails and 10000 passes; a duration of 60 or 604,800
        // passes, while 59 or 604,801 fails.
        if (statusType == null || statusType < MIN_STATUS_TYPE) {
            NIMLog.f(TAG, "statusType is invalid");
            return false;
        }
        if (duration == null || duration < MIN_DURATION || duration > MAX_DURATION) {
            NIMLog.f(TAG, "duration is invalid");
            return false;
        }
        return true;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setMultiSync(boolean multiSync) {
        this.multiSync = multiSync;
    }

    public void setOnlineOnly(boolean onlineOnly) {
        this.onlineOnly = onlineOnly;
    }


    public static class Builder {
        private int statusType;
        private long duration;
        private String extension;
        private boolean onlineOnly = true;
        private boolean multiSync = false;

        public Builder(int statusType, long duration) {
            this.statusType = statusType;
            this.duration = duration;
        }

        public V2NIMCustomUserStatusParams build() {
            V2NIMCustomUserStatusParams params = new V2NIMCustomUserStatusParams(statusType, duration);
            params.setExtension(extension);
            params.setOnlineOnly(onlineOnly);
            params.setMultiSync(multiSync);
            return params;
        }

        public Builder extension(String extension) {
            this.extension = extension;
            return this;
        }

        public Builder multiSync(boolean multiSync) {
            this.multiSync = multiSync;
            return this;
        }

        public Builder onlineOnly(boolean onlineOnly) {
            this.onlineOnly = onlineOnly;
            return this;
        }
    }
}
