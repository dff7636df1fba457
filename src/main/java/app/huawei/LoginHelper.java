/*
 * Runs account sign-in that asks for an ID token: login stores the callback, records a granted
 * INTERNET permission in ConfigManager and opens the sign-in screen with request code 1012. The
 * host activity must forward its result to onActivityResult, which delivers the token, or an empty
 * string on failure, then drops the callback.
 */
package app.huawei;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.log.XLog;

import com.google.gson.Gson;
import app.tasks.Task;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import callback.Callback2;

import config.ConfigManager;

public class LoginHelper {
    private final Gson gson;

    public LoginHelper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Holds the caller of the latest login; a second login before a result replaces the first
     * caller, which then never hears back.
     */
    private Callback2<String> callback;

    public void login(Activity dispatcher, Callback2<String> callback) {
        this.callback = callback;
        final int permission_grant = ContextCompat.checkSelfPermission(dispatcher, Manifest.permission.INTERNET);
        // Only a granted permission sets the flag; a denial leaves ConfigManager unchanged rather
        // than setting it false.
        if (permission_grant == PackageManager.PERMISSION_GRANTED) {
            ConfigManager.getInstance().setInternetAllowed(true);
        }
        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .createParams();
        AccountAuthService accountAuthService = AccountAuthManager.getService(dispatcher, authParams);
        dispatcher.startActivityForResult(accountAuthService.getSignInIntent(), 1012);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1012) {
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                AuthAccount authAccount = authAccountTask.getResult();
                if (callback != null) {
                    callback.onCallBack(authAccount.getIdToken());
                }
            } else {
                XLog.d("LoginHelper", "HuaWei Login failed " + String.valueOf(authAccountTask.getException()));
                if (callback != null) {
                    callback.onCallBack("");
                }
            }
            // Cleared after each 1012 result, so a repeated result with that code reaches no
            // caller.
            callback = null;
        }
    }
}
