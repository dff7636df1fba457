/*
 * Serializable parameters naming the account and request of a stream call to stop. They can be set
 * through the constructor or setters, and isValid checks them.
 */
package com.netease.nimlib.sdk.ai.params;

import android.text.TextUtils;

import java.io.Serializable;

public class NIMAIModelStreamCallStopParams implements Serializable {
    private String accountId;
    private String requestId;

    public NIMAIModelStreamCallStopParams() {
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public boolean isValid() {
        // TextUtils.isEmpty is true for null or a zero-length string, so both IDs must be
        // non-empty. A string of spaces still counts as valid.
        if (TextUtils.isEmpty(this.accountId) || TextUtils.isEmpty(this.requestId)) {
            return false;
        }
        return true;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public NIMAIModelStreamCallStopParams(String accountId, String requestId) {
        this.accountId = accountId;
        this.requestId = requestId;
    }
}
