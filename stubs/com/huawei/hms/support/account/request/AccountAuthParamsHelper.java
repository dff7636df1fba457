// Stand-in for Huawei HMS Account (not served): builds sign-in parameters.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {

    private boolean idToken;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        idToken = params.idToken;
    }

    public AccountAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(idToken);
    }
}
