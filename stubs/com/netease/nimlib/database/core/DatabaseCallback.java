// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.core.DatabaseCallback (not served).
package com.netease.nimlib.database.core;

public interface DatabaseCallback {

    void onCreate(com.netease.nimlib.database.core.DatabaseHandle db, int currentVersion);

    void onUpgrade(com.netease.nimlib.database.core.DatabaseHandle db, int oldVersion, int currentVersion);
}
