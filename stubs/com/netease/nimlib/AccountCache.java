// Stand-in for the NetEase IM SDK class com.netease.nimlib.AccountCache (not served).
package com.netease.nimlib;

public class AccountCache {

    private static java.lang.CharSequence accountId;

    public static java.lang.CharSequence getAccountId() {
        return accountId;
    }
}
