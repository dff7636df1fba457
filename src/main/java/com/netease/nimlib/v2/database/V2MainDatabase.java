/*
 * Opens an account's V2 main database, plain or encrypted, using the conversation schema. It
 * records in a static flag whether opening it upgraded it from a schema version below 2. The
 * callback sets that flag to true, and setUpgraded lets other code set or clear it.
 */
package com.netease.nimlib.v2.database;

import android.content.Context;

import com.netease.nimlib.Config;
import com.netease.nimlib.database.core.Database;
import com.netease.nimlib.database.core.DatabaseCallback;
import com.netease.nimlib.database.core.DatabaseHandle;
import com.netease.nimlib.database.encrypt.EncryptedDbHelper;
import com.netease.nimlib.database.plain.PlainDbHelper;
import com.netease.nimlib.log.core.base.Logger;

public class V2MainDatabase extends Database {

    /**
     * The flag is static, so it is shared by every instance and every account in the process.
     */
    private static boolean upgraded;

    public V2MainDatabase(Context context, String account, String databaseKey, boolean encrypted) throws InstantiationException, IllegalAccessException {
        // Encrypted mode uses an EncryptedDbHelper built for the account; otherwise a
        // PlainDbHelper is used.
        super(encrypted ? new EncryptedDbHelper(account) : new PlainDbHelper(), account);
        // The callback is installed before open with a null delegate, so it only records the
        // upgrade flag and forwards nothing.
        DatabaseCallback callback = new Callback(null);
        setCallback(callback);
        open(context, getDatabasePath(account, encrypted), databaseKey, ConversationSchema.getTables(), ConversationSchema.getVersion());
    }


    public static void setUpgraded(boolean upgraded) {
        V2MainDatabase.upgraded = upgraded;
    }

    public static boolean isUpgraded() {
        return V2MainDatabase.upgraded;
    }


    public static String getDatabasePath(String account, boolean encrypted) {
        // Example: app key K, account a and encrypted true give "v2/K/a/v2_main.db.enc"; encrypted
        // false gives "v2/K/a/v2_main.db".
        return String.format("v2/%s/%s%s", Config.getAppKey() + "/" + account, "v2_main.db", encrypted ? ".enc" : "");
    }


    private static class Callback implements DatabaseCallback {
        private DatabaseCallback delegate;

        public Callback(DatabaseCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onCreate(DatabaseHandle db, int currentVersion) {
            if (delegate != null) {
                delegate.onCreate(db, currentVersion);
            }
        }

        @Override
        public void onUpgrade(DatabaseHandle db, int oldVersion, int currentVersion) {
            // A null handle skips both the flag and the delegate.
            if (db == null) {
                return;
            }
            // Only upgrades that start below version 2 set the flag; for example, upgrading from 1
            // to 2 sets it.
            if (oldVersion < 2) {
                Logger.d("V2MainDatabaseCallback", "onUpgrade oldVersion:" + oldVersion + ", newVersion:" + currentVersion);
                V2MainDatabase.setUpgraded(true);
            }
            if (delegate != null) {
                delegate.onUpgrade(db, oldVersion, currentVersion);
            }
        }

    }
}
