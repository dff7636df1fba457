// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.plain.PlainDbHelper (not served).
package com.netease.nimlib.database.plain;

public class PlainDbHelper {
}
