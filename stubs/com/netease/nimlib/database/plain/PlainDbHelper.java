// Stand-in for the NetEase IM SDK database layer (not served): opens a plain SQLite database.
package com.netease.nimlib.database.plain;

public class PlainDbHelper {
}
