/*
 * Holds a request to unsubscribe from the statuses of a list of accounts. Unlike the subscribe
 * option, a null or empty list passes isValid; the only rejection is a list of more than 100
 * entries, which is logged through NIMLog.f.
 */
package com.netease.nimlib.sdk.v2.subscription.option;

import com.netease.nimlib.log.NIMLog;

import java.util.List;

/**
 * 取消订阅用户状态请求
 */
public class V2NIMUnsubscribeUserStatusOption {
    private static final String TAG = "V2NIMUnsubscribeUserStatusOption";
    private static final int MAX_ACCOUNT_IDS_SIZE = 100;

    /**
     * 账号ID列表
     */
    private List<String> accountIds = null;

    public V2NIMUnsubscribeUserStatusOption() {
    }

    public V2NIMUnsubscribeUserStatusOption(List<String> accountIds) {
        this.accountIds = accountIds;
    }

    public List<String> getAccountIds() {
        return accountIds;
    }

    public boolean isValid() {
        if (accountIds != null && accountIds.size() > MAX_ACCOUNT_IDS_SIZE) {
            NIMLog.f(TAG, "accountIds size is invalid");
            return false;
        }
        return true;
    }

    public void setAccountIds(List<String> accountIds) {
        this.accountIds = accountIds;
    }
}
