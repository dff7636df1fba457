// Stand-in for the NetEase IM SDK (not served): per-message switches of the V2 API (history, roaming, offline, unread, online sync, read receipt, last-message update).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageConfig implements java.io.Serializable {

    private boolean historyEnabled = true;

    private boolean roamingEnabled = true;

    private boolean offlineEnabled = true;

    private boolean unreadEnabled = true;

    private boolean onlineSyncEnabled = true;

    private boolean readReceiptEnabled = false;

    private boolean lastMessageUpdateEnabled = true;

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    public boolean isRoamingEnabled() {
        return roamingEnabled;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public boolean isUnreadEnabled() {
        return unreadEnabled;
    }

    public boolean isOnlineSyncEnabled() {
        return onlineSyncEnabled;
    }

    public boolean isReadReceiptEnabled() {
        return readReceiptEnabled;
    }

    public boolean isLastMessageUpdateEnabled() {
        return lastMessageUpdateEnabled;
    }

    public static class V2NIMMessageConfigBuilder {

        private final V2NIMMessageConfig target = new V2NIMMessageConfig();

        public static V2NIMMessageConfigBuilder builder() {
            return new V2NIMMessageConfigBuilder();
        }

        public V2NIMMessageConfigBuilder withHistoryEnabled(boolean historyEnabled) {
            target.historyEnabled = historyEnabled;
            return this;
        }

        public V2NIMMessageConfigBuilder withRoamingEnabled(boolean roamingEnabled) {
            target.roamingEnabled = roamingEnabled;
            return this;
        }

        public V2NIMMessageConfigBuilder withOfflineEnabled(boolean offlineEnabled) {
            target.offlineEnabled = offlineEnabled;
            return this;
        }

        public V2NIMMessageConfigBuilder withUnreadEnabled(boolean unreadEnabled) {
            target.unreadEnabled = unreadEnabled;
            return this;
        }

        public V2NIMMessageConfigBuilder withOnlineSyncEnabled(boolean onlineSyncEnabled) {
            target.onlineSyncEnabled = onlineSyncEnabled;
            return this;
        }

        public V2NIMMessageConfigBuilder withReadReceiptEnabled(boolean readReceiptEnabled) {
            target.readReceiptEnabled = readReceiptEnabled;
            return this;
        }

        public V2NIMMessageConfigBuilder withLastMessageUpdateEnabled(boolean lastMessageUpdateEnabled) {
            target.lastMessageUpdateEnabled = lastMessageUpdateEnabled;
            return this;
        }

        public V2NIMMessageConfig build() {
            return target;
        }
    }
}
