/*
 * Read-only value object built by UserStatusConverter.toSubscribeResult, carrying the account id,
 * duration and subscribe time. A duration of 60 may be the converter's default for a missing tag
 * rather than a value sent by the server.
 */
package com.netease.nimlib.v2.subscription.result;

import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult;

public class UserStatusSubscribeResult implements V2NIMUserStatusSubscribeResult {
    private final String accountId;
    private final long duration;
    private final long subscribeTime;

    public UserStatusSubscribeResult(String accountId, long duration, long subscribeTime) {
        this.accountId = accountId;
        this.duration = duration;
        this.subscribeTime = subscribeTime;
    }


    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getSubscribeTime() {
        return subscribeTime;
    }
}
