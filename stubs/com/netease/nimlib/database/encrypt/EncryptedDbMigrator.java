// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.encrypt.EncryptedDbMigrator (not served).
package com.netease.nimlib.database.encrypt;

public class EncryptedDbMigrator {

    public static boolean needMigrate(android.content.Context context, java.lang.String text, java.lang.String text2) {
        return false;
    }

    public static void migrate(android.content.Context context, java.lang.String text, java.lang.String text2, java.lang.String text3, java.lang.String text4) {
    }
}
