// Stand-in for the NetEase IM SDK database layer (not served): the open database as create/upgrade callbacks see it.
package com.netease.nimlib.database.core;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHandle {

    private final SQLiteDatabase db;

    public DatabaseHandle(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }
}
