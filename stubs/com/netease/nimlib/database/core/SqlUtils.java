// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.core.SqlUtils (not served): makes text safe to put
// between single quotes in SQL.
package com.netease.nimlib.database.core;

public class SqlUtils {

    /** The text with each single quote doubled, for use inside '...'; null stays null. */
    public static String escape(java.lang.String text) {
        return text == null ? null : text.replace("'", "''");
    }

    /** The quoted pattern a LIKE search by keyword takes: the keyword anywhere in the value. */
    public static String toLiteral(java.lang.String text) {
        return "'%" + (text == null ? "" : escape(text)) + "%'";
    }
}
