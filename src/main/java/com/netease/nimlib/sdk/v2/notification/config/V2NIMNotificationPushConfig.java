/*
 * Describes how a custom system notification is pushed: whether a push is sent and includes the
 * sender nickname, the push text and payload, and a forced-push switch with its own text and
 * target account list. Construction goes only through the nested builder, since both constructors
 * are private. The builder starts with push and nickname enabled, forced push off, and the push
 * text, payload, forced text and account list null. Build then hands all seven values to the
 * instance's final fields in order.
 */
package com.netease.nimlib.sdk.v2.notification.config;

import java.util.List;

/**
 * 自定义系统通知推送配置
 */
public class V2NIMNotificationPushConfig {

  /**
   * 默认推送状态，默认进行推送
   */
  public static final boolean DEFAULT_PUSH_ENABLE = true;

  /**
   * 默认推送昵称状态，默认使用昵称进行推送
   */
  public static final boolean DEFAULT_PUSH_NICK_ENABLE = true;


  /**
   * 是否推送
   */
  private final boolean pushEnabled;

  /**
   * 是否推送昵称
   */
  private final boolean pushNickEnabled;

  /**
   * 推送的文案
   */
  private final String pushContent;

  /**
   * 推送的数据
   */
  private final String pushPayload;

  /**
   * 是否强制推送
   */
  private final boolean forcePush;

  /**
   * 强推的文案
   */
  private final String forcePushContent;

  /**
   * 强推的用户列表
   */
  private final List<String> forcePushAccountIds;

  /**
   * 强推的用户列表
   *
   * @return 强推的用户列表
   */
  public List<String> getForcePushAccountIds() {
    // Returns the list object that was given to withForcePushAccountIds, not a copy, so it is null
    // when no list was set and reflects later changes the caller makes to that list.
    return forcePushAccountIds;
  }

  /**
   * 强推的文案
   *
   * @return 强推的文案
   */
  public String getForcePushContent() {
    return forcePushContent;
  }

  /**
   * 推送文案
   *
   * @return 推送文案
   */
  public String getPushContent() {
    return pushContent;
  }

  /**
   * 推送数据
   *
   * @return 推送数据
   */
  public String getPushPayload() {
    return pushPayload;
  }

  /**
   * 是否强推
   *
   * @return 是否强推
   */
  public boolean isForcePush() {
    return forcePush;
  }

  /**
   * 是否推送
   *
   * @return 是否推送
   */
  public boolean isPushEnabled() {
    return pushEnabled;
  }

  /**
   * 是否推送昵称
   *
   * @return 是否推送昵称
   */
  public boolean isPushNickEnabled() {
    return pushNickEnabled;
  }

  private V2NIMNotificationPushConfig() {
    // Same defaults as a fresh builder: push and nickname on, forced push off, all strings and the
    // account list null.
    this(DEFAULT_PUSH_ENABLE, DEFAULT_PUSH_NICK_ENABLE, null, null, false, null, null);
  }

  private V2NIMNotificationPushConfig(boolean pushEnabled, boolean pushNickEnabled, String pushContent, String pushPayload, boolean forcePush, String forcePushContent, List<String> forcePushAccountIds) {
    this.pushEnabled = pushEnabled;
    this.pushNickEnabled = pushNickEnabled;
    this.pushContent = pushContent;
    this.pushPayload = pushPayload;
    this.forcePush = forcePush;
    this.forcePushContent = forcePushContent;
    this.forcePushAccountIds = forcePushAccountIds;
  }

  public static final class V2NIMNotificationPushConfigBuilder {
    private boolean pushEnabled = DEFAULT_PUSH_ENABLE;
    private boolean pushNickEnabled = DEFAULT_PUSH_NICK_ENABLE;
    private String pushContent;
    private String pushPayload;
    /**
     * Left at the Java default of false, so forced push is off unless withForcePush(true) is
     * called.
     */
    private boolean forcePush;
    private String forcePushContent;
    private List<String> forcePushAccountIds;

    private V2NIMNotificationPushConfigBuilder() {
    }

    public static V2NIMNotificationPushConfigBuilder builder() {
      return new V2NIMNotificationPushConfigBuilder();
    }

    public V2NIMNotificationPushConfig build() {
      // Argument order must match the private constructor exactly, because pushContent,
      // pushPayload and forcePushContent are all strings and swapping them would still compile.
      return new V2NIMNotificationPushConfig(this.pushEnabled, this.pushNickEnabled, this.pushContent, this.pushPayload, this.forcePush, this.forcePushContent, this.forcePushAccountIds);
    }

    public V2NIMNotificationPushConfigBuilder withForcePush(boolean forcePush) {
      this.forcePush = forcePush;
      return this;
    }

    public V2NIMNotificationPushConfigBuilder withForcePushAccountIds(List<String> forcePushAccountIds) {
      // Stores the reference as given; passing null clears a previously set list.
      this.forcePushAccountIds = forcePushAccountIds;
      return this;
    }

    public V2NIMNotificationPushConfigBuilder withForcePushContent(String forcePushContent) {
      this.forcePushContent = forcePushContent;
      return this;
    }

    public V2NIMNotificationPushConfigBuilder withPushContent(String pushContent) {
      this.pushContent = pushContent;
      return this;
    }

    public V2NIMNotificationPushConfigBuilder withPushEnabled(boolean pushEnabled) {
      this.pushEnabled = pushEnabled;
      return this;
    }

    public V2NIMNotificationPushConfigBuilder withPushNickEnabled(boolean pushNickEnabled) {
      this.pushNickEnabled = pushNickEnabled;
      return this;
    }

    public V2NIMNotificationPushConfigBuilder withPushPayload(String pushPayload) {
      this.pushPayload = pushPayload;
      return this;
    }
  }
}
