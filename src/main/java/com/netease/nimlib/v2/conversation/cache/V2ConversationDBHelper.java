/*
 * Stores V2 conversations as rows of the "conversation" table and fills in their display name,
 * avatar and mute flag from locally stored user, friend, team and super team data. Every table
 * write first checks that the database is enabled and the SDK is ready, returns false or does
 * nothing if not, and catches and logs any Throwable. The loop-based batch writes run in one
 * transaction that a finally block ends. Each ...Async method repeats those checks and queues the
 * matching synchronous method through executeDBTask on the shared taskExecutor.
 * queryAllConversations reads the rows back and completes them with batched profile lookups; the
 * completeDataBy* methods edit conversations from ConversationCacheHelper and send one change
 * notification when something differs.
 */
package com.netease.nimlib.v2.conversation.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.nimlib.Config;
import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.database.core.Database;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.friend.FriendAliasHelper;
import com.netease.nimlib.friend.FriendDBHelper;
import com.netease.nimlib.friend.FriendRecord;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment;
import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.ContactCache;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContact2;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamInfo;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserMuteHelper;
import com.netease.nimlib.user.UserSettings;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;
import com.netease.nimlib.v2.database.ConversationDatabase;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.v2.notification.ConversationNotificationCenter;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Singleton that is reached only through getInstance; it holds no conversation state of its own,
 * only the executor used for queued writes.
 */
public class V2ConversationDBHelper {

	private static final String TAG = "V2ConversationDBHelper";

	/**
	 * Templates whose table and column names are filled in by String.format while values stay as
	 * bound "?" arguments; for example FORMAT_UPDATE_ONE_COL with "conversation", "stick_top",
	 * "conversation_id" becomes "UPDATE conversation SET stick_top=? WHERE conversation_id=?".
	 */
	private static final String FORMAT_EQUAL_ONE_COL = "%s=?";
	private static final String FORMAT_IN_ONE_COL = "%s IN (%s)";
	private static final String FORMAT_UPDATE_ONE_COL_ALL = "UPDATE %s SET %s=?";
	private static final String FORMAT_UPDATE_ONE_COL = "UPDATE %s SET %s=? WHERE %s=?";
	private static final String FORMAT_UPDATE_ONE_COL_IN = "UPDATE %s SET %s=? WHERE %s IN (%s)";
	private static final String FORMAT_DELETE_ALL = "DELETE FROM %s";

	/**
	 * The one executor shared by every Async method; executeDBTask starts it when it is not
	 * running and clearTask empties it.
	 */
	private TaskExecutor taskExecutor = new TaskExecutor(TAG, new TaskExecutor.ExecutorConfig(1, 1, 10000, false));

	private static final int TIMEOUT = 10000;

	/**
	 * Private so that the only instance is the one created by InstanceHolder.
	 */
	private V2ConversationDBHelper() {
	}

	/**
	 * The holder class is initialised on the first call here, so the instance is built lazily and,
	 * by Java's class-initialisation rules, only once.
	 */
	public static V2ConversationDBHelper getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * =================================== 数据库admin ===================================
	 */

	private ConversationDatabase database() {
		// Each database operation calls this rather than keeping a reference, so it always uses
		// whatever database DatabaseManager holds at that moment.
		return DatabaseManager.getInstance().getDatabase();
	}

	/**
	 * Deletes every row, local ones included, unlike clearRemote, which keeps rows whose is_local
	 * is not 0; returns true once the statement runs without throwing.
	 */
	public boolean clear() {
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		try {
			String sql = String.format(FORMAT_DELETE_ALL, "conversation");
			database().execSql(sql);
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "clear error", throwable);
			return false;
		}
	}

	/**
	 * =================================== 会话相关接口 ===================================
	 */

	/**
	 * 同步操作
	 */
	public boolean insertOrReplaceConversation(ConversationImpl conversation) {
		// Returns false without writing when the database is off, the SDK is not ready, no
		// database exists or the conversation is null; any exception from a getter or the insert
		// is logged and also gives false.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		try {
			Database database = database();
			if (database == null) {
				return false;
			}
			if (conversation == null) {
				return false;
			}
			// These fourteen columns match the select list in queryAllConversations and the two
			// batch writers below, so a new column has to be added in all four places to
			// round-trip.
			ContentValues contentValue = new ContentValues();
			contentValue.put("conversation_id", conversation.getConversationId());
			// A conversation with a null type throws here, and the catch turns that into a false
			// return.
			contentValue.put("type", conversation.getType().getValue());
			// Stored as 1 or 0 because the reader treats only 1 as pinned.
			contentValue.put("stick_top", conversation.isStickTop() ? 1 : 0);
			// Group ids are kept as JSON text; a null or empty list is written as an empty string,
			// which fromJsonArray turns back into an empty list.
			contentValue.put("group_ids", toJsonArray(conversation.getGroupIds()));
			contentValue.put("local_extension", conversation.getLocalExtension());
			contentValue.put("server_extension", conversation.getServerExtension());
			contentValue.put("last_message", conversation.getLastMsgProperty());
			contentValue.put("last_message_status", conversation.getLastMessageStateValue());
			contentValue.put("unread_count", conversation.getUnreadCount());
			contentValue.put("create_time", conversation.getCreateTime());
			contentValue.put("sort_order", conversation.getSortOrder());
			contentValue.put("update_time", conversation.getUpdateTime());
			contentValue.put("is_local", conversation.isLocal());
			contentValue.put("last_read_time", conversation.getLastReadTime());
			database.insert("conversation", null, contentValue);
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "insertOrReplaceConversation error", throwable);
			return false;
		}
	}

	/**
	 * Serialises the ids in list order, for example ids a and b give the text ["a","b"]; a null or
	 * empty list, or a JSON error, gives an empty string instead of "[]".
	 */
	public String toJsonArray(List<String> groupIds) {
		if (groupIds == null || groupIds.isEmpty()) {
			return "";
		}
		try {
			JSONArray jsonArray = new JSONArray();
			for (String groupId : groupIds) {
				jsonArray.put(groupId);
			}
			return jsonArray.toString();
		} catch (Throwable t) {
			LogConfig.debug("toJsonArray error", t);
		}
		return "";
	}

	/**
	 * 同步操作
	 */
	public boolean insertOrReplaceConversations(Collection<V2NIMConversation> conversations) {
		// A null or empty collection returns false before any database access, so no transaction
		// is opened.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (conversations == null || conversations.isEmpty()) {
			return false;
		}
		Database database = null;
		try {
			database = database();
			if (database == null) {
				return false;
			}
			// The transaction starts only after the null check, and the finally block ends it
			// whenever a database was obtained.
			database.beginTransaction();
			for (V2NIMConversation conversation : conversations) {
				// Each element must be a ConversationImpl; any other implementation, or a null
				// element, throws inside the loop, and the method returns false without marking
				// the transaction successful.
				ConversationImpl c = (ConversationImpl) conversation;
				ContentValues contentValue = new ContentValues();
				contentValue.put("conversation_id", c.getConversationId());
				contentValue.put("type", c.getType().getValue());
				contentValue.put("stick_top", c.isStickTop() ? 1 : 0);
				contentValue.put("group_ids", toJsonArray(c.getGroupIds()));
				contentValue.put("local_extension", c.getLocalExtension());
				contentValue.put("server_extension", c.getServerExtension());
				contentValue.put("last_message", c.getLastMsgProperty());
				contentValue.put("last_message_status", c.getLastMessageStateValue());
				contentValue.put("unread_count", c.getUnreadCount());
				contentValue.put("create_time", c.getCreateTime());
				contentValue.put("sort_order", c.getSortOrder());
				contentValue.put("update_time", c.getUpdateTime());
				contentValue.put("is_local", c.isLocal());
				contentValue.put("last_read_time", c.getLastReadTime());
				database.insert("conversation", null, contentValue);
			}
			// Reached only when every row has been inserted, so under the begin, mark, end pattern
			// only a complete batch is committed when endTransaction runs.
			database.setTransactionSuccessful();
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "insertOrReplaceConversations error", throwable);
		} finally {
			// A failure while ending the transaction is only logged, so a true return chosen in
			// the try block still stands.
			if (database != null) {
				try {
					database.endTransaction();
				} catch (Throwable throwable) {
					Logger.error(TAG, "insertOrReplaceConversations endTransaction error", throwable);
				}
			}
		}
		return false;
	}

	/**
	 * 异步操作
	 */
	public void insertOrReplaceConversationsAsync(final Collection<V2NIMConversation> conversations) {
		// The flags are checked here so disabled calls never reach the executor; the synchronous
		// method checks them again when the task runs, and its boolean result is discarded.
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		// The collection is captured by reference and read only when the task runs, so changes a
		// caller makes afterwards are what gets written.
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				insertOrReplaceConversations(conversations);
			}
		});
	}

	/**
	 * Queues insertOrReplaceConversation for the given object after the same two flag checks; the
	 * object's fields are read when the task runs, not now.
	 */
	public void insertOrReplaceConversationAsync(final ConversationImpl conversation) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				insertOrReplaceConversation(conversation);
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean resetConversations(Collection<V2NIMConversation> conversations) {
		// Replaces all remote rows with the given set while keeping rows whose is_local is not 0;
		// a null or empty collection returns false before clearRemote runs, so an empty reset
		// leaves the table untouched.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (conversations == null || conversations.isEmpty()) {
			return false;
		}
		Database database = null;
		try {
			database = database();
			if (database == null) {
				return false;
			}
			// clearRemote runs before the transaction opens and catches its own errors, so a
			// failure there is logged and ignored and the inserts still go ahead.
			clearRemote();
			database.beginTransaction();
			for (V2NIMConversation conversation : conversations) {
				ConversationImpl c = (ConversationImpl) conversation;
				ContentValues contentValue = new ContentValues();
				contentValue.put("conversation_id", c.getConversationId());
				contentValue.put("type", c.getType().getValue());
				contentValue.put("stick_top", c.isStickTop() ? 1 : 0);
				contentValue.put("group_ids", toJsonArray(c.getGroupIds()));
				contentValue.put("local_extension", c.getLocalExtension());
				contentValue.put("server_extension", c.getServerExtension());
				contentValue.put("last_message", c.getLastMsgProperty());
				contentValue.put("last_message_status", c.getLastMessageStateValue());
				contentValue.put("unread_count", c.getUnreadCount());
				contentValue.put("create_time", c.getCreateTime());
				contentValue.put("sort_order", c.getSortOrder());
				contentValue.put("update_time", c.getUpdateTime());
				contentValue.put("is_local", c.isLocal());
				contentValue.put("last_read_time", c.getLastReadTime());
				database.insert("conversation", null, contentValue);
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "resetConversations error", throwable);
		} finally {
			if (database != null) {
				try {
					database.endTransaction();
				} catch (Throwable throwable) {
					Logger.error(TAG, "resetConversations endTransaction error", throwable);
				}
			}
		}
		return false;
	}

	/**
	 * 异步操作
	 */
	public void resetConversationsAsync(final Collection<V2NIMConversation> conversations) {
		// Queues resetConversations; the table is wiped of remote rows only when the task runs.
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				resetConversations(conversations);
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean updateConversation(String conversationId, String localExtension) {
		// An empty id or a null extension is rejected, but an empty extension string is accepted
		// and written; an id with no row still returns true because the UPDATE simply matches
		// nothing.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (TextUtils.isEmpty(conversationId)) {
			return false;
		}
		if (localExtension == null) {
			return false;
		}
		try {
			// Yields "UPDATE conversation SET local_extension=? WHERE conversation_id=?", with the
			// extension bound first and the id second to match the placeholder order.
			String sql = String.format(FORMAT_UPDATE_ONE_COL, "conversation", "local_extension", "conversation_id");
			database().execSql(sql, new String[]{localExtension, conversationId});
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "updateConversation error", throwable);
			return false;
		}
	}

	/**
	 * 异步操作
	 */
	public void updateConversationAsync(final String conversationId, final String localExtension) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				updateConversation(conversationId, localExtension);
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean updateConversation(String conversationId, ContentValues contentValue) {
		// The keys of contentValue must be column names of the conversation table; only those
		// columns change, and an empty set is rejected before the database is touched.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (TextUtils.isEmpty(conversationId)) {
			return false;
		}
		if (contentValue == null || contentValue.size() == 0) {
			return false;
		}
		try {
			Database database = database();
			if (database == null) {
				return false;
			}
			// The where clause is "conversation_id=?", so at most the rows with that id change.
			database.update("conversation", contentValue, String.format(FORMAT_EQUAL_ONE_COL, "conversation_id"), new String[]{conversationId});
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "updateConversation error", throwable);
			return false;
		}
	}

	/**
	 * 异步操作
	 */
	public void updateConversationAsync(final String conversationId, final ContentValues contentValue) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				updateConversation(conversationId, contentValue);
			}
		});
	}

	/**
	 * 异步操作
	 */
	public void updateConversationsAsync(final Map<String, ContentValues> contentValues) {
		// Same pattern as the other Async methods, written as a lambda; the map is read when the
		// task runs.
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(() -> updateConversations(contentValues));
	}

	/**
	 * 同步操作
	 */
	public boolean updateConversations(Map<String, ContentValues> contentValues) {
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		// Each map key is a conversation id and each value holds the columns to set for it; a null
		// or empty map returns false.
		if (contentValues == null || contentValues.isEmpty()) {
			return false;
		}
		Database database = null;
		try {
			database = database();
			if (database == null) {
				return false;
			}
			database.beginTransaction();
			// All per-id updates share the transaction, so one failing update leaves the whole
			// batch unmarked and the method returns false.
			for (Map.Entry<String, ContentValues> conversation : contentValues.entrySet()) {
				database.update("conversation", conversation.getValue(), String.format(FORMAT_EQUAL_ONE_COL, "conversation_id"), new String[]{conversation.getKey()});
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "updateConversations error", throwable);
		} finally {
			if (database != null) {
				try {
					database.endTransaction();
				} catch (Throwable throwable) {
					Logger.error(TAG, "updateConversations endTransaction error", throwable);
				}
			}
		}
		return false;
	}

	/**
	 * 同步操作
	 */
	public boolean stickTopConversation(String conversationId, boolean stickTop) {
		// Writes only the stick_top column for the given id, as 1 or 0, matching the "== 1" test
		// used when reading.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		try {
			String sql = String.format(FORMAT_UPDATE_ONE_COL, "conversation", "stick_top", "conversation_id");
			// An Object array is used because the first argument is an int and the second a
			// String.
			database().execSql(sql, new Object[]{stickTop ? 1 : 0, conversationId});
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "stickTopConversation error", throwable);
			return false;
		}
	}


	/**
	 * 异步操作
	 */
	public void stickTopConversationAsync(final String conversationId, final boolean stickTop) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				stickTopConversation(conversationId, stickTop);
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean updateConversationLastReadTime(String conversationId, long lastReadTime) {
		// An empty id returns false; otherwise the long is bound directly into the last_read_time
		// column for that one id.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (TextUtils.isEmpty(conversationId)) {
			return false;
		}
		try {
			String sql = String.format(FORMAT_UPDATE_ONE_COL, "conversation", "last_read_time", "conversation_id");
			database().execSql(sql, new Object[]{lastReadTime, conversationId});
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "updateConversationLastReadTime error", throwable);
			return false;
		}
	}

	/**
	 * 异步操作
	 */
	public void updateConversationLastReadTimeAsync(final String conversationId, final long lastReadTime) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				updateConversationLastReadTime(conversationId, lastReadTime);
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean clearAllUnreadCount() {
		// Sets unread_count to 0 on every row, local and remote alike, in one statement.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		try {
			String sql = String.format(FORMAT_UPDATE_ONE_COL_ALL, "conversation", "unread_count");
			// The single bound value fills the only placeholder, the SET value, since the template
			// has no WHERE clause.
			database().execSql(sql, new Integer[]{0});
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "clearAllUnreadCount error", throwable);
			return false;
		}
	}

	/**
	 * 异步操作
	 */
	public void clearAllUnreadCountAsync() {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				clearAllUnreadCount();
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean deleteConversation(String conversationId, boolean clearMessage) {
		// The row is deleted first and the messages are cleared afterwards; if clearing throws,
		// the row is already gone but the method returns false.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (TextUtils.isEmpty(conversationId)) {
			return false;
		}
		try {
			String whereClause = String.format(FORMAT_EQUAL_ONE_COL, "conversation_id");
			database().delete("conversation", whereClause, new String[]{conversationId});
			// Without clearMessage only the conversation row is removed; stored messages and the
			// recent contact stay.
			if (!clearMessage) {
				return true;
			}
			clearConversationMessage(conversationId);
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "deleteConversation error", throwable);
			return false;
		}
	}

	/**
	 * Splits the id into target id and type and maps P2P, TEAM and SUPER_TEAM to session types;
	 * any other type leaves None and nothing is done. Otherwise it clears that session's messages,
	 * deletes its recent contact, dispatches an event and notifies listeners of the deletion.
	 */
	private static void clearConversationMessage(String conversationId) {
		String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
		SessionTypeEnum sessionTypeEnum = SessionTypeEnum.None;
		V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
		switch (type) {
			case V2NIM_CONVERSATION_TYPE_P2P:
				sessionTypeEnum = SessionTypeEnum.P2P;
				break;
			case V2NIM_CONVERSATION_TYPE_TEAM:
				sessionTypeEnum = SessionTypeEnum.Team;
				break;
			case V2NIM_CONVERSATION_TYPE_SUPER_TEAM:
				sessionTypeEnum = SessionTypeEnum.SUPER_TEAM;
				break;
			default:
				break;
		}
		// Guards the four steps below so an unsupported type changes nothing.
		if (sessionTypeEnum != SessionTypeEnum.None) {
			MsgDBHelper.clearMessage(sessionId, sessionTypeEnum, false);
			MsgDBHelper.deleteRecentContact(sessionId, sessionTypeEnum);
			RecentContact2 recentContact2 = new RecentContact2();
			recentContact2.setContactId(sessionId);
			recentContact2.setSessionType(sessionTypeEnum);
			// The RecentContact2 carries only the contact id and session type, so receivers get an
			// identifier rather than a full contact.
			EventDispatcher.dispatch(recentContact2);
			// 通知会话删除
			LocalConversationNotificationCenter.notifyConversationDeleted(Collections.singletonList(V2NIMConversationIdUtil.conversationId(sessionId, sessionTypeEnum)));
		}
	}

	/**
	 * 同步操作
	 */
	public boolean deleteConversations(List<String> conversationIds, boolean clearMessage) {
		// Deletes every listed id in one statement, then, when asked, clears messages id by id.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (conversationIds == null || conversationIds.isEmpty()) {
			return false;
		}
		try {
			// For three ids, nCopies and join give "?,?,?", so the clause is "conversation_id IN
			// (?,?,?)" and the ids are bound in list order.
			String whereClause = String.format(FORMAT_IN_ONE_COL, "conversation_id", TextUtils.join(",", Collections.nCopies(conversationIds.size(), "?")));
			String[] whereArgs = conversationIds.toArray(new String[0]);
			database().delete("conversation", whereClause, whereArgs);
			if (!clearMessage) {
				return true;
			}
			// Runs once per list entry, duplicates included; an exception for one id stops the
			// loop, leaves later ids uncleared and makes the method return false after the rows
			// were already deleted.
			for (String conversationId : conversationIds) {
				clearConversationMessage(conversationId);
			}
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "deleteConversations error", throwable);
			return false;
		}
	}

	/**
	 * 异步操作
	 */
	public void deleteConversationAsync(final String conversationId, final boolean clearMessage) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				deleteConversation(conversationId, clearMessage);
			}
		});
	}

	/**
	 * 异步操作
	 */
	public void deleteConversationsAsync(final List<String> conversationIds, final boolean clearMessage) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				deleteConversations(conversationIds, clearMessage);
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean clearRemote() {
		// Removes only rows whose is_local equals "0", the rows written from remote data; rows
		// marked local survive, which is how resetConversations keeps them.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		try {
			String whereClause = String.format(FORMAT_EQUAL_ONE_COL, "is_local");
			database().delete("conversation", whereClause, new String[]{"0"});
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "clearRemote error", throwable);
			return false;
		}
	}

	/**
	 * 同步操作
	 */
	public boolean clearUnreadCountByIds(List<String> conversationIds) {
		// A null or empty list returns false; otherwise one statement zeroes unread_count for all
		// the listed ids.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (conversationIds == null || conversationIds.isEmpty()) {
			return false;
		}
		try {
			// For ids a and b the statement is "UPDATE conversation SET unread_count=? WHERE
			// conversation_id IN (?,?)".
			String sql = String.format(FORMAT_UPDATE_ONE_COL_IN, "conversation", "unread_count", "conversation_id", TextUtils.join(",", Collections.nCopies(conversationIds.size(), "?")));
			Object[] whereArgs = new Object[conversationIds.size() + 1];
			// The 0 takes slot 0 because the SET placeholder comes before the IN placeholders, so
			// the ids shift one place right: the arguments become 0, a, b.
			whereArgs[0] = 0;
			for (int i = 0; i < conversationIds.size(); i++) {
				whereArgs[i + 1] = conversationIds.get(i);
			}
			database().execSql(sql, whereArgs);
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "clearUnreadCountByIds error", throwable);
			return false;
		}
	}

	/**
	 * 异步操作
	 */
	public void clearUnreadCountByIdsAsync(final List<String> conversationIds) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		executeDBTask(new Runnable() {
			@Override
			public void run() {
				clearUnreadCountByIds(conversationIds);
			}
		});
	}

	/**
	 * 同步操作
	 */
	public boolean updateConversationLastReadTimes(Map<String, Long> lastReadTimeByConversationId) {
		// Batch form of updateConversationLastReadTime: every entry is written inside one
		// transaction.
		if (!Config.isDbEnabled()) {
			return false;
		}
		if (!Config.isSdkReady()) {
			return false;
		}
		if (lastReadTimeByConversationId == null || lastReadTimeByConversationId.isEmpty()) {
			return false;
		}

		Database database = null;
		try {
			database = database();
			if (database == null) {
				return false;
			}
			database.beginTransaction();
			String conversationId;
			long lastReadTime;
			for (Map.Entry<String, Long> conversationIdItem : lastReadTimeByConversationId.entrySet()) {
				conversationId = conversationIdItem.getKey();
				// A null value throws when unboxed to long; the catch then logs it and the batch
				// returns false without being marked successful.
				lastReadTime = conversationIdItem.getValue();
				// Entries with an empty id are skipped instead of failing the batch.
				if (TextUtils.isEmpty(conversationId)) {
					continue;
				}
				// The SQL text is the same for every entry; only the bound time and id change.
				String sql = String.format(FORMAT_UPDATE_ONE_COL, "conversation", "last_read_time", "conversation_id");
				database.execSql(sql, new Object[]{lastReadTime, conversationId});
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Throwable throwable) {
			Logger.error(TAG, "updateConversationLastReadTimes error", throwable);
		} finally {
			if (database != null) {
				try {
					database.endTransaction();
				} catch (Throwable throwable) {
					Logger.error(TAG, "endTransaction error", throwable);
				}
			}
		}
		return false;
	}

	/**
	 * 同步操作
	 */
	public List<V2NIMConversation> queryAllConversations() {
		// The list is never null: when the database is off, the SDK is not ready, the cursor is
		// null or a read fails, it returns empty or with the rows read before the failure.
		List<V2NIMConversation> conversations = new ArrayList<>();
		if (!Config.isDbEnabled()) {
			return conversations;
		}
		if (!Config.isSdkReady()) {
			return conversations;
		}
		// Per-type maps keyed by target id let each kind of profile be fetched in one batched
		// lookup instead of one query per conversation.
		Map<String, ConversationImpl> userConversationMap = new HashMap<>();
		Map<String, ConversationImpl> teamConversationMap = new HashMap<>();
		Map<String, ConversationImpl> superTeamConversationMap = new HashMap<>();
		// try-with-resources closes the cursor on every path; a null resource is allowed by the
		// language and is checked on the next line.
		try (Cursor cursor = rawQuery("select conversation_id,type,stick_top,group_ids,local_extension,server_extension,last_message,last_message_status,unread_count,create_time,sort_order,update_time,is_local,last_read_time from conversation")) {
			if (cursor == null) {
				return conversations;
			}
			while (cursor.moveToNext()) {
				ConversationImpl conversation = new ConversationImpl();
				conversation.setConversationId(cursor.getString(cursor.getColumnIndex("conversation_id")));
				// The stored int is turned back into the enum with typeOfValue, the inverse of the
				// getValue call used when writing.
				conversation.setType(V2NIMConversationType.typeOfValue(cursor.getInt(cursor.getColumnIndex("type"))));
				conversation.setStickTop(cursor.getInt(cursor.getColumnIndex("stick_top")) == 1);
				conversation.setGroupIds(fromJsonArray(cursor.getString(cursor.getColumnIndex("group_ids"))));
				conversation.setLocalExtension(cursor.getString(cursor.getColumnIndex("local_extension")));
				conversation.setServerExtension(cursor.getString(cursor.getColumnIndex("server_extension")));
				// The stored last-message text and status go to updateLastMessage, which rebuilds
				// the last message on the object.
				conversation.updateLastMessage(cursor.getString(cursor.getColumnIndex("last_message")), cursor.getInt(cursor.getColumnIndex("last_message_status")), true);
				conversation.setUnreadCount(cursor.getInt(cursor.getColumnIndex("unread_count")));
				conversation.setCreateTime(cursor.getLong(cursor.getColumnIndex("create_time")));
				conversation.setSortOrder(cursor.getLong(cursor.getColumnIndex("sort_order")));
				conversation.setUpdateTime(cursor.getLong(cursor.getColumnIndex("update_time")));
				conversation.setLocal(cursor.getInt(cursor.getColumnIndex("is_local")) == 1);
				// A NULL last_read_time becomes 0 rather than being read with getLong.
				int lastReadTimeIndex = cursor.getColumnIndex("last_read_time");
				if (!cursor.isNull(lastReadTimeIndex)) {
					conversation.setLastReadTime(cursor.getLong(lastReadTimeIndex));
				} else {
					conversation.setLastReadTime(0L);
				}
				conversations.add(conversation);
				// Conversations with an empty target id are still returned but skip profile
				// completion.
				String targetId = V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId());
				if (TextUtils.isEmpty(targetId)) {
					continue;
				}
				// Two rows with the same target id and type leave only the later object in the
				// map, so only that one gets completed; types outside these three are not
				// completed.
				if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
					userConversationMap.put(targetId, conversation);
				} else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
					teamConversationMap.put(targetId, conversation);
				} else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
					superTeamConversationMap.put(targetId, conversation);
				}
			}

			// Only accounts present in the returned map are completed, each with its mute state
			// from UserMuteHelper.
			Map<String, UserInfo> userInfoMap = UserInfoDBHelper.queryUserInfoMapByAccountsWithNull(userConversationMap.keySet());
			for (Map.Entry<String, UserInfo> userInfoItem : userInfoMap.entrySet()) {
				String account = userInfoItem.getKey();
				completeP2PConversation(userConversationMap.get(account), userInfoItem.getValue(), UserMuteHelper.isMuted(account));
			}
			// TeamInfo values are passed where completeTeamConversation expects a Team.
			Map<String, TeamInfo> teamMap = TeamDBHelper.queryTeamMapByIdWithNull(teamConversationMap.keySet());
			for (Map.Entry<String, TeamInfo> teamItem : teamMap.entrySet()) {
				completeTeamConversation(teamConversationMap.get(teamItem.getKey()), teamItem.getValue());
			}
			// SuperTeamInfo values are passed where completeSuperTeamConversation expects a
			// SuperTeam.
			Map<String, SuperTeamInfo> superTeamMap = SuperTeamDBHelper.queryTeamMapByIdWithNull(superTeamConversationMap.keySet());
			for (Map.Entry<String, SuperTeamInfo> teamItem : superTeamMap.entrySet()) {
				completeSuperTeamConversation(superTeamConversationMap.get(teamItem.getKey()), teamItem.getValue());
			}
		} catch (Throwable throwable) {
			Logger.error(TAG, "queryAllConversations error", throwable);
		}
		return conversations;
	}

	/* 完善会话信息 */

	/**
	 * 同步操作
	 */
	public void completeData(ConversationImpl conversation) {
		// Completes one conversation with its own per-id queries, unlike the batched
		// completeDataList, and logs how many milliseconds it took.
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}

		if (conversation == null) {
			return;
		}
		String conversationId = conversation.getConversationId();
		if (TextUtils.isEmpty(conversationId)) {
			return;
		}
		V2NIMConversationType type = conversation.getType();
		// A null or unknown type returns with the conversation unchanged.
		if (type == null || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
			return;
		}
		long startTime = SystemClock.elapsedRealtime();
		Logger.debug(TAG, "completeData conversationId: " + conversationId);
		String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
		if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
			UserInfo userInfo = UserInfoDBHelper.queryUserInfo(targetId);
			FriendRecord friend = FriendDBHelper.queryMyFriend(targetId);
			String conversationName = null;
			// Name order: friend alias, then the ContactCache alias, then the profile name, then
			// the last message's sender name, then the existing name, then the target id. For
			// example, with no alias and a profile named Bob the name is Bob; with nothing at all
			// it is the target id.
			if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
				conversationName = friend.getAlias();
			} else {
				conversationName = ContactCache.getInstance().queryAlias(targetId, SessionTypeEnum.P2P, targetId);
				if (TextUtils.isEmpty(conversationName)) {
					if (userInfo == null || TextUtils.isEmpty(userInfo.getName())) {
						conversationName = null;
					} else {
						conversationName = userInfo.getName();
					}
				}
			}
			if (TextUtils.isEmpty(conversationName)) {
				V2NIMLastMessage lastMessage = conversation.getLastMessage();
				if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getSenderName())) {
					Logger.debug(TAG, "completeData senderName: " + lastMessage.getSenderName());
					conversationName = lastMessage.getSenderName();
				} else {
					if (!TextUtils.isEmpty(conversation.getName())) {
						conversationName = conversation.getName();
					} else {
						conversationName = targetId;
					}
				}
			}
			conversation.setName(conversationName);
			if (userInfo != null) {
				conversation.setAvatar(userInfo.getAvatar());
				// Avatar and mute are set only when a profile row exists; mute is the inverse of
				// UserSettings.isNotifyAllowed, and without a profile both keep their old values.
				conversation.setMute(!UserSettings.isNotifyAllowed(targetId));
			} else {
				Logger.debug(TAG, "completeData queryUserInfo is null,conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - startTime));
			}
		} else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
			TeamInfo team = TeamDBHelper.queryTeam(targetId);
			// With no stored team, the name and avatar come from team info carried by a
			// notification in the last message, or the name falls back to the target id; mute is
			// left as it was and the method returns early.
			if (team == null) {
				V2NIMUpdatedTeamInfo updatedTeamInfo = getTeamNameFromLastMessage(conversation.getLastMessage());
				if (updatedTeamInfo != null) {
					String teamName = updatedTeamInfo.getName();
					Logger.debug(TAG, "completeData teamName: " + teamName);
					conversation.setName(!TextUtils.isEmpty(teamName) ? teamName : targetId);
					conversation.setAvatar(updatedTeamInfo.getAvatar());
				} else {
					conversation.setName(targetId);
				}
				Logger.debug(TAG, "completeData queryTeam is null,conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - startTime));
				return;
			}
			conversation.setName(!TextUtils.isEmpty(team.getName()) ? team.getName() : targetId);
			conversation.setAvatar(team.getIcon());

			// Any non-null notify type other than All mutes the conversation; a null type or All
			// leaves it unmuted.
			TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
			if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
				conversation.setMute(true);
			} else {
				conversation.setMute(false);
			}
		} else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
			// The super team branch follows the same fallback as the team branch when no stored
			// super team exists.
			SuperTeamInfo team = SuperTeamDBHelper.querySuperTeam(targetId);
			if (team == null) {
				V2NIMUpdatedTeamInfo updatedTeamInfo = getTeamNameFromLastMessage(conversation.getLastMessage());
				if (updatedTeamInfo != null) {
					String teamName = updatedTeamInfo.getName();
					Logger.debug(TAG, "completeData teamName: " + teamName);
					if (!TextUtils.isEmpty(teamName)) {
						// targetId is reused to hold the chosen name, so a non-empty team name
						// from the notification replaces it.
						targetId = teamName;
					}
					conversation.setName(targetId);
					conversation.setAvatar(updatedTeamInfo.getAvatar());
				} else {
					conversation.setName(targetId);
				}
				conversation.setName(targetId);
				Logger.debug(TAG, "completeData querySuperTeam is null,conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - startTime));
				return;
			}
			conversation.setName(!TextUtils.isEmpty(team.getName()) ? team.getName() : targetId);
			conversation.setAvatar(team.getIcon());

			TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
			if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
				conversation.setMute(true);
			} else {
				conversation.setMute(false);
			}
		}
		Logger.debug(TAG, "completeData conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - startTime));
	}

	/**
	 * 同步操作
	 */
	public void completeDataList(Collection<ConversationImpl> collection) {
		// Batched version of completeData: conversations are grouped by type, each kind of profile
		// is fetched once, and the matching complete*Conversation helper is applied.
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (collection == null || collection.isEmpty()) {
			return;
		}
		Map<String, ConversationImpl> userConversationMap = new HashMap<>();
		Map<String, ConversationImpl> teamConversationMap = new HashMap<>();
		Map<String, ConversationImpl> superTeamConversationMap = new HashMap<>();
		// A conversation whose id yields an empty target id is left out of every map and so is not
		// completed.
		for (ConversationImpl conversation : collection) {
			String targetId = V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId());
			if (TextUtils.isEmpty(targetId)) {
				continue;
			}
			if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
				userConversationMap.put(targetId, conversation);
			} else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
				teamConversationMap.put(targetId, conversation);
			} else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
				superTeamConversationMap.put(targetId, conversation);
			}
		}

		// Only conversations whose target id appears in the returned map are completed, each with
		// its account's mute state.
		Map<String, UserInfo> userInfoMap = UserInfoDBHelper.queryUserInfoMapByAccountsWithNull(userConversationMap.keySet());
		for (Map.Entry<String, UserInfo> userInfoItem : userInfoMap.entrySet()) {
			String account = userInfoItem.getKey();
			UserInfo userInfo = userInfoItem.getValue();
			ConversationImpl conversation = userConversationMap.get(account);
			completeP2PConversation(conversation, userInfo, UserMuteHelper.isMuted(account));
		}
		Map<String, TeamInfo> teamMap = TeamDBHelper.queryTeamMapByIdWithNull(teamConversationMap.keySet());
		for (Map.Entry<String, TeamInfo> teamItem : teamMap.entrySet()) {
			String teamId = teamItem.getKey();
			TeamInfo team = teamItem.getValue();
			completeTeamConversation(teamConversationMap.get(teamId), team);
		}
		Map<String, SuperTeamInfo> superTeamMap = SuperTeamDBHelper.queryTeamMapByIdWithNull(superTeamConversationMap.keySet());
		for (Map.Entry<String, SuperTeamInfo> teamItem : superTeamMap.entrySet()) {
			String teamId = teamItem.getKey();
			SuperTeamInfo superTeam = teamItem.getValue();
			completeSuperTeamConversation(superTeamConversationMap.get(teamId), superTeam);
		}
	}

	/**
	 * 同步操作
	 */
	public boolean completeP2PConversation(ConversationImpl conversation, @Nullable UserInfo userInfo, boolean isMute) {
		// Returns false for a null conversation, an empty id or a non-P2P type, and true
		// otherwise, even when the profile is null.
		if (conversation == null) {
			return false;
		}
		String conversationId = conversation.getConversationId();
		if (TextUtils.isEmpty(conversationId)) {
			return false;
		}
		V2NIMConversationType type = conversation.getType();
		if (type != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
			return false;
		}
		Logger.debug(TAG, "completeP2PConversation start conversationId: " + conversationId);
		String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
		// The alias comes from FriendAliasHelper here, whereas completeData reads the friend
		// record from FriendDBHelper.
		String conversationName = FriendAliasHelper.getAlias(targetId);
		if (TextUtils.isEmpty(conversationName)) {
			conversationName = ContactCache.getInstance().queryAlias(targetId, SessionTypeEnum.P2P, targetId);
			if (TextUtils.isEmpty(conversationName)) {
				if (userInfo == null || TextUtils.isEmpty(userInfo.getName())) {
					conversationName = null;
				} else {
					conversationName = userInfo.getName();
				}
			}
		}

		// targetId doubles as the name; if no alias, profile name, sender name or existing name is
		// found it stays the raw target id, so the name is never empty for a non-empty id.
		if (!TextUtils.isEmpty(conversationName)) {
			targetId = conversationName;
		} else {
			V2NIMLastMessage lastMessage = conversation.getLastMessage();
			if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getSenderName())) {
				Logger.debug(TAG, "completeP2PConversation senderName: " + lastMessage.getSenderName());
				targetId = lastMessage.getSenderName();
			} else if (!TextUtils.isEmpty(conversation.getName())) {
				targetId = conversation.getName();
			}
		}
		Logger.debug(TAG, "completeP2PConversation name: " + targetId);
		conversation.setName(targetId);
		// Avatar and the caller's mute value are applied only with a profile; without one they
		// keep their previous values.
		if (userInfo != null) {
			conversation.setAvatar(userInfo.getAvatar());
			conversation.setMute(isMute);
		} else {
			Logger.debug(TAG, "completeP2PConversation UserInfo is null,conversationId: " + conversationId);
		}
		Logger.debug(TAG, "completeP2PConversation end conversationId: " + conversationId);
		return true;
	}

	/**
	 * 同步操作
	 */
	public boolean completeSuperTeamConversation(ConversationImpl conversation, @Nullable SuperTeam superTeam) {
		// Same rules as completeTeamConversation but only for SUPER_TEAM conversations; callers
		// pass SuperTeamInfo values here.
		if (conversation == null) {
			return false;
		}
		String conversationId = conversation.getConversationId();
		if (TextUtils.isEmpty(conversationId)) {
			return false;
		}
		V2NIMConversationType type = conversation.getType();
		if (type != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
			return false;
		}
		Logger.debug(TAG, "completeSuperTeamConversation start conversationId: " + conversationId);
		String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
		// A null super team triggers the last-message fallback and still returns true, leaving
		// mute unchanged.
		if (superTeam == null) {
			V2NIMUpdatedTeamInfo updatedTeamInfo = getTeamNameFromLastMessage(conversation.getLastMessage());
			if (updatedTeamInfo != null) {
				String teamName = updatedTeamInfo.getName();
				Logger.debug(TAG, "completeSuperTeamConversation teamName: " + teamName);
				conversation.setName(!TextUtils.isEmpty(teamName) ? teamName : targetId);
				conversation.setAvatar(updatedTeamInfo.getAvatar());
			} else {
				conversation.setName(targetId);
			}
			Logger.debug(TAG, "completeSuperTeamConversation team is null,conversationId: " + conversationId);
			return true;
		}
		// A team with an empty name shows its target id instead.
		conversation.setName(!TextUtils.isEmpty(superTeam.getName()) ? superTeam.getName() : targetId);
		conversation.setAvatar(superTeam.getIcon());

		TeamMessageNotifyTypeEnum messageNotifyType = superTeam.getMessageNotifyType();
		if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
			conversation.setMute(true);
		} else {
			conversation.setMute(false);
		}
		Logger.debug(TAG, "completeSuperTeamConversation end conversationId: " + conversationId);
		return true;
	}

	/**
	 * 同步操作
	 */
	public boolean completeTeamConversation(ConversationImpl conversation, @Nullable Team team) {
		// Returns false for a null conversation, an empty id or a non-TEAM type; a missing team
		// still returns true after the fallback naming below.
		if (conversation == null) {
			return false;
		}
		String conversationId = conversation.getConversationId();
		if (TextUtils.isEmpty(conversationId)) {
			return false;
		}
		V2NIMConversationType type = conversation.getType();
		if (type != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
			return false;
		}
		Logger.debug(TAG, "completeTeamConversation start conversationId: " + conversationId);
		String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
		// Without a stored team, name and avatar come from a team notification in the last
		// message, or the name falls back to the target id.
		if (team == null) {
			V2NIMUpdatedTeamInfo updatedTeamInfo = getTeamNameFromLastMessage(conversation.getLastMessage());
			if (updatedTeamInfo != null) {
				String teamName = updatedTeamInfo.getName();
				Logger.debug(TAG, "completeTeamConversation teamName: " + teamName);
				conversation.setName(!TextUtils.isEmpty(teamName) ? teamName : targetId);
				conversation.setAvatar(updatedTeamInfo.getAvatar());
			} else {
				conversation.setName(targetId);
			}
			Logger.debug(TAG, "completeTeamConversation team is null,conversationId: " + conversationId);
			return true;
		}
		conversation.setName(!TextUtils.isEmpty(team.getName()) ? team.getName() : targetId);
		conversation.setAvatar(team.getIcon());

		TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
		if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
			conversation.setMute(true);
		} else {
			conversation.setMute(false);
		}
		Logger.debug(TAG, "completeTeamConversation end conversationId: " + conversationId);
		return true;
	}

	/**
	 * Applies a team change to the cached conversation but keeps a name the conversation did not
	 * get from the team: the name is replaced only when it equals the old team name or still shows
	 * the team id.
	 */
	public void completeDataByTeam(String oldName, TeamInfo team, boolean needNotify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (team == null) {
			return;
		}
		Logger.debug(TAG, "completeDataByTeam oldName: " + oldName + ",newName: " + team.getName());
		// The conversation is looked up by an id built from the team id and the TEAM type; if none
		// is found, nothing is created.
		V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM));
		if (conversation == null) {
			Logger.debug(TAG, "completeDataByTeam conversation is null,return");
			return;
		}
		ConversationImpl c = (ConversationImpl) conversation;
		boolean isChanged = false;
		String teamName = team.getName();
		if (!TextUtils.isEmpty(teamName)) {
			// With old name Dev, new name Ops and conversation name Dev, the name becomes Ops; a
			// conversation named t1 for team t1 also becomes Ops; a conversation named Mine stays
			// Mine.
			if ((TextUtils.equals(oldName, c.getName()) && !teamName.equals(oldName))
					|| TextUtils.equals(team.getId(), c.getName())) {
				c.setName(teamName);
				isChanged = true;
			}
		} else {
			// When the team's new name is empty, the conversation falls back to the team id, but
			// only if it was still showing the old name.
			if (TextUtils.equals(oldName, c.getName())) {
				c.setName(team.getId());
				isChanged = true;
			}
		}
		// The avatar always follows the team icon whenever they differ, even when the icon becomes
		// null.
		if (!TextUtils.equals(team.getIcon(), c.getAvatar())) {
			c.setAvatar(team.getIcon());
			isChanged = true;
		}

		// 通知是否屏蔽
		boolean mute = c.isMute();
		// Mute is recomputed from the team's notify type; a null type or All means not muted.
		boolean muteNew = false;
		TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
		if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
			muteNew = true;
		}
		if (mute != muteNew) {
			c.setMute(muteNew);
			isChanged = true;
		}
		Logger.debug(TAG, "completeDataByTeam 2 isChanged: " + isChanged + ",conversationId: " + c.getConversationId() + ",name = " + c.getName());
		// A notification goes out only when a field changed and the caller asked for one, as a
		// one-element list.
		if (isChanged && needNotify) {
			ConversationNotificationCenter.notifyConversationChanged(CollectionUtils2.arrayToList(c));
		}
	}

	/**
	 * Unlike the variant that takes an old name, this one copies the team name, or the team id
	 * when the name is empty, whenever it differs from the current name.
	 */
	public void completeDataByTeam(TeamInfo team, boolean needNotify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (team == null) {
			return;
		}
		ConversationImpl conversation = (ConversationImpl) ConversationCacheHelper.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM));
		if (conversation == null) {
			return;
		}
		boolean isChanged = false;
		String teamName = team.getName();
		if (!TextUtils.isEmpty(teamName)) {
			if (!TextUtils.equals(teamName, conversation.getName())) {
				conversation.setName(teamName);
				isChanged = true;
			}
		} else {
			if (!TextUtils.equals(team.getId(), conversation.getName())) {
				conversation.setName(team.getId());
				isChanged = true;
			}
		}
		if (!TextUtils.equals(team.getIcon(), conversation.getAvatar())) {
			conversation.setAvatar(team.getIcon());
			isChanged = true;
		}

		boolean mute = conversation.isMute();
		boolean muteNew = false;
		TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
		if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
			muteNew = true;
		}
		if (mute != muteNew) {
			conversation.setMute(muteNew);
			isChanged = true;
		}
		Logger.debug(TAG, "completeDataByTeam 1 isChanged: " + isChanged + ",conversationId: " + conversation.getConversationId() + ",name = " + conversation.getName());
		if (isChanged && needNotify) {
			ConversationNotificationCenter.notifyConversationChanged(CollectionUtils2.arrayToList(conversation));
		}
	}

	/**
	 * Applies several team changes at once and sends at most one notification listing every
	 * changed conversation.
	 */
	public void completeDataByTeams(List<TeamInfo> teams, boolean notify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (CollectionUtils2.isNullOrEmpty(teams)) {
			return;
		}
		// Map from the conversation id built for each team to that team; if one team id appears
		// twice, the later entry wins.
		Map<String, TeamInfo> map = new HashMap<>();
		for (TeamInfo teamInfo : teams) {
			String conversationId = V2NIMConversationIdUtil.conversationId(teamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
			if (!TextUtils.isEmpty(conversationId)) {
				map.put(conversationId, teamInfo);
			}
		}
		// Only conversations the cache returns for these ids are processed; teams without a cached
		// conversation are ignored.
		List<V2NIMConversation> conversations = ConversationCacheHelper.getInstance().getConversationsByIds(map.keySet());
		if (CollectionUtils2.isNullOrEmpty(conversations)) {
			return;
		}
		List<V2NIMConversation> changedConversationList = new ArrayList<>();
		for (V2NIMConversation conversation : conversations) {
			ConversationImpl conversationItem = (ConversationImpl) conversation;
			// Null list entries are skipped, as are conversations with no matching team.
			if (conversationItem == null) {
				continue;
			}
			TeamInfo team = map.get(conversationItem.getConversationId());
			if (team == null) {
				continue;
			}
			boolean isChanged = false;
			String teamName = team.getName();
			if (!TextUtils.isEmpty(teamName)) {
				if (!TextUtils.equals(teamName, conversationItem.getName())) {
					conversationItem.setName(teamName);
					isChanged = true;
				}
			} else {
				if (!TextUtils.equals(team.getId(), conversationItem.getName())) {
					conversationItem.setName(team.getId());
					isChanged = true;
				}
			}
			if (!TextUtils.equals(team.getIcon(), conversationItem.getAvatar())) {
				conversationItem.setAvatar(team.getIcon());
				isChanged = true;
			}

			boolean mute = conversationItem.isMute();
			boolean muteNew = false;
			TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
			if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
				muteNew = true;
			}
			if (mute != muteNew) {
				conversationItem.setMute(muteNew);
				isChanged = true;
			}
			if (isChanged) {
				changedConversationList.add(conversationItem);
			}
			Logger.debug(TAG, "completeDataByTeams isChanged: " + isChanged + ",conversationId: " + conversationItem.getConversationId() + ",name = " + conversationItem.getName());
		}
		// With notify false, changes are applied to the objects but no notification is sent.
		if (CollectionUtils2.isNotEmpty(changedConversationList) && notify) {
			ConversationNotificationCenter.notifyConversationChanged(changedConversationList);
		}
	}

	/**
	 * Super team counterpart of completeDataByTeam with the old name: a name is replaced only when
	 * it equals the old name or still shows the team id.
	 */
	public void completeDataBySuperTeam(String oldName, SuperTeamInfo team, boolean needNotify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (team == null) {
			return;
		}
		Logger.debug(TAG, "completeDataBySuperTeam oldName: " + oldName + ",newName: " + team.getName());
		V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM));
		if (conversation == null) {
			return;
		}
		ConversationImpl c = (ConversationImpl) conversation;
		boolean isChanged = false;
		String teamName = team.getName();
		if (!TextUtils.isEmpty(teamName)) {
			if ((TextUtils.equals(oldName, c.getName()) && !teamName.equals(oldName))
					|| TextUtils.equals(team.getId(), c.getName())) {
				c.setName(teamName);
				isChanged = true;
			}
		} else {
			if (TextUtils.equals(oldName, c.getName())) {
				c.setName(team.getId());
				isChanged = true;
			}
		}
		if (!TextUtils.equals(team.getIcon(), c.getAvatar())) {
			c.setAvatar(team.getIcon());
			isChanged = true;
		}

		// 通知是否屏蔽
		boolean mute = c.isMute();
		boolean muteNew = false;
		TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
		if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
			muteNew = true;
		}
		if (mute != muteNew) {
			c.setMute(muteNew);
			isChanged = true;
		}
		Logger.debug(TAG, "completeDataBySuperTeam 2 isChanged: " + isChanged + ",conversationId: " + c.getConversationId() + ",name = " + c.getName());
		if (isChanged && needNotify) {
			ConversationNotificationCenter.notifyConversationChanged(CollectionUtils2.arrayToList(c));
		}
	}

	/**
	 * Super team counterpart of the team method without an old name: name, avatar and mute are
	 * copied whenever they differ.
	 */
	public void completeDataBySuperTeam(SuperTeamInfo team, boolean needNotify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (team == null) {
			return;
		}
		ConversationImpl conversation = (ConversationImpl) ConversationCacheHelper.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM));
		if (conversation == null) {
			return;
		}
		boolean isChanged = false;
		String teamName = team.getName();
		if (!TextUtils.isEmpty(teamName)) {
			if (!TextUtils.equals(teamName, conversation.getName())) {
				conversation.setName(teamName);
				isChanged = true;
			}
		} else {
			if (!TextUtils.equals(team.getId(), conversation.getName())) {
				conversation.setName(team.getId());
				isChanged = true;
			}
		}
		if (!TextUtils.equals(team.getIcon(), conversation.getAvatar())) {
			conversation.setAvatar(team.getIcon());
			isChanged = true;
		}

		boolean mute = conversation.isMute();
		boolean muteNew = false;
		TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
		if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
			muteNew = true;
		}
		if (mute != muteNew) {
			conversation.setMute(muteNew);
			isChanged = true;
		}
		Logger.debug(TAG, "completeDataBySuperTeam 1 isChanged: " + isChanged + ",conversationId: " + conversation.getConversationId() + ",name = " + conversation.getName());
		if (isChanged && needNotify) {
			ConversationNotificationCenter.notifyConversationChanged(CollectionUtils2.arrayToList(conversation));
		}
	}

	/**
	 * Super team counterpart of completeDataByTeams, keyed by ids built with the SUPER_TEAM type
	 * and sending one notification for all changes.
	 */
	public void completeDataBySuperTeams(List<SuperTeamInfo> teams, boolean notify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (CollectionUtils2.isNullOrEmpty(teams)) {
			return;
		}
		Map<String, SuperTeamInfo> map = new HashMap<>();
		for (SuperTeamInfo teamInfo : teams) {
			String conversationId = V2NIMConversationIdUtil.conversationId(teamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
			if (!TextUtils.isEmpty(conversationId)) {
				map.put(conversationId, teamInfo);
			}
		}
		List<V2NIMConversation> conversations = ConversationCacheHelper.getInstance().getConversationsByIds(map.keySet());
		if (CollectionUtils2.isNullOrEmpty(conversations)) {
			return;
		}
		List<V2NIMConversation> changedConversationList = new ArrayList<>();
		for (V2NIMConversation conversation : conversations) {
			ConversationImpl conversationItem = (ConversationImpl) conversation;
			if (conversationItem == null) {
				continue;
			}
			SuperTeamInfo team = map.get(conversationItem.getConversationId());
			if (team == null) {
				continue;
			}
			boolean isChanged = false;
			String teamName = team.getName();
			if (!TextUtils.isEmpty(teamName)) {
				if (!TextUtils.equals(teamName, conversationItem.getName())) {
					conversationItem.setName(teamName);
					isChanged = true;
				}
			} else {
				if (!TextUtils.equals(team.getId(), conversationItem.getName())) {
					conversationItem.setName(team.getId());
					isChanged = true;
				}
			}
			if (!TextUtils.equals(team.getIcon(), conversationItem.getAvatar())) {
				conversationItem.setAvatar(team.getIcon());
				isChanged = true;
			}

			boolean mute = conversationItem.isMute();
			boolean muteNew = false;
			TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
			if (messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All) {
				muteNew = true;
			}
			if (mute != muteNew) {
				conversationItem.setMute(muteNew);
				isChanged = true;
			}
			if (isChanged) {
				changedConversationList.add(conversationItem);
			}
			Logger.debug(TAG, "completeDataBySuperTeams isChanged: " + isChanged + ",conversationId: " + conversationItem.getConversationId() + ",name = " + conversationItem.getName());
		}
		if (CollectionUtils2.isNotEmpty(changedConversationList) && notify) {
			ConversationNotificationCenter.notifyConversationChanged(changedConversationList);
		}
	}

	/**
	 * Updates a P2P conversation's name after a friend nickname change; the avatar and mute flag
	 * are not touched.
	 */
	public void completeDataByFriendNick(String account, String oldNick, String newNick, boolean needNotify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		Logger.debug(TAG, "completeDataByFriendNick oldAlias: " + oldNick + ",newAlias: " + newNick);
		// Equal nicknames, including both null, need no work.
		if (TextUtils.equals(oldNick, newNick)) {
			Logger.debug(TAG, "completeDataByFriendNick oldAlias equals newAlias,return");
			return;
		}
		V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(account, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
		if (conversation == null) {
			Logger.debug(TAG, "completeDataByFriendNick conversation is null,return");
			return;
		}
		ConversationImpl c = (ConversationImpl) conversation;

		boolean isChanged = false;
		String conversationNameOld = c.getName();
		Logger.debug(TAG, "completeDataByFriendNick conversationName: " + conversationNameOld);
		// A non-empty new nickname always replaces a different current name, even a name the
		// conversation got from elsewhere.
		if (!TextUtils.isEmpty(newNick)) {
			if (!newNick.equals(conversationNameOld)) {
				c.setName(newNick);
				isChanged = true;
			}
		} else {
			// A cleared nickname resets only a name that still shows the old nickname, to the
			// stored profile name or, failing that, the account.
			if (TextUtils.equals(oldNick, conversationNameOld)) {
				UserInfo userInfo = UserInfoDBHelper.queryUserInfo(account);
				c.setName(userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : account);
				isChanged = true;
			}
		}
		Logger.debug(TAG, "completeDataByFriend isChanged: " + isChanged + ",conversationId: " + c.getConversationId() + ",name = " + c.getName());
		if (isChanged && needNotify) {
			ConversationNotificationCenter.notifyConversationChanged(CollectionUtils2.arrayToList(c));
		}
	}

	/**
	 * Same rules as completeDataByFriendNick, with the new alias taken from the friend record and
	 * the account from friend.getAccount.
	 */
	public void completeDataByFriend(String oldAlias, FriendRecord friend, boolean needNotify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (friend == null) {
			return;
		}
		Logger.debug(TAG, "completeDataByFriend oldAlias: " + oldAlias + ",newAlias: " + friend.getAlias());
		String newAlias = friend.getAlias();
		if (TextUtils.equals(oldAlias, newAlias)) {
			Logger.debug(TAG, "completeDataByFriend oldAlias equals newAlias,return");
			return;
		}
		V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(friend.getAccount(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
		if (conversation == null) {
			Logger.debug(TAG, "completeDataByFriend conversation is null,return");
			return;
		}
		ConversationImpl c = (ConversationImpl) conversation;

		boolean isChanged = false;
		// Clearing the alias only affects a conversation still named after the old alias; it then
		// falls back to the profile name or the account.
		if (TextUtils.isEmpty(newAlias)) {
			if (TextUtils.equals(oldAlias, c.getName())) {
				String account = friend.getAccount();
				UserInfo userInfo = UserInfoDBHelper.queryUserInfo(friend.getAccount());
				c.setName(userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : account);
				isChanged = true;
			}
		} else {
			if (!newAlias.equals(c.getName())) {
				c.setName(newAlias);
				isChanged = true;
			}
		}
		Logger.debug(TAG, "completeDataByFriend isChanged: " + isChanged + ",conversationId: " + c.getConversationId() + ",name = " + c.getName());
		if (isChanged && needNotify) {
			ConversationNotificationCenter.notifyConversationChanged(CollectionUtils2.arrayToList(c));
		}
	}

	/**
	 * Updates a P2P conversation after a user profile change; the name and avatar follow the same
	 * rules as the team variant, and mute is not touched.
	 */
	public void completeDataByUser(String oldName, UserInfo newInfo, boolean needNotify) {
		if (!Config.isDbEnabled()) {
			return;
		}
		if (!Config.isSdkReady()) {
			return;
		}
		if (newInfo == null) {
			Logger.debug(TAG, "completeDataByUser newUserInfo is null,return");
			return;
		}
		Logger.debug(TAG, "completeDataByUser oldUserName: " + oldName + ",newUserName: " + newInfo.getName());
		V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(newInfo.getAccount(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
		if (conversation == null) {
			Logger.debug(TAG, "completeDataByUser conversation is null,return");
			return;
		}
		ConversationImpl c = (ConversationImpl) conversation;
		boolean isChanged = false;
		String userName = newInfo.getName();
		// With old name Amy, new name Ana and conversation name Amy, the name becomes Ana; a name
		// equal to the account is also replaced; any other name is kept.
		if (!TextUtils.isEmpty(userName)) {
			if ((TextUtils.equals(oldName, c.getName()) && !userName.equals(oldName))
					|| TextUtils.equals(newInfo.getAccount(), c.getName())) {
				Logger.debug(TAG, "completeDataByUser set newUserName: " + userName);
				c.setName(userName);
				isChanged = true;
			}
		} else {
			if (TextUtils.equals(oldName, c.getName())) {
				Logger.debug(TAG, "completeDataByUser set account: " + newInfo.getAccount());
				c.setName(newInfo.getAccount());
				isChanged = true;
			}
		}
		// The avatar follows the profile whenever they differ, null included.
		if (!TextUtils.equals(newInfo.getAvatar(), c.getAvatar())) {
			c.setAvatar(newInfo.getAvatar());
			isChanged = true;
		}
		Logger.debug(TAG, "completeDataByUser isChanged: " + isChanged + ",conversationId: " + c.getConversationId() + ",name = " + c.getName());
		if (isChanged && needNotify) {
			ConversationNotificationCenter.notifyConversationChanged(CollectionUtils2.arrayToList(c));
		}
	}

	/**
	 * Returns team info only when the last message carries a notification attachment; a null
	 * message or any other attachment gives null, and callers then fall back to the target id.
	 */
	private V2NIMUpdatedTeamInfo getTeamNameFromLastMessage(@Nullable V2NIMLastMessage lastMessage) {
		if (lastMessage == null) {
			return null;
		}
		V2NIMMessageAttachment attachment = lastMessage.getAttachment();
		if (attachment instanceof V2NIMMessageNotificationAttachment) {
			V2NIMMessageNotificationAttachment notificationAttachment = (V2NIMMessageNotificationAttachment) attachment;
			return notificationAttachment.getUpdatedTeamInfo();
		}
		return null;
	}

	/**
	 * =================================== 内部方法 ===================================
	 */

	public void executeDBTask(Runnable runnable) {
		// Starts the shared executor when it is not running, then queues the task; the Async
		// methods depend on this to run their synchronous counterparts.
		if (!taskExecutor.isRunning()) {
			taskExecutor.start();
		}
		taskExecutor.execute(runnable);
	}

	/**
	 * Delegates to TaskExecutor.clear on the shared executor used by every Async method.
	 */
	public void clearTask() {
		taskExecutor.clear();
	}

	/**
	 * Inverse of toJsonArray: an empty string or malformed JSON gives an empty list, never null,
	 * and any error while reading elements discards the partial result, so ["a","b"] becomes a and
	 * b.
	 */
	private List<String> fromJsonArray(String data) {
		if (TextUtils.isEmpty(data)) {
			return new ArrayList<>();
		}
		try {
			JSONArray jsonArray = new JSONArray(data);
			List<String> result = new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {
				result.add(jsonArray.getString(i));
			}
			return result;
		} catch (Throwable t) {
			LogConfig.debug("fromJsonArray error", t);
		}
		return new ArrayList<>();
	}


	/**
	 * Convenience overload for queries with no bound arguments.
	 */
	private Cursor rawQuery(String sql) {
		return rawQuery(sql, null);
	}

	/**
	 * Any failure, including a missing database, is logged at debug level and turned into null,
	 * which the caller must check.
	 */
	private Cursor rawQuery(String sql, String[] selectionArgs) {
		try {
			return database().rawQuery(sql, selectionArgs);
		} catch (Throwable throwable) {
			LogConfig.debug("raw query error", throwable);
		}
		return null;
	}

	/**
	 * Lazy-initialisation holder: the JVM builds INSTANCE once, on first access through
	 * getInstance.
	 */
	private static class InstanceHolder {
		private static final V2ConversationDBHelper INSTANCE = new V2ConversationDBHelper();
	}
}
