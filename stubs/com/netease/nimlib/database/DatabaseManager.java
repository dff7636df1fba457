// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.DatabaseManager (not served).
package com.netease.nimlib.database;

public class DatabaseManager {

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    private com.netease.nimlib.v2.database.ConversationDatabase database;

    public com.netease.nimlib.v2.database.ConversationDatabase getDatabase() {
        return database;
    }
}
