// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.encrypt.EncryptedDbMigrator (not served): moves an
// account's plain database to its encrypted path. No cipher library is part of the build, so the encrypted database is
// kept as a plain SQLite file (as Database does) and migrating is a move of the file.
package com.netease.nimlib.database.encrypt;

public class EncryptedDbMigrator {

    /** True while the plain database exists and the encrypted one does not. */
    public static boolean needMigrate(android.content.Context context, java.lang.String plainPath, java.lang.String encryptedPath) {
        return context.getDatabasePath(plainPath).exists() && !context.getDatabasePath(encryptedPath).exists();
    }

    public static void migrate(android.content.Context context, java.lang.String account, java.lang.String key, java.lang.String plainPath, java.lang.String encryptedPath) throws java.io.IOException {
        java.io.File from = context.getDatabasePath(plainPath);
        java.io.File to = context.getDatabasePath(encryptedPath);
        if (!from.exists()) {
            return;
        }
        java.io.File dir = to.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        if (!from.delete()) {
            throw new java.io.IOException("cannot delete " + from);
        }
    }
}
