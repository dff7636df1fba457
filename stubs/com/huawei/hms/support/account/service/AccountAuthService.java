// Stand-in for Huawei HMS Account (not served): gives the intent of the sign-in screen, here the
// stand-in AccountSignInActivity, which ends without signing in.
package com.huawei.hms.support.account.service;

import android.app.Activity;
import android.content.Intent;

public class AccountAuthService {

    private final Activity activity;

    public AccountAuthService(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, AccountSignInActivity.class);
    }
}
