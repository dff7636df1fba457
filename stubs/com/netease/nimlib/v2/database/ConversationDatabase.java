// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.database.ConversationDatabase (not served): the V2 main
// database of one account (plain, at V2MainDatabase's path), with the conversation schema.
package com.netease.nimlib.v2.database;

public class ConversationDatabase extends com.netease.nimlib.database.MainDatabase {

    public ConversationDatabase(android.content.Context context, java.lang.String account) {
        open(context, V2MainDatabase.getDatabasePath(account, false), null, ConversationSchema.getTables(), ConversationSchema.getVersion());
    }

    public void execSql(java.lang.String text) {
        execSql(text, null);
    }
}
