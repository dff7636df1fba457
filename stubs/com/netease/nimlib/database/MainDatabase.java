// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.MainDatabase (not served): an account's main
// database; its calls go to the SQLite database that Database opened.
package com.netease.nimlib.database;

public class MainDatabase extends com.netease.nimlib.database.core.Database {

    public void execSQL(java.lang.String text) {
        execSql(text, null);
    }

    public void execSQL(java.lang.String text, java.lang.Object[] obj) {
        execSql(text, obj);
    }

    public java.lang.String getUid() {
        return getAccount();
    }

    public void insert(java.lang.String text, Object obj, android.content.ContentValues contentValues) {
        insert(text, (java.lang.String) obj, contentValues);
    }

    public android.database.Cursor rawQuery(java.lang.String text) {
        return rawQuery(text, null);
    }
}
