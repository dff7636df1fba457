/*
 * Stores super teams and their memberships in two tables of the current account's main database.
 * super_team holds one row per team keyed by id, and super_tuser holds one row per (tid, account)
 * membership. Removal is mostly soft: valid_flag and member_flag on teams, and valid on members,
 * are set to 0, and most read queries keep only rows where CAST(... AS INTEGER)=1. The only
 * physical deletes are clearAllTeams, deleteTeamMemberDirect and clearTeamMembers(boolean, List).
 * Rows become objects through teamFromCursor and memberFromCursor, which read columns by position,
 * so every SELECT here lists its columns in the same fixed order. Saves go in batches of 200, each
 * batch in its own transaction, and long id lists are split into chunks before querying.
 */
package com.netease.nimlib.superteam;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.team.TeamCacheManager;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.MainDatabase;
import com.netease.nimlib.database.core.Database;
import com.netease.nimlib.database.core.SqlUtils;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.team.TeamDBHelperV2;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.team.info.TeamMemberImpl;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds static methods only. Each method fetches the database through database() at the moment it
 * runs and keeps no state between calls.
 */
public class SuperTeamDBHelperV2 {

    private static final String TAG = "SuperTeamDBHelperV2";

    public static void clearAllSuperTeams() {
        // Removes every team row physically; member rows in super_tuser stay untouched.
        clearAllTeams("super_team");
    }

    /**
     * tableName is placed verbatim into the statement, so it must be a plain table name. Failures
     * are logged and then rethrown, so the caller still sees them.
     */
    public static void clearAllTeams(String tableName) {
        try {
            String clearSql = "DELETE FROM " + tableName;
            database().execSQL(clearSql);
            Logger.d(TAG, "clear all teams");
        } catch (Throwable throwable) {
            Logger.e(TAG, "clearAllTeams error", throwable);
            throw throwable;
        }
    }

    public static void clearTeamMembers(String tid) {
        // The cached timetag for tid is reset before the update runs, so the cache is at 0 even
        // when the UPDATE below throws.
        TeamCacheManager.setTimetag(tid, 0L);

        try {
            // Marks every membership of tid as invalid (valid=0). The rows stay, but the queries
            // that filter on valid no longer return them.
            String clearSql = String.format("UPDATE %s SET %s=? WHERE %s=?", "super_tuser", "valid", "tid");
            Object[] objects = new Object[]{0, tid};
            database().execSQL(clearSql, objects);
            Logger.d(TAG, "clear team " + " member, tid is " + tid);
        } catch (Throwable throwable) {
            Logger.e(TAG, "clearTeamMembers error", throwable);
            throw throwable;
        }
    }

    /**
     * Returns whatever database DatabaseManager currently holds. The transactional methods call
     * this for begin, mark-successful and end separately, so they need every call to return the
     * same instance.
     */
    private static final MainDatabase database() {
        return DatabaseManager.getInstance().getDatabase();
    }

    public static void deleteSuperTeam(String tid) {
        deleteTeam(tid, "super_team");
    }

    /**
     * Soft-deletes a team by setting valid_flag to 0 and leaves member_flag alone. queryTeam still
     * finds the row, while queryAllTeams, isMyTeam and isValidTeam treat the team as gone.
     */
    public static void deleteTeam(String tid, String tableName) {
        try {
            String sql = String.format("UPDATE %s SET %s=? WHERE %s=?", tableName, "valid_flag", "id");
            Object[] bindArgs2 = new Object[]{0, tid};
            database().execSQL(sql, bindArgs2);
            Logger.d(TAG, "delete team " + "id = " + tid);
        } catch (Throwable t) {
            Logger.e(TAG, "deleteTeam error", t);
            throw t;
        }
    }

    /**
     * Soft-deletes one membership. Other members of the team and the team row are unchanged.
     */
    public static void deleteTeamMember(String tid, String account) {
        try {
            String updateSql = String.format("UPDATE %s SET %s=? WHERE %s=? and %s=?", "super_tuser", "valid", "tid", "account");
            Object[] objects = new Object[]{0, tid, account};
            database().execSQL(updateSql, objects);
            Logger.d(TAG, String.format("delete team member tid: %s, account: %s", tid, account));
        } catch (Throwable t) {
            Logger.e(TAG, "deleteTeamMember error", t);
            throw t;
        }
    }

    /**
     * Physically deletes the listed members of tid by chaining account='x' clauses with OR. The
     * clause list is flushed as one DELETE whenever its text passes 10000 characters. There is no
     * try block, so a failing statement propagates to the caller, which refreshAllTeamMembers
     * relies on to abort its transaction. An empty list runs no statement and only logs.
     */
    public static void deleteTeamMemberDirect(String tid, List<SuperTeamMemberInfo> memberList) {
        final int MAX_LENGTH = 10000;

        String header = "DELETE FROM super_tuser WHERE tid='" + SqlUtils.escape(tid) + "' AND (";
        StringBuilder body = new StringBuilder();
        for (SuperTeamMemberInfo member : memberList) {
            // The first clause of each statement has no leading OR. Resetting body after a flush
            // restores that case for the next statement.
            if (body.length() != 0) {
                body.append(" OR account='");
            } else {
                body.append(" account='");
            }
            body.append(SqlUtils.escape(member.getAccount()) + "'");

            // The check runs after the clause is appended, so the account that crosses the limit
            // is included in this statement and is never dropped. A statement can exceed 10000
            // characters by at most one clause.
            if (body.length() > MAX_LENGTH) {
                body.append(")");
                database().execSQL(header + body);
                body = new StringBuilder();
            }
        }

        // 删除剩余的所有账号
        if (body.length() > 0) {
            body.append(")");
            database().execSQL(header + body);
        }
        Logger.d(TAG, String.format("delete team member direct tid: %s, memberList: %s", tid, CollectionUtils2.joinAsString(memberList)));
    }

    public static void deleteTeamMembers(String teamId, List<String> accounts) {
        // An empty team id or account list, or a missing database, returns without touching
        // anything.
        if (TextUtils.isEmpty(teamId) || CollectionUtils2.isNullOrEmpty(accounts)) {
            return;
        }
        Database database = database();
        if (database == null) {
            return;
        }
        // All updates run in one transaction. If any update throws, the catch only logs,
        // setTransactionSuccessful is skipped, and endTransaction closes the transaction without
        // it being marked successful.
        database.beginTransaction();
        try {
            for (String account : accounts) {
                String[] whereArgs = new String[] {
                        teamId,
                        account
                };
                ContentValues values = new ContentValues();
                values.put("valid", 0);
                // Soft-deletes each account (valid=0). The account is bound as an argument, so no
                // escaping is needed here.
                database.update("super_tuser", values, "tid=? and account=?", whereArgs);
            }
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            LogConfig.d("superTeam deleteTeamMembers tid=" + teamId + " accounts=" + accounts, e);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Builds a comma-separated list of question marks, one per bound value. A count of 3 gives
     * "?,?,?" and a count of 0 gives an empty string.
     */
    private static String generatePlaceholders(int count) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
        }
        return placeholders.toString();
    }

    /**
     * 获取我加入的所有超大群的群消息提醒模式
     *
     */
    public static Map<String, V2NIMTeamMessageMuteMode> getAllMyMemberBits() {
        // Reads the bits column of every super_tuser row that belongs to the current account and
        // turns each value into a mute mode through TeamDBHelperV2. There is no valid filter, so
        // invalidated memberships are included.
        Map<String, V2NIMTeamMessageMuteMode> result = new HashMap<>();
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ");
        sql.append("tid");
        sql.append(",");
        sql.append("bits");
        sql.append(" from ");
        sql.append("super_tuser");
        sql.append(" where ");
        sql.append("account");
        sql.append(" = ? ");
        String[] bindArgs = {
                Account.getAccountId()
        };

        Logger.d(TAG, "getAllMyMemberBits sql = " + sql);
        // try-with-resources closes the cursor. Query errors are not caught here and reach the
        // caller.
        try (Cursor cursor = database().rawQuery(sql.toString(), bindArgs)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each row's tid is the key. If a tid appeared twice, the later row would
                    // overwrite the earlier entry.
                    result.put(cursor.getString(0), TeamDBHelperV2.getV2NIMTeamMessageMuteMode(cursor.getLong(1)));
                }
            }
        }
        return result;
    }

    /**
     * Returns the current account's bits in team tid, or 0 when no membership row exists.
     * teamFromCursor calls this for every team row it builds, which adds one query per team.
     */
    public static long getMemberBits(String tid) {
        long bits = 0;
        String getMemberBitsSql = "SELECT bits FROM super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "'" +
                " and account='" + SqlUtils.escape(Account.getAccountId()) + "'";

        Cursor cursor = database().rawQuery(getMemberBitsSql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                bits = cursor.getLong(0);
            }
            // The cursor is closed only when rawQuery returned one. An exception thrown by
            // rawQuery itself propagates.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "get member bits, tid is " + tid + ", bits is " + bits);
        return bits;
    }

    public static Map<String, V2NIMTeamMessageMuteMode> getMemberBitsByTeamIds(List<String> teamIds) {
        // A null or empty list returns an empty, mutable map without querying.
        Map<String, V2NIMTeamMessageMuteMode> map = new HashMap<>();
        if (teamIds == null || teamIds.isEmpty()) {
            return map;
        }
        final int CHUNK_SIZE = 200;

        // Passes chunk size 200 to CollectionUtils2.processInChunks, and the private overload
        // handles each chunk, filling the shared map. Each chunk binds the account plus one
        // argument per id, so the chunk size caps the number of bound arguments per statement. Ids
        // with no row for the current account are missing from the map.
        CollectionUtils2.processInChunks(teamIds, CHUNK_SIZE, teamIdsChunk ->
                getMemberBitsByTeamIds(teamIdsChunk, map)
        );
        return map;
    }

    /**
     * Looks up the member's type without a valid filter. A missing row leaves type at 0, and 0 is
     * what gets passed to TeamMemberType.typeOfValue.
     */
    public static TeamMemberType getMemberType(String tid, String account) {
        int type = 0;

        String getMemberTypeSql = "SELECT type FROM super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "'" +
                " and account='" + SqlUtils.escape(account) + "'";
        Cursor cursor = database().rawQuery(getMemberTypeSql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                type = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return TeamMemberType.typeOfValue(type);
    }

    /**
     * Inserts one batch of member rows inside a single transaction. Any exception is logged and
     * swallowed, so the caller cannot tell that the batch failed. The transaction then ends
     * without being marked successful.
     */
    private static void insertBatchTeamMembers(List<SuperTeamMemberInfo> list) {
        try {
            database().beginTransaction();
            for (SuperTeamMemberInfo memberInfo : list) {
                ContentValues cv = new ContentValues();
                cv.put("tid", memberInfo.getTid());
                cv.put("account", memberInfo.getAccount());
                // A member whose type is null throws here. That exception lands in the catch and
                // abandons the whole batch.
                cv.put("type", memberInfo.getType().getValue());
                cv.put("nick", memberInfo.getTeamNick());
                cv.put("bits", memberInfo.getBits());
                cv.put("join_time", memberInfo.getJoinTime());
                cv.put("valid", memberInfo.getValid());
                cv.put("custom", memberInfo.getExtension());
                // mute is stored as 1 or 0, and memberFromCursor reads it back with getInt.
                cv.put("mute", memberInfo.isMute() ? 1 : 0);
                cv.put("invitor_accid", memberInfo.getInvitorAccid());
                cv.put("update_time", memberInfo.getUpdateTime());
                // stored as a JSON array of account ids, the form memberFromCursor reads back
                cv.put("follow_account_ids", memberInfo.getFollowAccountIds() == null ? null : new JSONArray(memberInfo.getFollowAccountIds()).toString());
                // Uses insert, not replace, unlike saveTeamsV2. What happens when a (tid, account)
                // row already exists depends on the table's constraints, not on this code.
                database().insert("super_tuser", null, cv);
            }
            database().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "insertBatchTeamMembers " + CollectionUtils2.joinAsString(list), e);
        } finally {
            database().endTransaction();
        }
    }

    /**
     * An empty or null id returns false without querying.
     */
    public static boolean isMyTeam(String tid) {
        if (TextUtils.isEmpty(tid)) {
            return false;
        }
        // A team counts as "mine" only when both valid_flag and member_flag are 1. CAST makes the
        // comparison work even if a flag was stored as text.
        String sql = "SELECT COUNT(*) FROM super_team" +
                " WHERE id = ? " +
                "AND CAST(valid_flag AS INTEGER)= 1 " +
                "AND CAST(member_flag AS INTEGER)= 1";
        String[] args = {tid};
        int count = 0;

        try (Cursor cursor = database().rawQuery(sql, args)) {
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        }

        Logger.d(TAG, "isMyTeam, teamId = " + tid + " , result = " + (count > 0));
        return count > 0;
    }

    /**
     * Checks only valid_flag, so a team the user has quit (member_flag=0) can still be valid. A
     * missing row, a missing column or any database error all give false.
     */
    public static boolean isValidTeam(String tid) {
        if (tid == null || tid.isEmpty()) {
            Logger.d(TAG, "Invalid team id: " + tid);
            return false;
        }
        String sql = "SELECT valid_flag" +
                " FROM super_team" +
                " WHERE id = ?";
        String[] args = {tid};
        boolean isValid = false;

        try (Cursor cursor = database().rawQuery(sql, args)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The column is looked up by name rather than by position. A result of -1 means
                // the column is absent, and the method falls through to false.
                int columnIndex = cursor.getColumnIndex("valid_flag");
                if (columnIndex != -1) {
                    isValid = cursor.getInt(columnIndex) == 1;
                    Logger.d(TAG, "Is valid team, team id = " + tid + ", result = " + isValid);
                    return isValid;
                }
            }
        } catch (Throwable t) {
            // Errors are logged and swallowed, so the caller sees the same false as for an unknown
            // team.
            Logger.f(TAG, "Database error: " + t.getMessage());
        }
        Logger.d(TAG, "Team not found or invalid, team id = " + tid);
        return false;
    }

    /**
     * Builds a member from a cursor by position. The cursor must list tid, account, type, nick,
     * bits, join_time, valid, custom, mute, invitor_accid, update_time, follow_account_ids in that
     * order, which is the list every member SELECT here uses.
     */
    private static SuperTeamMemberInfo memberFromCursor(Cursor cursor) {
        SuperTeamMemberInfo member = new SuperTeamMemberInfo();
        member.setTid(cursor.getString(0));
        member.setAccount(cursor.getString(1));
        member.setType(cursor.getInt(2));
        member.setTeamNick(cursor.getString(3));
        member.setBits(cursor.getLong(4));
        member.setJoinTime(cursor.getLong(5));
        member.setValid(cursor.getInt(6));
        member.setExtension(cursor.getString(7));
        member.setMute(cursor.getInt(8));
        member.setInvitorAccid(cursor.getString(9));
        member.setUpdateTime(cursor.getLong(10));
        // A stored update_time of 0 is replaced by join_time. For example, join_time 5000 with
        // update_time 0 gives an update time of 5000.
        if (member.getUpdateTime() == 0) {
            member.setUpdateTime(member.getJoinTime());
        }
        // Passes on the stored text, which insertBatchTeamMembers writes as a JSON array string or
        // null.
        member.setFollowAccountIds(cursor.getString(11));
        return member;
    }

    /**
     * Mutes or unmutes one membership without checking valid. Errors are logged and rethrown.
     */
    public static void muteTeamMember(String tid, String account, boolean mute) {
        try {
            String updateSql = String.format("UPDATE %s SET %s=? WHERE %s=? and %s=?", "super_tuser", "mute", "tid", "account");
            Object[] objects = new Object[]{mute ? 1 : 0, tid, account};
            database().execSQL(updateSql, objects);
            Logger.d(TAG, String.format("mute team member, tid=%s, account=%s, mute=%s", tid, account, mute));
        } catch (Throwable t) {
            Logger.e(TAG, "muteTeamMember error", t);
            throw t;
        }
    }

    /**
     * Builds one UPDATE with the mute value and an IN list of escaped accounts. accountList must
     * be non-empty: with no accounts, the final trim turns "in ('" into "in )". There is no try
     * block, so errors propagate.
     */
    public static void muteTeamMembers(String sid, List<String> accountList, boolean mute) {
        StringBuilder sql = new StringBuilder();
        sql.append("update ");
        sql.append("super_tuser");
        sql.append(" set ");
        sql.append("mute");
        sql.append("=");
        sql.append(mute ? 1 : 0);
        sql.append(" where ");
        sql.append("tid");
        sql.append("='");
        sql.append(SqlUtils.escape(sid));
        sql.append("' and ");
        sql.append("account");
        sql.append(" in ('");

        for (String account : accountList) {
            sql.append(SqlUtils.escape(account));
            sql.append("','");
        }
        // The loop leaves a trailing "','", and replacing its last two characters with ")" closes
        // the list. For example, accounts a and b become "in ('a','b')".
        sql.replace(sql.length() - 2, sql.length(), ")");
        database().execSQL(sql.toString());
    }

    /**
     * Returns every valid membership of the current account across all super teams. A query error
     * is logged, and whatever rows were read before it are returned.
     */
    public static List<SuperTeamMemberInfo> queryAllMyTeamMember() {
        List<SuperTeamMemberInfo> result = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ");
        sql.append("tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids");

        sql.append(" from ");
        sql.append("super_tuser");
        sql.append(" where ");
        sql.append("account");
        sql.append(" = ? ");
        sql.append(" AND CAST(");
        sql.append("valid");
        sql.append(" AS INTEGER)=1");
        String[] bindArgs = {Account.getAccountId()};

        Logger.d(TAG, "queryAllMyMember sql = " + sql);
        // The account is bound as an argument, and try-with-resources closes the cursor.
        try (Cursor cursor = database().rawQuery(sql.toString(), bindArgs)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    result.add(memberFromCursor(cursor));
                }
            }
        } catch (Throwable t) {
            Logger.e(TAG, "queryAllMyMember error: " + t.getMessage(), t);
        }
        return result;
    }

    public static List<SuperTeam> queryAllMyTeams() {
        // Returns active teams of super_team whose creator is the current account.
        return queryAllMyTeams("super_team");
    }

    public static List<String> queryAllSuperTeamId() {
        // Returns every team id in super_team, whatever its flags.
        return queryAllTeamId("super_team");
    }

    public static ArrayList<SuperTeam> queryAllSuperTeams() {
        // Returns the same result as queryAllTeams(): teams with both valid_flag and member_flag
        // set to 1.
        return queryAllTeams("super_team");
    }

    /**
     * Reads every id from the table with no flag filter, so deleted and quit teams are included.
     */
    public static List<String> queryAllTeamId(String tableName) {
        String getAllSql = "SELECT id from " + tableName;
        List<String> result = new ArrayList<>();

        Cursor cursor = database().rawQuery(getAllSql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    public static ArrayList<SuperTeam> queryAllTeams() {
        // Delegates to the table-name overload with super_team.
        return queryAllTeams("super_team");
    }

    /**
     * Collects the accounts of all valid members of tid. The SQL sorts by join_time, but the
     * HashSet does not keep that order, and duplicates collapse.
     */
    public static Set<String> queryMemberAccountList(String tid) {
        Set<String> accounts = new HashSet<>();

        String getAllSql = "SELECT account from super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "'" +
                " and CAST(valid AS INTEGER)=1 ORDER BY join_time ASC";
        Cursor cursor = database().rawQuery(getAllSql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                accounts.add(cursor.getString(0));
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query member account list , tid = " + tid + " , account size = " + accounts.size());
        return accounts;
    }

    /**
     * Loads the listed members of team sid without a valid filter, so invalidated memberships come
     * back too. Accounts with no row are simply absent from the result.
     */
    public static List<SuperTeamMemberInfo> queryMemberByIds(String sid, List<String> accountIds) {
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            return new ArrayList<>();
        }
        List<SuperTeamMemberInfo> list = new ArrayList<>(accountIds.size());
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            return list;
        }
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser");
        sql.append(" where tid='" + SqlUtils.escape(sid) + "'");
        sql.append(" and account in('");

        for (String account : accountIds) {
            sql.append(SqlUtils.escape(account));
            sql.append("','");
        }
        // Closes the IN list the same way as muteTeamMembers: the trailing "','" is cut to ")".
        sql.replace(sql.length() - 2, sql.length(), ")");

        Cursor cursor = database().rawQuery(sql.toString());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(memberFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Counts only members with valid=1 and returns 0 when the query yields no cursor.
     */
    public static int queryMemberCount(String tid) {
        int count = 0;
        String sql = "SELECT COUNT(*) from super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "' and " +
                "CAST(valid AS INTEGER)=1";

        Cursor cursor = database().rawQuery(sql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Returns every valid member of tid, oldest join_time first.
     */
    public static ArrayList<SuperTeamMemberInfo> queryMemberList(String tid) {
        ArrayList<SuperTeamMemberInfo> memberInfoArrayList = new ArrayList<SuperTeamMemberInfo>();

        String queryMemberListSql = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "'" +
                " and CAST(valid AS INTEGER)=1 ORDER BY join_time ASC";
        Cursor cursor = database().rawQuery(queryMemberListSql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SuperTeamMemberInfo memberInfo = memberFromCursor(cursor);
                memberInfoArrayList.add(memberInfo);
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query member list , tid = " + tid + " , member size = " + memberInfoArrayList.size());
        return memberInfoArrayList;
    }

    /**
     * Pages through the valid members of tid using bound arguments. An empty tid, a negative
     * offset or a limit of 0 or less returns an empty list without querying.
     */
    public static List<SuperTeamMemberInfo> queryMemberListByPage(String tid, Set<TeamMemberType> types, Boolean selectOnlyMuted, int offset, int limit, boolean desc) {
        List<SuperTeamMemberInfo> memberInfoArrayList = new ArrayList<>();
        if (TextUtils.isEmpty(tid)) {
            Logger.d(TAG, "queryMemberListByPage invalid team id: " + tid);
            return memberInfoArrayList;
        }

        if (offset < 0 || limit <= 0) {
            Logger.d(TAG, "queryMemberListByPage invalid offset or limit: offset=" + offset + ", limit=" + limit);
            return memberInfoArrayList;
        }
        // 构建基础SQL
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ");
        sql.append("tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids");
        sql.append(" FROM ");
        sql.append("super_tuser");
        sql.append(" WHERE ");
        sql.append("tid").append(" = ?");
        sql.append(" AND CAST(").append("valid").append(" AS INTEGER)=1");

        // A null selectOnlyMuted behaves like false: no mute filter is added.
        if (Boolean.TRUE.equals(selectOnlyMuted)) {
            sql.append(" AND CAST(").append("mute").append(" AS INTEGER)=1");
        }

        // A null or empty types set adds no type filter. Otherwise, one placeholder is added per
        // type, for example "type IN (?,?)" for two types.
        if (CollectionUtils2.isNotEmpty(types)) {
            sql.append(" AND ").append("type").append(" IN (");
            sql.append(TextUtils.join(",", Collections.nCopies(types.size(), "?")));
            sql.append(")");
        }

        sql.append(" ORDER BY ").append("join_time").append(desc ? " DESC" : " ASC");
        // account is the tie-breaker when join_time values are equal, so rows sharing a join time
        // keep a fixed order from one page to the next.
        sql.append(", ").append("account").append(desc ? " DESC" : " ASC");
        sql.append(" LIMIT ? OFFSET ?");

        // 构建参数列表
        List<String> args = new ArrayList<>();
        args.add(tid);

        if (CollectionUtils2.isNotEmpty(types)) {
            // The same set is iterated here as was counted for the placeholders, so the number of
            // type arguments always equals the number of question marks.
            for (TeamMemberType type : types) {
                args.add(String.valueOf(type.getValue()));
            }
        }

        // 添加 limit 和 offset 参数
        args.add(String.valueOf(limit));
        args.add(String.valueOf(offset));

        String[] argsArray = args.toArray(new String[0]);
        try (Cursor cursor = database().rawQuery(sql.toString(), argsArray)) {
            // moveToFirst skips the loop on an empty result. The do-while then reads the first row
            // before advancing.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SuperTeamMemberInfo memberInfo = memberFromCursor(cursor);
                    memberInfoArrayList.add(memberInfo);
                } while (cursor.moveToNext());
            }
        } catch (Throwable t) {
            // Errors are logged, and the rows gathered so far are returned.
            Logger.e(TAG, "queryMemberListByPage error: " + t.getMessage(), t);
        }

        return memberInfoArrayList;
    }

    /**
     * Looks up the local rows matching each (tid, account) pair of the given members, without a
     * valid filter. Input is split into chunks of 100, and each chunk binds 2 arguments per
     * member, so one statement never binds more than 200. Results are appended in chunk order.
     */
    public static List<SuperTeamMemberInfo> queryMemberListByServerTeamMembers(List<SuperTeamMemberInfo> teamMembers) {
        List<SuperTeamMemberInfo> memberInfoArrayList = new ArrayList<>();
        if (teamMembers == null || teamMembers.isEmpty()) {
            return memberInfoArrayList;
        }
        final int CHUNK_SIZE = 100;
        int totalSize = teamMembers.size();
        LogConfig.logMessage("superTeam queryMemberListByServerTeamMembers memberList.size = " + totalSize);

        if (totalSize <= CHUNK_SIZE) {
            queryMemberListByServerTeamMembers(teamMembers, memberInfoArrayList);
        } else {
            // For 250 members: fullBatches is 2 and lastBatchSize is 50, so the slices are
            // [0,100), [100,200) and [200,250).
            int fullBatches = totalSize / CHUNK_SIZE;
            int lastBatchSize = totalSize % CHUNK_SIZE;

            for (int i = 0; i < fullBatches; i++) {
                int fromIndex = i * CHUNK_SIZE;
                int toIndex = fromIndex + CHUNK_SIZE;
                // subList gives views of the caller's list, so that list must not be structurally
                // changed while this runs.
                List<SuperTeamMemberInfo> chunk = teamMembers.subList(fromIndex, toIndex);

                LogConfig.logFormat("superTeam queryMemberListByServerTeamMembers for i = %d,fromIndex = %d,toIndex = %d", i, fromIndex, toIndex);

                queryMemberListByServerTeamMembers(chunk, memberInfoArrayList);
            }

            if (lastBatchSize > 0) {
                int lastFromIndex = fullBatches * CHUNK_SIZE;
                int lastToIndex = lastFromIndex + lastBatchSize;
                List<SuperTeamMemberInfo> lastChunk = teamMembers.subList(lastFromIndex, lastToIndex);

                LogConfig.logFormat("superTeam queryMemberListByServerTeamMembers lastFromIndex = %d,lastToIndex = %d", lastFromIndex, lastToIndex);

                queryMemberListByServerTeamMembers(lastChunk, memberInfoArrayList);
            }
        }

        Logger.d(TAG, "superTeam queryMemberListByServerTeamMembers , result size = " + memberInfoArrayList.size());
        return memberInfoArrayList;
    }

    public static List<SuperTeamMember> queryMemberListByTypes(String tid, Set<TeamMemberType> types, Integer offset, Integer limit, boolean desc) {
        // Forwards to SuperTeamDBHelperV1, which owns this query.
        return SuperTeamDBHelperV1.queryMemberListByTypes(tid, types, offset, limit, desc);
    }

    /**
     * Returns valid members of tid keyed by account. Accounts with no valid row have no key, so
     * callers should use containsKey or a null check.
     */
    public static Map<String, SuperTeamMemberInfo> queryMemberMapByAccids(String tid, List<String> accidList) {
        Map<String, SuperTeamMemberInfo> memberInfoMap = new HashMap<>();
        if (CollectionUtils2.isNullOrEmpty(accidList)) {
            return memberInfoMap;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "'" +
                " and CAST(valid AS INTEGER)=1" +
                " and account in('");
        for (String accid : accidList) {
            sb.append(SqlUtils.escape(accid));
            sb.append("','");
        }
        sb.replace(sb.length() - 2, sb.length(), ")");

        Cursor cursor = database().rawQuery(sb.toString());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SuperTeamMemberInfo member = memberFromCursor(cursor);
                memberInfoMap.put(member.getAccount(), member);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return memberInfoMap;
    }


    /**
     * Reads member_tt for team sid, the value written by updateTeamMemberTimeTag. It returns 0
     * when the team row is missing.
     */
    public static long queryMemberTimetag(String sid) {
        long timetag = 0;
        String getAllSql = "SELECT member_tt from super_team where id='" + SqlUtils.escape(sid) + "'";

        Cursor cursor = database().rawQuery(getAllSql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                timetag = cursor.getLong(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query member timetag tid = " + sid + ", timetag = " + timetag);
        return timetag;
    }

    /**
     * Returns members of tid that are both valid and muted.
     */
    public static ArrayList<SuperTeamMember> queryMutedMemberList(String tid) {
        ArrayList<SuperTeamMember> memberArrayList = new ArrayList<SuperTeamMember>();

        String queryMemberListSql = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "'" +
                " and CAST(valid AS INTEGER)=1" +
                " and CAST(mute AS INTEGER)=1";

        Cursor cursor = database().rawQuery(queryMemberListSql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Storing the result as SuperTeamMember compiles because SuperTeamMemberInfo is a
                // SuperTeamMember.
                SuperTeamMember member = memberFromCursor(cursor);
                memberArrayList.add(member);
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return memberArrayList;
    }

    public static SuperTeamInfo querySuperTeam(String tid) {
        // Reads from super_team. It returns null for an unknown id and ignores the flags.
        return queryTeam(tid, "super_team");
    }

    public static ArrayList<SuperTeam> querySuperTeamListById(List<String> idList) {
        // Reads the given ids from super_team, skipping ids that have no row.
        return queryTeamListById(idList, "super_team");
    }

    /**
     * Loads one team by id with no flag filter, so deleted or quit teams are still returned. The
     * 24-column list must stay in the order teamFromCursor reads.
     */
    public static SuperTeamInfo queryTeam(String tid, String tableName) {
        SuperTeamInfo team = null;

        String querySql = "SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute" +
                " from " + tableName + " where id='" + SqlUtils.escape(tid) + "'";

        Cursor cursor = database().rawQuery(querySql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                team = teamFromCursor(cursor);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query team id = " + tid + ", team = " + team);
        return team;
    }

    /**
     * Counts only teams where both valid_flag and member_flag are 1.
     */
    public static int queryTeamCount() {
        int count = 0;
        String sql = "SELECT COUNT(*) from super_team where CAST(valid_flag AS INTEGER)= 1 and CAST(member_flag AS INTEGER)= 1";
        Cursor cursor = database().rawQuery(sql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query team count = " + count);
        return count;
    }

    /**
     * Matches the name exactly and returns ids of every team with that name, whatever its flags.
     */
    public static ArrayList<String> queryTeamIdByName(String name) {
        String querySql = "SELECT id from super_team where name='" + SqlUtils.escape(name) + "'";

        ArrayList<String> idList = new ArrayList<String>();
        Cursor cursor = database().rawQuery(querySql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                idList.add(cursor.getString(0));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return idList;
    }

    /**
     * Loads the teams with the given ids, in database order rather than input order. It has no
     * flag filter, and ids with no row are skipped.
     */
    public static ArrayList<SuperTeam> queryTeamListById(List<String> idList, String tableName) {
        ArrayList<SuperTeam> teamArrayList = new ArrayList<SuperTeam>();

        if (idList == null || idList.isEmpty()) {
            return teamArrayList;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute");
        sb.append(" from ");
        sb.append(tableName);
        sb.append(" where ");
        sb.append("id");
        sb.append(" in ('");
        for (String id : idList) {
            sb.append(SqlUtils.escape(id));
            sb.append("','");
        }
        sb.replace(sb.length() - 2, sb.length(), ")");

        Cursor cursor = database().rawQuery(sb.toString());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                teamArrayList.add(teamFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return teamArrayList;
    }

    /**
     * Same query as queryTeamListById, keyed by team id. Ids with no row have no key.
     */
    public static Map<String, SuperTeamInfo> queryTeamMapById(Collection<String> idList, String tableName) {
        Map<String, SuperTeamInfo> teamMap = new HashMap<>();

        if (idList == null || idList.isEmpty()) {
            return teamMap;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute");
        sb.append(" from ");
        sb.append(tableName);
        sb.append(" where ");
        sb.append("id");
        sb.append(" in ('");
        for (String id : idList) {
            sb.append(SqlUtils.escape(id));
            sb.append("','");
        }
        sb.replace(sb.length() - 2, sb.length(), ")");

        Cursor cursor = database().rawQuery(sb.toString());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SuperTeamInfo team = teamFromCursor(cursor);
                teamMap.put(team.getId(), team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return teamMap;
    }

    public static Map<String, SuperTeamInfo> queryTeamMapByIdWithNull(Collection<String> idList, String tableName) {
        Map<String, SuperTeamInfo> teamMap = new HashMap<>();

        if (idList == null || idList.isEmpty()) {
            return teamMap;
        }

        // Initialize all provided ids with null
        for (String id : idList) {
            teamMap.put(id, null);
        }

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute");
        sb.append(" from ");
        sb.append(tableName);
        sb.append(" where ");
        sb.append("id");
        sb.append(" in ('");
        for (String id : idList) {
            sb.append(SqlUtils.escape(id));
            sb.append("','");
        }
        sb.replace(sb.length() - 2, sb.length(), ")");

        Cursor cursor = database().rawQuery(sb.toString());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SuperTeamInfo team = teamFromCursor(cursor);
                // A found team overwrites its null placeholder. Ids are escaped as given, so a
                // stored id must match exactly to replace its placeholder.
                teamMap.put(team.getId(), team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return teamMap;
    }

    /**
     * Loads one membership with no valid filter, so an invalidated member is still returned. It
     * returns null when no row exists.
     */
    public static SuperTeamMemberInfo queryTeamMember(String sid, String account) {
        SuperTeamMemberInfo member = null;
        String sql = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser" +
                " where tid='" + SqlUtils.escape(sid) + "'" +
                " and account='" + SqlUtils.escape(account) + "'";

        Cursor cursor = database().rawQuery(sql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                member = memberFromCursor(cursor);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query member " + ", tid = " + sid + " , account = " + account + " , member = " + member);
        return member;
    }

    /**
     * Reads the stored nick with tid and account bound as arguments. It has no valid filter and
     * returns null when the row is missing or nick is null.
     */
    public static String queryTeamMemberNick(String sid, String account) {
        String nick = null;
        String[] selectionArgs = new String[]{sid, account};
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("SELECT ").append("nick").append(" from ").append("super_tuser");
        StringBuilder selection = new StringBuilder();
        selection.append("(").append("tid").append(" = ").
                append("? AND ").
                append("account").append(" = ").
                append("?)");
        sqlBuilder.append(" where ").append(selection).toString();

        Cursor cursor = database().rawQuery(sqlBuilder.toString(), selectionArgs);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                nick = cursor.getString(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query super team member nick , tid = " + sid + " , account = " + account + " , nick = " + nick);
        return nick;
    }

    /**
     * Like queryMemberByIds, but it keeps only valid=1 rows. A null or empty account list returns
     * an empty list.
     */
    public static List<SuperTeamMemberInfo> queryTeamMembers(String sid, List<String> accounts) {
        List<SuperTeamMemberInfo> list = new ArrayList<>(accounts != null ? accounts.size() : 0);
        if (CollectionUtils2.isNullOrEmpty(accounts)) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser" +
                " where tid='" + SqlUtils.escape(sid) + "'" +
                " and CAST(valid AS INTEGER)=1" +
                " and account in('");
        for (String account : accounts) {
            sb.append(SqlUtils.escape(account));
            sb.append("','");
        }
        sb.replace(sb.length() - 2, sb.length(), ")");

        Cursor cursor = database().rawQuery(sb.toString());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(memberFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Reads the team name without checking flags. It returns null for an unknown id.
     */
    public static String queryTeamName(String tid) {
        String name = null;
        String getAllSql = "SELECT name from super_team where id='" + SqlUtils.escape(tid) + "'";

        Cursor cursor = database().rawQuery(getAllSql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                name = cursor.getString(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query team name id = " + tid + ", name = " + name);
        return name;
    }

    public static void quitSuperTeam(String tid) {
        // Marks the current account as no longer a member of the team in super_team.
        quitTeam(tid, "super_team");
    }

    /**
     * Sets member_flag to 0 and leaves valid_flag as it is. After this, isValidTeam can still be
     * true while isMyTeam and the active-team queries exclude the team. Errors are logged and
     * rethrown.
     */
    public static void quitTeam(String tid, String tableName) {
        try {
            String nSql = String.format("UPDATE %s SET %s=? WHERE %s=?", tableName, "member_flag", "id");
            Object[] bindArgs2 = new Object[]{0, tid};
            database().execSQL(nSql, bindArgs2);

            Logger.d(TAG, "quit team " + "id = " + tid);
        } catch (Throwable t) {
            Logger.e(TAG, "quitTeam error", t);
            throw t;
        }
    }

    /**
     * Saves newMembers and then physically deletes memberInfosToDelete, all inside one outer
     * transaction. Because the save runs first, an account in both lists ends up deleted.
     * insertBatchTeamMembers swallows its own errors, so only failures from deleteTeamMemberDirect
     * reach the catch here. Either way, the outer transaction is not marked successful and errors
     * are only logged.
     */
    public static void refreshAllTeamMembers(String teamId, List<SuperTeamMemberInfo> newMembers, List<SuperTeamMemberInfo> memberInfosToDelete) {
        database().beginTransaction();
        try {
            saveTeamMembers(newMembers);
            deleteTeamMemberDirect(teamId, memberInfosToDelete);
            database().setTransactionSuccessful();
        } catch (Throwable throwable) {
            Logger.e(TAG, "refreshAllTeamMembers error", throwable);
        } finally {
            database().endTransaction();
        }
    }

    public static void saveSuperTeam(SuperTeamInfo team) {
        // Wraps the single team in a list so it follows the same batched replace path as
        // saveTeams.
        List<SuperTeamInfo> teamList = new ArrayList<>(1);
        teamList.add(team);
        saveTeams(teamList);
    }

    public static void saveTeamMember(SuperTeamMemberInfo memberInfo) {
        // Wraps the single member in a list so it goes through the same batched insert path.
        List<SuperTeamMemberInfo> memberInfoList = new ArrayList<>(1);
        memberInfoList.add(memberInfo);
        saveTeamMembers(memberInfoList);
    }

    public static void saveTeamMembers(List<SuperTeamMemberInfo> members) {
        // Delegates to saveTeamsMembersB without change.
        saveTeamMembersB(members);
    }

    /**
     * A null list returns silently. An empty list runs no batch and logs a count of 0.
     */
    public static void saveTeamMembersB(List<SuperTeamMemberInfo> members) {
        if (members == null) {
            return;
        }
        // 每200条数据插入一次DB
        int batchSize = 200;
        int listSize = members.size();

        for (int i = 0; i < listSize; i += batchSize) {
            // Slices are half-open. For 450 members they are [0,200), [200,400) and [400,450).
            // Each slice commits in its own transaction, so a failed batch does not undo batches
            // saved before it.
            int end = Math.min(i + batchSize, listSize);
            List<SuperTeamMemberInfo> batchList = members.subList(i, end);
            insertBatchTeamMembers(batchList);
        }
        Logger.d(TAG, "save team members: count=" + members.size());
    }

    public static void saveTeams(List<SuperTeamInfo> teamInfoList) {
        // Saves into super_team through the batching overload.
        saveTeams(teamInfoList, "super_team");
    }

    /**
     * Writes one batch of teams with replace, inside a single transaction. Each enum-valued getter
     * (type, verify type, invite and update modes, mute mode) must be non-null, or the exception
     * aborts the batch.
     */
    private static void saveTeamsV2(List<SuperTeamInfo> teamInfoList, String tableName) {
        if (teamInfoList == null || teamInfoList.isEmpty()) {
            return;
        }
        // A missing table name falls back to super_team.
        if (TextUtils.isEmpty(tableName)) {
            tableName = "super_team";
        }
        Database db = null;

        try {
            db = database();
            if (db == null) {
                return;
            }
            db.beginTransaction();

            for (SuperTeamInfo team : teamInfoList) {
                ContentValues cv = new ContentValues();
                cv.put("id", team.getId());
                cv.put("name", team.getName());
                cv.put("creator", team.getCreator());
                cv.put("type", team.getType().getValue());
                cv.put("level", team.getLevel());
                cv.put("valid_flag", team.getValidFlag());
                cv.put("count", team.getMemberCount());
                cv.put("member_tt", team.getMemberTimetag());
                cv.put("introduce", team.getIntroduce());
                cv.put("announcement", team.getAnnouncement());
                cv.put("config", team.getConfig());
                cv.put("timetag", team.getTimetag());
                cv.put("extension", team.getExtension());
                cv.put("create_time", team.getCreateTime());
                cv.put("join_mode", team.getVerifyType().getValue());
                cv.put("member_flag", team.getMemberFlag());
                cv.put("ext_server", team.getExtServer());
                cv.put("bits", team.getBits());
                cv.put("icon", team.getIcon());
                cv.put("be_invite_mode", team.getTeamBeInviteMode().getValue());
                cv.put("invite_mode", team.getTeamInviteMode().getValue());
                cv.put("update_tinfo_mode", team.getTeamUpdateMode().getValue());
                cv.put("update_custom_mode", team.getTeamExtensionUpdateMode().getValue());
                cv.put("all_mute", team.getMuteMode().getValue());
                // replace overwrites an existing row with the same key, so saving a team again
                // refreshes all 24 columns instead of failing.
                db.replace(tableName, null, cv);
            }

            db.setTransactionSuccessful();
        } catch (Throwable t) {
            Logger.e(TAG, "saveTeamsV2 error" + t, t);
            // The error is logged and rethrown, so saveTeams stops before any later batch.
            throw t;
        } finally {
            if (db != null) {
                // A failure in endTransaction is only logged, so it cannot hide the exception
                // already thrown from the try block.
                try {
                    db.endTransaction();
                } catch (Throwable t) {
                    Logger.e(TAG, "saveTeamsV2 endTransaction error", t);
                }
            }
        }
    }

    /**
     * Searches active teams (both flags 1) whose name matches keyword as a LIKE pattern. This
     * method adds no wildcard, so the match is exact unless the keyword carries its own % or _.
     */
    public static List<SuperTeam> searchTeamsByKeyword(String keyword) {
        List<SuperTeam> teamInfos = new ArrayList<>();

        String sql = "SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute" +
                " from super_team where CAST(valid_flag AS INTEGER)= 1 and CAST(member_flag AS INTEGER)= 1 and name like " + SqlUtils.toLiteral(keyword);
        Cursor cursor = database().rawQuery(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                teamInfos.add(teamFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return teamInfos;
    }

    /**
     * Same name search with no flag filter, so deleted and quit teams are included.
     */
    public static List<SuperTeam> searchTeamsByKeywordIgnoreStatus(String keyword) {
        List<SuperTeam> teamInfos = new ArrayList<>();

        String sql = "SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute" +
                " from super_team where name like " + SqlUtils.toLiteral(keyword);
        Cursor cursor = database().rawQuery(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                teamInfos.add(teamFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return teamInfos;
    }

    /**
     * TeamDBHelperV2 builds and runs the search against super_tuser. Each row is read with
     * memberFromCursor, so that helper's SELECT must use this file's 12-column member order.
     * includeInvitor chooses the variant that also matches on account. Any exception, including a
     * null cursor, is logged and yields the members read so far.
     */
    public static List<TeamMemberImpl> searchTeamsMemberByKeyword(String keyword, String nextToken, int direction, V2NIMSortOrder order, int limit, boolean includeInvitor) {
        List<TeamMemberImpl> teamMemberImpls = new ArrayList<>();
        Cursor cursor = null;

        try {
            if (includeInvitor) {
                cursor = TeamDBHelperV2.searchTeamsMemberByKeywordWithAccount("super_tuser", keyword, nextToken, direction, order, limit);
            } else {
                cursor = TeamDBHelperV2.searchTeamsMemberByKeyword("super_tuser", keyword, nextToken, direction, order, limit);
            }

            while (cursor.moveToNext()) {
                SuperTeamMemberInfo memberInfo = memberFromCursor(cursor);
                teamMemberImpls.add(TeamMemberImpl.fromSuperTeamMemberInfo(memberInfo));
            }
        } catch (Exception e) {
            Logger.e(TAG, "searchTeamsMemberByKeyword", e);
        } finally {
            // The finally block closes the cursor on every path, including when the loop throws
            // partway through.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return teamMemberImpls;
    }

    /**
     * Builds a team from the 24 columns in the order id, name, creator, type, level, valid_flag,
     * count, member_tt, introduce, announcement, config, timetag, extension, create_time,
     * join_mode, member_flag, ext_server, bits, icon, be_invite_mode, invite_mode,
     * update_tinfo_mode, update_custom_mode, all_mute.
     */
    private static SuperTeamInfo teamFromCursor(Cursor cursor) {
        SuperTeamInfo team = new SuperTeamInfo();
        team.setId(cursor.getString(0));
        team.setName(cursor.getString(1));
        team.setCreator(cursor.getString(2));
        team.setType(cursor.getInt(3));
        team.setLevel(cursor.getInt(4));
        team.setValidFlag(cursor.getInt(5));
        team.setMemberCount(cursor.getInt(6));
        team.setMemberTimetag(cursor.getLong(7));
        team.setIntroduce(cursor.getString(8));
        team.setAnnouncement(cursor.getString(9));
        team.setConfig(cursor.getString(10));
        team.setTimetag(cursor.getLong(11));
        team.setExtension(cursor.getString(12));
        team.setCreateTime(cursor.getLong(13));
        team.setVerifyType(cursor.getInt(14));
        team.setMemberFlag(cursor.getInt(15));
        team.setExtServer(cursor.getString(16));
        team.setBits(cursor.getLong(17));
        team.setIcon(cursor.getString(18));
        team.setTeamBeInviteMode(cursor.getInt(19));
        team.setTeamInviteMode(cursor.getInt(20));
        team.setTeamUpdateMode(cursor.getInt(21));
        team.setTeamExtensionUpdateMode(cursor.getInt(22));
        team.setMuteMode(cursor.getInt(23));

        // Attaches the current account's own bits for this team. This runs a separate query for
        // every row built, and the value is 0 when the account has no membership row.
        long curUserBits = getMemberBits(team.getId());
        SuperTeamInfo.setMemberBits(team, curUserBits);
        return team;
    }

    /**
     * Sets invitor_accid for each account key to its mapped value inside one transaction. A null
     * or empty map does nothing, and rows with valid=0 are updated too.
     */
    public static void updateTeamMemberInvitor(String tid, Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        database().beginTransaction();

        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String nSql = String.format("UPDATE %s SET %s=? WHERE %s=? and %s=?", "super_tuser", "invitor_accid", "tid", "account");
                Object[] objects = new Object[]{entry.getValue(), tid, entry.getKey()};
                database().execSQL(nSql, objects);
            }
            database().setTransactionSuccessful();
        } catch (Throwable throwable) {
            // An error is logged only. The transaction ends without being marked successful, and
            // the caller is not told.
            Logger.e(TAG, "updateTeamMemberInvitor error", throwable);
        } finally {
            database().endTransaction();
        }
    }

    public static void updateTeamMemberTimeTag(String tid, long timeTag) {
        // Stores the member timetag in super_team, where queryMemberTimetag reads it.
        updateTeamMemberTimeTag("super_team", tid, timeTag);
    }

    /**
     * Returns teams whose creator equals the current account and whose valid_flag and member_flag
     * are both 1. Teams the account joined but did not create are not included.
     */
    public static List<SuperTeam> queryAllMyTeams(String tableName) {
        List<SuperTeam> teamInfoArrayList = new ArrayList<>();

        String sql = "SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute" +
                " from " + tableName +
                " where creator= ? AND CAST(valid_flag AS INTEGER)= 1 AND CAST(member_flag AS INTEGER)= 1 ";

        Cursor cursor = database().rawQuery(sql, new String[]{Account.getAccountId()});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                teamInfoArrayList.add(teamFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query all my teams size = " + teamInfoArrayList.size());
        return teamInfoArrayList;
    }

    /**
     * Returns every team in the table with both flags at 1, whoever created it.
     */
    public static ArrayList<SuperTeam> queryAllTeams(String tableName) {
        ArrayList<SuperTeam> teamInfoArrayList = new ArrayList<>();

        String sql = "SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute" +
                " from " + tableName + " where CAST(valid_flag AS INTEGER)= 1 and CAST(member_flag AS INTEGER)= 1 ";

        Cursor cursor = database().rawQuery(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                teamInfoArrayList.add(teamFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query all teams size = " + teamInfoArrayList.size());
        return teamInfoArrayList;
    }

    /**
     * Null, empty or missing input is handled before batching: an empty list returns, and a
     * missing table name falls back to super_team.
     */
    public static void saveTeams(List<SuperTeamInfo> teamInfoList, String tableName) {
        if (teamInfoList == null || teamInfoList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(tableName)) {
            tableName = "super_team";
        }
        // 每200条数据插入一次DB
        int batchSize = 200;
        int listSize = teamInfoList.size();

        // Batches of 200 go to saveTeamsV2, each in its own transaction. For 450 teams that means
        // three batches of 200, 200 and 50. An exception in one batch stops the loop, and earlier
        // batches stay saved.
        for (int i = 0; i < listSize; i += batchSize) {
            int end = Math.min(i + batchSize, listSize);
            List<SuperTeamInfo> batchList = teamInfoList.subList(i, end);
            saveTeamsV2(batchList, tableName);
        }
        Logger.d(TAG, "save teams count = " + listSize);
    }

    /**
     * Overwrites member_tt for team tid. Errors are logged and rethrown.
     */
    public static void updateTeamMemberTimeTag(String tableName, String tid, long timeTag) {
        try {
            String nSql = String.format("UPDATE %s SET %s=? WHERE %s=?", tableName, "member_tt", "id");
            Object[] bindArgs2 = new Object[]{timeTag, tid};
            database().execSQL(nSql, bindArgs2);
            Logger.d(TAG, "updateTeamMemberTimeTag team id = " + tid + ", timeTag = " + timeTag);
        } catch (Throwable t) {
            Logger.e(TAG, "updateTeamMemberTimeTag error", t);
            throw t;
        }
    }

    /**
     * Fills counts with the mute mode of each team in sidList for the current account. The first
     * bound argument is the account, then one per team id, matching "account = ? and tid in
     * (?,...)". A list of 3 ids therefore binds 4 values.
     */
    private static void getMemberBitsByTeamIds(Collection<String> sidList, Map<String, V2NIMTeamMessageMuteMode> counts) {
        if (sidList == null || sidList.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ");
        sql.append("tid");
        sql.append(",");
        sql.append("bits");
        sql.append(" from ");
        sql.append("super_tuser");
        sql.append(" where ");
        sql.append("account");
        sql.append(" = ? and ");
        sql.append("tid");
        sql.append(" in (");
        sql.append(generatePlaceholders(sidList.size()));
        sql.append(")");
        String[] bindArgs = new String[sidList.size() + 1];
        bindArgs[0] = Account.getAccountId();
        int index = 1;
        for (String sid : sidList) {
            bindArgs[index] = sid;
            index++;
        }
        Logger.d(TAG, "getMemberBitsByTeamIds sql = " + sql);
        try (Cursor cursor = database().rawQuery(sql.toString(), bindArgs)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    counts.put(cursor.getString(0), TeamDBHelperV2.getV2NIMTeamMessageMuteMode(cursor.getLong(1)));
                }
            }
        }
    }

    /**
     * Physically deletes member rows of the listed teams. With force false, the current account's
     * own rows are kept. It returns 0 after deleting or for an empty list, and -1 when the guard
     * below refuses.
     */
    public static int clearTeamMembers(boolean force, List<String> tidList) {
        if (tidList == null || tidList.isEmpty()) {
            return 0;
        }
        StringBuilder removeSql = new StringBuilder();
        removeSql.append("DELETE FROM ").append("super_tuser").append(" WHERE ");
        // The current account is excluded so the user's own membership rows survive a non-forced
        // clear.
        if (!force) {
            removeSql.append("account").append("!='").append(SqlUtils.escape(Account.getAccountId())).append("' AND ");
        }
        removeSql.append("tid").append(" in ('");
        for (String id : tidList) {
            removeSql.append(SqlUtils.escape(id));
            removeSql.append("','");
        }
        removeSql.replace(removeSql.length() - 2, removeSql.length(), ")");

        String uid = Account.getAccountId();
        String dbUid = database().getUid();
        // Nothing is deleted unless the database's uid equals the current account, so rows are
        // only removed from the logged-in account's database. A null current account also gives
        // -1.
        if (uid == null || !uid.equals(dbUid)) {
            Logger.d(TAG, "clearSuperTeamMembers, account not match, db uid=" + dbUid + ", cache uid=" + uid);
            return -1;
        }
        Logger.d(TAG, "clearSuperTeamMembers, account match, db uid=" + dbUid + ", cache uid=" + uid);

        // There is no try block, so a failing DELETE propagates to the caller.
        database().execSQL(removeSql.toString());

        Logger.d(TAG, String.format("clear team members, tidList: %s", CollectionUtils2.joinAsString(tidList)));
        return 0;
    }

    /**
     * Pages through valid members of tid ordered by join_time only, with limit and offset written
     * into the SQL as numbers. With equal join times, row order between pages is not fixed here,
     * and in SQLite a negative limit means no upper bound.
     */
    public static ArrayList<SuperTeamMemberInfo> queryMemberList(String tid, int offset, int limit) {
        ArrayList<SuperTeamMemberInfo> memberInfoArrayList = new ArrayList<SuperTeamMemberInfo>();

        String queryMemberListSql = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser" +
                " where tid='" + SqlUtils.escape(tid) + "'" +
                " and CAST(valid AS INTEGER)=1 ORDER BY " +
                "join_time ASC limit " + limit + " offset " + offset;

        Cursor cursor = database().rawQuery(queryMemberListSql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SuperTeamMemberInfo memberInfo = memberFromCursor(cursor);
                memberInfoArrayList.add(memberInfo);
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        Logger.d(TAG, "query member list , tid = " + tid + " , member size = " + memberInfoArrayList.size());
        return memberInfoArrayList;
    }

    /**
     * Queries one chunk by OR-ing (tid = ? AND account = ?) pairs and appends the matches to
     * memberInfoArrayList, the same list it then returns. Two members produce "(tid = ? AND
     * account = ?) OR (tid = ? AND account = ?)".
     */
    private static List<SuperTeamMemberInfo> queryMemberListByServerTeamMembers(List<SuperTeamMemberInfo> teamMemberList, List<SuperTeamMemberInfo> memberInfoArrayList) {
        if (teamMemberList == null || teamMemberList.isEmpty()) {
            return memberInfoArrayList;
        }

        String[] selectionArgs = new String[2 * teamMemberList.size()];
        StringBuilder sb = new StringBuilder();
        // 循环处理 teamMemberList 中的每一个 SuperTeamMemberInfo 对象
        for (int index = 0; index < teamMemberList.size(); index++) {
            // 追加 "OR" 连接下一个条件，但第一个条件前不需要 "OR"
            if (index != 0) {
                sb.append(" OR ");
            }
            sb.append("(").append("tid").append(" = ").append("? AND ").append("account").append(" = ").append("?)");
            SuperTeamMemberInfo teamMemberInfo = teamMemberList.get(index);
            // Each member owns argument slots 2i and 2i+1. For example, members 0 and 1 bind
            // [tid0, account0, tid1, account1], matching the placeholder pairs in order.
            selectionArgs[index * 2] = teamMemberInfo.getTid();
            selectionArgs[index * 2 + 1] = teamMemberInfo.getAccount();
        }

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids" +
                " from super_tuser where ").append(sb);

        String sqlString = sqlBuilder.toString();
        LogConfig.logMessage("superTeam queryMemberListByServerTeamMembers sql = " + sqlString);

        // There is no valid filter, so stored rows are returned whether or not they were
        // soft-deleted.
        Cursor cursor = database().rawQuery(sqlString, selectionArgs);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                memberInfoArrayList.add(memberFromCursor(cursor));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        LogConfig.logFormat("superTeam queryMemberListByServerTeamMembers result", memberInfoArrayList);
        return memberInfoArrayList;
    }
}
