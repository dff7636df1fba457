// Stand-in for Huawei HMS Account (not served): a signed-in Huawei account.
package com.huawei.hms.support.account.result;

public class AuthAccount {

    private String idToken;

    public String getIdToken() {
        return idToken;
    }
}
