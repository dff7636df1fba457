// Stand-in for the NetEase IM SDK database layer (not served): one account's SQLite database: opened under the app's database folder, its tables created or
// upgraded from their schemas, then queried and changed through the calls below. An encrypted database
// (EncryptedDbHelper) is kept as a plain SQLite file here: no cipher library is part of the build.
package com.netease.nimlib.database.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public abstract class Database {

    private final Object helper;
    private final String account;
    private DatabaseCallback callback;
    private SQLiteDatabase db;

    public Database(Object helper, String account) {
        this.helper = helper;
        this.account = account;
    }

    public Database() {
        this(null, null);
    }

    public void setCallback(DatabaseCallback callback) {
        this.callback = callback;
    }

    public String getAccount() {
        return account;
    }

    public synchronized void open(Context context, String path, String key, TableSchema[] tables, int version) {
        File file = context.getDatabasePath(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        int old = db.getVersion();
        if (old == version) {
            return;
        }
        db.beginTransaction();
        try {
            for (TableSchema table : tables) {
                for (String sql : table.migrationSql(old, version)) {
                    db.execSQL(sql);
                }
            }
            DatabaseHandle handle = new DatabaseHandle(db);
            if (callback != null) {
                if (old == 0) {
                    callback.onCreate(handle, version);
                } else {
                    callback.onUpgrade(handle, old, version);
                }
            }
            db.setVersion(version);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized boolean isOpen() {
        return db != null && db.isOpen();
    }

    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public void execSql(String sql, Object[] args) {
        db.execSQL(sql, args == null ? new Object[0] : args);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }

    public int delete(String table, String where, String[] args) {
        return db.delete(table, where, args);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
