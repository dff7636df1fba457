// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.database.ConversationDatabase (not served).
package com.netease.nimlib.v2.database;

public class ConversationDatabase extends com.netease.nimlib.database.core.Database {

    public void delete(java.lang.String text, java.lang.String text1, java.lang.String[] text2) {
    }

    public void execSql(java.lang.String text) {
    }

    public void execSql(java.lang.String text, Object obj) {
    }

    public android.database.Cursor rawQuery(java.lang.String text, java.lang.String[] text1) {
        return null;
    }
}
