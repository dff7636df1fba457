// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.DatabaseManager (not served): opens the logged-in
// account's main database on first use and again when the account changes.
package com.netease.nimlib.database;

public class DatabaseManager {

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    private com.netease.nimlib.v2.database.ConversationDatabase database;
    private java.lang.String account;

    public synchronized com.netease.nimlib.v2.database.ConversationDatabase getDatabase() {
        java.lang.String current = com.netease.nimlib.Account.getAccount();
        if (database == null || !database.isOpen() || !java.util.Objects.equals(account, current)) {
            if (database != null) {
                database.close();
            }
            account = current;
            database = new com.netease.nimlib.v2.database.ConversationDatabase(com.netease.nimlib.Config.getContext(), current);
        }
        return database;
    }
}
