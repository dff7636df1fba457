/*
 * Holds a request to subscribe to the statuses of a list of accounts, with a duration in seconds
 * and an immediate-sync flag. The account list is fixed at construction, while duration defaults
 * to 60 and can be changed later. isValid checks the list size and then the duration range,
 * logging the first rule that fails at debug level.
 */
package com.netease.nimlib.sdk.v2.subscription.option;

import com.netease.nimlib.log.NIMLog;

import java.util.List;

/**
 * 订阅用户状态请求
 */
public class V2NIMSubscribeUserStatusOption {
    private static final String TAG = "V2NIMSubscribeUserStatusOption";

    private static final int MAX_ACCOUNT_IDS_SIZE = 100;
    /**
     * Thirty days in seconds: 30 * 24 * 60 * 60 = 2,592,000. isValid treats both bounds as
     * inclusive, so 60 and 2,592,000 pass while 59 fails.
     */
    private static final long MAX_DURATION = 30 * 24 * 60 * 60L;
    private static final long MIN_DURATION = 60L;

    /**
     * 帐号ID列表
     * 说明:订阅账号 id列表
     */
    private final List<String> accountIds;
    /**
     * 订阅的在线状态
     * 说明:订阅的时长 单位(s)，范围 1分钟 ～ 1个月
     */
    private long duration = 60L;
    /**
     * 是否立即同步
     */
    private boolean immediateSync = false;

    private V2NIMSubscribeUserStatusOption() {
        this.accountIds = null;
    }

    public V2NIMSubscribeUserStatusOption(List<String> accountIds) {
        this.accountIds = accountIds;
    }

    public V2NIMSubscribeUserStatusOption(List<String> accountIds, long duration, boolean immediateSync) {
        this.accountIds = accountIds;
        this.duration = duration;
        this.immediateSync = immediateSync;
    }

    public List<String> getAccountIds() {
        return accountIds;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isImmediateSync() {
        return immediateSync;
    }

    /**
     * A null or empty list fails before its size is checked; 100 entries pass and 101 fail. The
     * entries themselves are not inspected, so null or duplicate IDs still pass.
     */
    public boolean isValid() {
        if (accountIds == null || accountIds.isEmpty()) {
            NIMLog.d(TAG, "subscribeUserStatus accountIds is empty");
            return false;
        } else if (accountIds.size() > MAX_ACCOUNT_IDS_SIZE) {
            NIMLog.d(TAG, "subscribeUserStatus accountIds size is invalid");
            return false;
        }
        if (duration < MIN_DURATION || duration > MAX_DURATION) {
            NIMLog.d(TAG, "subscribeUserStatus duration is invalid");
            return false;
        }
        return true;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImmediateSync(boolean immediateSync) {
        this.immediateSync = immediateSync;
    }
}
