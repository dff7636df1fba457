/*
 * Holds immutable options for clearing one conversation's history, created only through the nested
 * builder. builder(conversationId) fixes the ID, each with* call overwrites one default and
 * returns the same builder for chaining, and build() hands the current values to the private
 * constructor. Defaults are deleteRoam true, onlineSync false, no extension and clear mode ALL.
 * The builder starts from the same constants the class declares.
 */
package com.netease.nimlib.sdk.v2.message.option;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMClearHistoryMode;

import java.io.Serializable;

public class V2NIMClearHistoryMessageOption implements Serializable {

    /**
     * Used both by the private no-argument constructor and as the builder's starting value, so
     * changing it changes both paths.
     */
    private static final boolean DEFAULT_DELETE_ROAM = true;

    private static final boolean DEFAULT_ONLINE_SYNC = false;

    @NonNull
    private final String conversationId;

    private final boolean deleteRoam;

    private final boolean onlineSync;

    private final String serverExtension;

    private final V2NIMClearHistoryMode clearMode;

    public V2NIMClearHistoryMode getClearMode() {
        return clearMode;
    }

    @NonNull
    public String getConversationId() {
        return conversationId;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public boolean isDeleteRoam() {
        return deleteRoam;
    }

    public boolean isOnlineSync() {
        return onlineSync;
    }

    /**
     * Delegates with an empty conversation ID, the two default flags, no extension and mode ALL.
     */
    private V2NIMClearHistoryMessageOption() {
        this("", DEFAULT_DELETE_ROAM, DEFAULT_ONLINE_SYNC, null,V2NIMClearHistoryMode.V2NIM_CLEAR_HISTORY_MODE_ALL);
    }

    /**
     * 构造方法，需用Builder进行参数配置
     */
    private V2NIMClearHistoryMessageOption(@NonNull String conversationId, boolean deleteRoam, boolean onlineSync, String serverExtension,V2NIMClearHistoryMode clearMode) {
        this.conversationId = conversationId;
        this.deleteRoam = deleteRoam;
        this.onlineSync = onlineSync;
        this.serverExtension = serverExtension;
        this.clearMode = clearMode;
    }

    public static final class V2NIMClearHistoryMessageOptionBuilder {

        private final String conversationId;

        private boolean deleteRoam = DEFAULT_DELETE_ROAM;

        private boolean onlineSync = DEFAULT_ONLINE_SYNC;

        /**
         * Becomes serverExtension in the built option and stays null unless withExtension is
         * called.
         */
        private String extension;

        private V2NIMClearHistoryMode clearMode = V2NIMClearHistoryMode.V2NIM_CLEAR_HISTORY_MODE_ALL;

        private V2NIMClearHistoryMessageOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        /**
         * 根据会话ID获取构造者
         *
         * @param conversationId 会话ID
         * @return V2NIMClearHistoryMessageOptionBuilder 清空历史消息选项构造类
         */
        public static V2NIMClearHistoryMessageOptionBuilder builder(@NonNull String conversationId) {
            return new V2NIMClearHistoryMessageOptionBuilder(conversationId);
        }

        /**
         * 生成清空历史消息选项
         *
         * @return V2NIMClearHistoryMessageOption 清空历史消息选项
         */
        public V2NIMClearHistoryMessageOption build() {
            // Each call creates a new option from the builder's current values; later with* calls
            // do not affect options already built, because the option's fields are final.
            return new V2NIMClearHistoryMessageOption(conversationId, deleteRoam, onlineSync, extension,clearMode);
        }

        /**
         * A null argument is stored as given, so getClearMode then returns null rather than ALL.
         */
        public V2NIMClearHistoryMessageOptionBuilder withClearMode(V2NIMClearHistoryMode clearMode) {
            this.clearMode = clearMode;
            return this;
        }

        public V2NIMClearHistoryMessageOptionBuilder withDeleteRoam(boolean deleteRoam) {
            this.deleteRoam = deleteRoam;
            return this;
        }

        public V2NIMClearHistoryMessageOptionBuilder withExtension(String extension) {
            this.extension = extension;
            return this;
        }

        public V2NIMClearHistoryMessageOptionBuilder withOnlineSync(boolean onlineSync) {
            this.onlineSync = onlineSync;
            return this;
        }

    }
}
