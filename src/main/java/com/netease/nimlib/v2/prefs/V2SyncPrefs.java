/*
 * Static accessors for per-account sync state kept in SharedPreferences: a conversation sync
 * cursor, four conversation clear versions and a sqlcipher reset flag. Each file is named from the
 * app key and an account through the formatter. Every read and every write except
 * setSqlCipherReset goes through getDefaultPrefs, which looks up the current account on each call.
 * So values follow whoever Account.getAccount() returns at that moment. setSqlCipherReset writes
 * to an account passed by the caller, while isSqlCipherReset reads the current account's file.
 */
package com.netease.nimlib.v2.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;

public class V2SyncPrefs {

    private static final String SYNC_CONVERSATION_CURSOR = "sync_conversation_cursor";
    private static final String CLEAR_ALL_VERSION = "conversation_clear_all_version";
    private static final String CLEAR_P2P_VERSION = "conversation_clear_p2p_version";
    private static final String CLEAR_TEAM_VERSION = "conversation_clear_team_version";
    private static final String CLEAR_SUPER_TEAM_VERSION = "conversation_clear_super_team_version";
    private static final String SQLCIPHER_RESET = "sqlcipher_reset";
    /**
     * For example, app key "k" and account "u" give the file "V2NIMSDK_Config_k_u".
     */
    private static final String PREF_SUFFIX_FORMATTER = "V2NIMSDK_Config_%s_%s";

    /**
     * This writes to the named account's file, so the flag is seen by isSqlCipherReset only while
     * that account is the current one.
     */
    public static void setSqlCipherReset(String account, boolean isReset) {
        SharedPreferences prefs = getPrefsForAccount(account);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SQLCIPHER_RESET, isReset);
        editor.apply();
    }

    private static boolean getBooleanValue(String key, boolean defaultValue) {
        final SharedPreferences prefs = getDefaultPrefs();
        return prefs.getBoolean(key, defaultValue);
    }

    public static boolean isSqlCipherReset() {
        return getBooleanValue(SQLCIPHER_RESET, false);
    }

    private static long getLongValue(String key) {
        final SharedPreferences prefs = getDefaultPrefs();
        // Absent keys read as 0, so an account that has never synced starts with cursor 0 and all
        // clear versions at 0.
        return prefs.getLong(key, 0);
    }

    public static long getSyncConversationCursor() {
        return getLongValue(SYNC_CONVERSATION_CURSOR);
    }

    public static void setSyncConversationCursor(long cursor) {
        putLongValue(SYNC_CONVERSATION_CURSOR, cursor);
    }

    public static long getClearAllVersion() {
        return getLongValue(CLEAR_ALL_VERSION);
    }

    public static long getClearP2pVersion() {
        return getLongValue(CLEAR_P2P_VERSION);
    }

    public static long getClearTeamVersion() {
        return getLongValue(CLEAR_TEAM_VERSION);
    }

    public static long getClearSuperTeamVersion() {
        return getLongValue(CLEAR_SUPER_TEAM_VERSION);
    }

    private static void putLongValue(String key, long value) {
        final SharedPreferences prefs = getDefaultPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // apply returns before the disk write finishes, but getLongValue in the same process sees
        // the new value at once.
        editor.apply();
    }

    // preferences of the currently logged-in account
    public static SharedPreferences getDefaultPrefs() {
        // The account is not cached; a null account is formatted by String.format as the text
        // "null" and so gets its own file.
        return getPrefsForAccount(Account.getAccount());
    }

    public static SharedPreferences getPrefsForAccount(String account) {
        String prefKey = String.format(PREF_SUFFIX_FORMATTER, Config.getAppKey(), account);
        return Config.getContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE);
    }

    /**
     * Each clear-version setter overwrites the stored value for the current account, without
     * comparing it to the old one.
     */
    public static void setClearAllVersion(long version){
        putLongValue(CLEAR_ALL_VERSION, version);
    }

    public static void setClearP2pVersion(long version){
        putLongValue(CLEAR_P2P_VERSION, version);
    }
    public static void setClearTeamVersion(long version){
        putLongValue(CLEAR_TEAM_VERSION, version);
    }
    public static void setClearSuperTeamVersion(long version){
        putLongValue(CLEAR_SUPER_TEAM_VERSION, version);
    }
}
