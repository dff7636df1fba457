/*
 * Decides whether an account's V2 main database must be migrated from its plain file to its
 * encrypted file, and runs that migration at login. needEncrypt and migrateDatabase both go
 * through checkNeedEncrypt. It asks EncryptedDbMigrator about the two file paths built by
 * V2MainDatabase.getDatabasePath.
 */
package com.netease.nimlib.v2.database;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.Config;
import com.netease.nimlib.database.encrypt.EncryptedDbMigrator;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.util.AsyncUtils;

import java.io.IOException;

public class DatabaseEncryptMigrator {

    public static boolean needEncrypt(Context context, String account, String databaseKey) {
        return checkNeedEncrypt(context, account, databaseKey);
    }

    /**
     * An empty key or account returns false without touching any file. The log shows only whether
     * a key is set, never the key itself.
     */
    private static boolean checkNeedEncrypt(Context context, String account, String databaseKey) {
        if (TextUtils.isEmpty(databaseKey) || TextUtils.isEmpty(account)) {
            LogConfig.v("--------- need not encrypt - V2Main --------- Key:" + !TextUtils.isEmpty(databaseKey));
            return false;
        }
        LogConfig.v("--------- need encrypt - V2Main --------- Key:" + !TextUtils.isEmpty(databaseKey));
        // needMigrate receives the encrypted path first and the plain path second.
        return EncryptedDbMigrator.needMigrate(context, V2MainDatabase.getDatabasePath(account, true), V2MainDatabase.getDatabasePath(account, false));
    }

    public static void migrateDatabase(LoginInfo loginInfo) {
        if (!Config.isInitialized()) {
            return;
        }
        if (!Config.isV2()) {
            return;
        }
        // loginInfo must be non-null. It is only read after the init and V2 guards pass.
        if (checkNeedEncrypt(Config.getContext(), loginInfo.getAccount(), Config.getOptions().databaseEncryptKey)) {
            boolean success = true;
            LogConfig.v("--------- migrating... V2Main ---------");
            long start = AsyncUtils.currentTimeMillis();
            try {
                String plainDatabasePath = V2MainDatabase.getDatabasePath(loginInfo.getAccount(), false);
                String encryptedDatabasePath = V2MainDatabase.getDatabasePath(loginInfo.getAccount(), true);
                // Unlike needMigrate, migrate receives the plain path before the encrypted path.
                EncryptedDbMigrator.migrate(Config.getContext(), loginInfo.getAccount(), Config.getOptions().databaseEncryptKey, plainDatabasePath, encryptedDatabasePath);
            } catch (IOException e) {
                success = false;
                e.printStackTrace();
            }
            long duration = AsyncUtils.currentTimeMillis() - start;
            LogConfig.v(String.format("--------- migrate duration %sms success %s Msg ---------", duration, success));
        }
    }

}
