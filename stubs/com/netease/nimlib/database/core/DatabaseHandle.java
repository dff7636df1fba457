// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.core.DatabaseHandle (not served).
package com.netease.nimlib.database.core;

public class DatabaseHandle {
}
