/*
 * Describes the single conversation table of the V2 main database, at schema version 2. For each
 * version it gives the SQL that creates the table from scratch and the SQL that upgrades it from
 * the previous version. V2MainDatabase passes getTables and getVersion together when it opens the
 * database.
 */
package com.netease.nimlib.v2.database;

import com.netease.nimlib.database.core.TableSchema;

public class ConversationSchema {

  /**
   * Kept equal to the highest TableVersion registered in conversationTable, which is 2.
   */
  public static int getVersion() {
    return 2;
  }

  public static TableSchema[] getTables() {
    return new TableSchema[] {
        conversationTable(),
    };
  }

  private static TableSchema conversationTable() {
    // Versions are registered in ascending order, and each version's create SQL describes the
    // complete table at that version.
    return new TableSchema("conversation")
        .addVersion(new TableSchema.TableVersion(1) {
          @Override
          public String[] getCreateSql() {
            return new String[] {
                "CREATE TABLE IF NOT EXISTS conversation (conversation_id TEXT PRIMARY KEY," +
                    "type INTEGER," +
                    "stick_top INTEGER," +
                    "group_ids TEXT," +
                    "local_extension TEXT," +
                    "server_extension TEXT," +
                    "last_message BLOB," +
                    "last_message_status INTEGER," +
                    "unread_count INTEGER," +
                    "create_time INTEGER," +
                    "sort_order INTEGER," +
                    "update_time INTEGER," +
                    "is_local INTEGER)",

                "CREATE INDEX IF NOT EXISTS idx_conversation" +
                    " ON conversation(conversation_id,sort_order)",
            };
          }

          @Override
          public String[] getUpgradeSql(TableSchema.TableVersion prevVersion) {
            // Version 1 is the first version, so it has no upgrade statements.
            return new String[0];
          }
        })
        .addVersion(new TableSchema.TableVersion(2) {
          @Override
          public String[] getCreateSql() {
            // The same columns as version 1, plus last_read_time at the end.
            return new String[] {
                "CREATE TABLE IF NOT EXISTS conversation (conversation_id TEXT PRIMARY KEY," +
                    "type INTEGER," +
                    "stick_top INTEGER," +
                    "group_ids TEXT," +
                    "local_extension TEXT," +
                    "server_extension TEXT," +
                    "last_message BLOB," +
                    "last_message_status INTEGER," +
                    "unread_count INTEGER," +
                    "create_time INTEGER," +
                    "sort_order INTEGER," +
                    "update_time INTEGER," +
                    "is_local INTEGER," +
                    "last_read_time INTEGER)",

                "CREATE INDEX IF NOT EXISTS idx_conversation" +
                    " ON conversation(conversation_id,sort_order)",
            };
          }

          @Override
          public String[] getUpgradeSql(TableSchema.TableVersion prevVersion) {
            // Going from version 1 to 2 only adds last_read_time; existing rows get NULL in that
            // column because no default is given.
            return new String[] {
                "ALTER TABLE conversation ADD last_read_time Integer"
            };
          }
        });
  }
}
