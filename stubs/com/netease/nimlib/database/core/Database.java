// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.core.Database (not served).
package com.netease.nimlib.database.core;

public abstract class Database {

    public Database(Object obj, java.lang.String text) {
    }

    public void beginTransaction() {
    }

    public void endTransaction() {
    }

    public void execSql(java.lang.String text, java.lang.Object[] obj) {
    }

    public void insert(java.lang.String text, Object obj, android.content.ContentValues contentValues) {
    }

    public void open(android.content.Context context, java.lang.String text, java.lang.String text2, com.netease.nimlib.database.core.TableSchema[] tableSchema, int value) {
    }

    public android.database.Cursor rawQuery(java.lang.String text, java.lang.String[] text1) {
        return null;
    }

    public void replace(java.lang.String text, Object obj, android.content.ContentValues contentValues) {
    }

    private com.netease.nimlib.database.core.DatabaseCallback callback;

    public void setCallback(com.netease.nimlib.database.core.DatabaseCallback databaseCallback) {
        this.callback = databaseCallback;
    }

    public void setTransactionSuccessful() {
    }

    public void update(java.lang.String text, android.content.ContentValues contentValues, java.lang.String text2, java.lang.String[] text3) {
    }

    public Database() {
    }
}
