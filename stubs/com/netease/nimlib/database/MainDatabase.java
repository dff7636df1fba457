// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.MainDatabase (not served).
package com.netease.nimlib.database;

public class MainDatabase extends com.netease.nimlib.database.core.Database {

    public void beginTransaction() {
    }

    public void endTransaction() {
    }

    public void execSQL(java.lang.String text) {
    }

    public void execSQL(java.lang.String text, java.lang.Object[] obj) {
    }

    private java.lang.String uid;

    public java.lang.String getUid() {
        return uid;
    }

    public void insert(java.lang.String text, Object obj, android.content.ContentValues contentValues) {
    }

    public android.database.Cursor rawQuery(java.lang.String text) {
        return null;
    }

    public android.database.Cursor rawQuery(java.lang.String text, java.lang.String[] text1) {
        return null;
    }

    public void setTransactionSuccessful() {
    }
}
