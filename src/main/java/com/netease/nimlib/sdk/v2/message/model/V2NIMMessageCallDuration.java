/*
 * Holds an account ID and an integer duration, filled either through the two-argument constructor
 * or through the setters after the no-argument one; neither path checks the values.
 */
package com.netease.nimlib.sdk.v2.message.model;

import java.io.Serializable;

public class V2NIMMessageCallDuration implements Serializable {

    private String accountId;
    private int duration;

    public V2NIMMessageCallDuration() {
    }

    public String getAccountId() {
        return accountId;
    }

    public int getDuration() {
        return duration;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public V2NIMMessageCallDuration(String accountId, int duration) {
        this.accountId = accountId;
        this.duration = duration;
    }

}
