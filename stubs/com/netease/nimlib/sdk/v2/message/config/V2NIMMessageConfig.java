// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageConfig {

    public static class V2NIMMessageConfigBuilder {
    
    public com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig build() {
        return null;
    }

    public void withHistoryEnabled(boolean enabled) {
    }

    public void withLastMessageUpdateEnabled(Object obj) {
    }

    public void withOfflineEnabled(boolean enabled) {
    }

    public void withOnlineSyncEnabled(boolean enabled) {
    }

    public void withReadReceiptEnabled(Object obj) {
    }

    public void withRoamingEnabled(boolean enabled) {
    }

    public void withUnreadEnabled(boolean enabled) {
    }
}

    public static Object V2NIMMessageConfigBuilder;

    private boolean historyEnabled;

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    private boolean lastMessageUpdateEnabled;

    public boolean isLastMessageUpdateEnabled() {
        return lastMessageUpdateEnabled;
    }

    private boolean offlineEnabled;

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    private boolean onlineSyncEnabled;

    public boolean isOnlineSyncEnabled() {
        return onlineSyncEnabled;
    }

    private boolean readReceiptEnabled;

    public boolean isReadReceiptEnabled() {
        return readReceiptEnabled;
    }

    private boolean roamingEnabled;

    public boolean isRoamingEnabled() {
        return roamingEnabled;
    }

    private boolean unreadEnabled;

    public boolean isUnreadEnabled() {
        return unreadEnabled;
    }
}
