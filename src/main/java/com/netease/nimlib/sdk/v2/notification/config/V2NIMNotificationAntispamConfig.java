/*
 * Holds the anti-spam settings of a custom system notification: whether anti-spam checking is on
 * and a custom anti-spam string. Instances come from the two public constructors or the nested
 * builder, and both the no-arg constructor and an untouched builder give anti-spam enabled with no
 * custom string.
 */
package com.netease.nimlib.sdk.v2.notification.config;

/**
 * 自定义系统通知反垃圾的相关配置
 */
public class V2NIMNotificationAntispamConfig {

  /**
   * 默认反垃圾启用状态
   */
  public static final boolean DEFAULT_ANTISPAM_ENABLED = true;

  /**
   * 是否启用反垃圾
   */
  private final boolean antispamEnabled;

  /**
   * 自定义反垃圾的结果
   */
  private final String antispamCustomNotification;

  /**
   * 获取自定义反垃圾的结果
   *
   * @return 自定义反垃圾的结果
   */
  public String getAntispamCustomNotification() {
    return antispamCustomNotification;
  }

  /**
   * 获取反垃圾启用状态
   * @return 反垃圾启用状态
   */
  public boolean isAntispamEnabled() {
    return antispamEnabled;
  }

  /**
   * 构造反垃圾相关配置
   */
  public V2NIMNotificationAntispamConfig() {
    this(DEFAULT_ANTISPAM_ENABLED, null);
  }


  public V2NIMNotificationAntispamConfig(boolean antispamEnabled, String antispamCustomNotification) {
    this.antispamEnabled = antispamEnabled;
    this.antispamCustomNotification = antispamCustomNotification;
  }

  public static final class V2NIMNotificationAntispamConfigBuilder {
    private String antispamCustomNotification;
    /**
     * Starts from the same default as the no-arg constructor, so builder().build() and new
     * V2NIMNotificationAntispamConfig() give equal settings.
     */
    private boolean antispamEnabled = DEFAULT_ANTISPAM_ENABLED;

    private V2NIMNotificationAntispamConfigBuilder() {
    }

    public static V2NIMNotificationAntispamConfigBuilder builder() {
      return new V2NIMNotificationAntispamConfigBuilder();
    }

    public V2NIMNotificationAntispamConfig build() {
      // Creates a fresh instance from the current builder state on each call; a custom string left
      // unset stays null.
      return new V2NIMNotificationAntispamConfig(this.antispamEnabled, this.antispamCustomNotification);
    }

    public V2NIMNotificationAntispamConfigBuilder withAntispamCustomNotification(String antispamCustomNotification) {
      this.antispamCustomNotification = antispamCustomNotification;
      return this;
    }

    public V2NIMNotificationAntispamConfigBuilder withAntispamEnabled(boolean antispamEnabled) {
      this.antispamEnabled = antispamEnabled;
      return this;
    }
  }
}
