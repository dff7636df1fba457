// Stand-in for Huawei HMS Account (not served): the sign-in entry point. Without HMS Core no
// sign-in completes, so the result of a sign-in intent is always a failed task.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public class AccountAuthManager {

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(activity);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        TaskCompletionSource<AuthAccount> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("Huawei sign-in did not complete"));
        return source.getTask();
    }
}
