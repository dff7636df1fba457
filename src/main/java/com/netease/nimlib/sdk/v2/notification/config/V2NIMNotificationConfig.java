/*
 * Holds per-notification delivery settings for a custom system notification: whether it is kept
 * for offline delivery, whether it counts as unread, and a client-chosen notification ID. Both
 * constructors are private, so the nested builder is the only way to create one. The builder
 * starts from the same defaults, with both switches on and no ID, and build copies its state into
 * an immutable instance.
 */
package com.netease.nimlib.sdk.v2.notification.config;

/**
 * 自定义系统通知配置
 */
public class V2NIMNotificationConfig {

  /**
   * 离线通知默认状态
   */
  public static final boolean DEFAULT_OFFLINE_ENABLED = true;

  /**
   * 未读通知默认状态
   */
  public static final boolean DEFAULT_UNREAD_ENABLED = true;

  /**
   * 是否支持离线通知
   */
  private final boolean offlineEnabled;

  /**
   * 是否支持未读通知
   */
  private final boolean unreadEnabled;

  /**
   * 客户端自定义ID
   */
  private final String clientNotificationId;
  /**
   * 获取客户端自定义ID
   *
   * @return 客户端自定义ID
   */
  public String getClientNotificationId() {
    return clientNotificationId;
  }

  /**
   * 获取离线存储开关
   *
   * @return 离线存储开关
   */
  public boolean isOfflineEnabled() {
    return offlineEnabled;
  }

  /**
   * 获取未读通知开关
   *
   * @return 未读通知开关
   */
  public boolean isUnreadEnabled() {
    return unreadEnabled;
  }


  private V2NIMNotificationConfig() {
    // Default state: offline and unread both enabled and the client ID null, matching the
    // builder's starting values.
    this(DEFAULT_OFFLINE_ENABLED, DEFAULT_UNREAD_ENABLED, null);
  }

  private V2NIMNotificationConfig(boolean offlineEnabled, boolean unreadEnabled, String clientNotificationId) {
    this.offlineEnabled = offlineEnabled;
    this.unreadEnabled = unreadEnabled;
    this.clientNotificationId = clientNotificationId;
  }

  public static final class V2NIMNotificationConfigBuilder {
    private String clientNotificationId;
    private boolean offlineEnabled = DEFAULT_OFFLINE_ENABLED;
    private boolean unreadEnabled = DEFAULT_UNREAD_ENABLED;

    private V2NIMNotificationConfigBuilder() {
    }

    public static V2NIMNotificationConfigBuilder builder() {
      return new V2NIMNotificationConfigBuilder();
    }

    public V2NIMNotificationConfig build() {
      // Each call yields a new instance, so one builder can produce several configs that differ
      // only by the with-calls made between builds.
      return new V2NIMNotificationConfig(this.offlineEnabled, this.unreadEnabled, this.clientNotificationId);
    }

    public V2NIMNotificationConfigBuilder withClientNotificationId(String clientNotificationId) {
      this.clientNotificationId = clientNotificationId;
      return this;
    }

    public V2NIMNotificationConfigBuilder withOfflineEnabled(boolean offlineEnabled) {
      this.offlineEnabled = offlineEnabled;
      return this;
    }

    public V2NIMNotificationConfigBuilder withUnreadEnabled(boolean unreadEnabled) {
      this.unreadEnabled = unreadEnabled;
      return this;
    }
  }
}
