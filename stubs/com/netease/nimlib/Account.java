// Stand-in for the NetEase IM SDK account state (not served): who is logged in, with which login info,
// and the per-account storage settings.
package com.netease.nimlib;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;

public class Account {

    /** Upload token lifetimes per NOS scene, in milliseconds. */
    public static class StorageConfig {
        private final HashMap<String, Long> nosTokenScene = new HashMap<>();

        public HashMap<String, Long> getNosTokenScene() {
            return nosTokenScene;
        }

        public StorageConfig appendCustomSceneByMilliseconds(String scene, long expireMillis) {
            StorageConfig copy = new StorageConfig();
            copy.nosTokenScene.putAll(nosTokenScene);
            copy.nosTokenScene.put(scene, expireMillis);
            return copy;
        }
    }

    private static volatile LoginInfo loginInfo;
    private static volatile StorageConfig storageConfig = new StorageConfig();
    private static volatile boolean dataSyncing;

    public static void setLoginInfo(LoginInfo info) {
        loginInfo = info;
    }

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static String getAccount() {
        LoginInfo info = loginInfo;
        return info == null ? null : info.getAccount();
    }

    public static String getAccountId() {
        return getAccount();
    }

    public static String getCurrentAccount() {
        return getAccount();
    }

    public static String getCurrentAccountId() {
        return getAccount();
    }

    public static StorageConfig getStorageConfig() {
        return storageConfig;
    }

    public static StorageConfig getSdkOptions() {
        return storageConfig;
    }

    public static void applyStorageConfig(StorageConfig config) {
        storageConfig = config;
    }

    /** Files are fetched from NOS directly; the FCS service is not part of this build. */
    public static boolean isFcsEnabled() {
        return false;
    }

    public static FcsDownloadAuthStrategy getFcsDownloadAuthStrategy() {
        return null;
    }

    public static boolean isSessionValidityEnabled() {
        return false;
    }

    public static void setDataSyncing(boolean syncing) {
        dataSyncing = syncing;
    }

    public static boolean isDataSyncing() {
        return dataSyncing;
    }

    public static void notifyLoginSyncCompleted() {
        dataSyncing = false;
        Logger.i("Account", "login data sync completed for " + getAccount());
    }

    public static void notifyUserInfoChanged() {
        Logger.i("Account", "user info changed for " + getAccount());
    }
}
