package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationAntispamConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationRouteConfig;

/**
 * 自定义系统通知
 */
public interface V2NIMCustomNotification {

  /**
   * 获取自定义通知发送者的账号ID
   *
   * @return 发送者的账号ID
   */
  String getSenderId();

  /**
   * 获取自定义通知接收者的账号ID
   *
   * @return 接收者的账号ID
   */
  String getReceiverId();

  /**
   * 获取自定义通知会话类型
   *
   * @return 会话类型
   */
  V2NIMConversationType getConversationType();

  /**
   * 获取自定义系统通知内容
   *
   * @return 自定义系统通知内容
   */
  String getContent();

  /**
   * 获取自定义系统通知的时间，单位为毫秒
   *
   * @return 发送时间
   */
  long getTimestamp();

  /**
   * 获取自定义通知配置
   * @return 自定义通知配置
   */
  V2NIMNotificationConfig getNotificationConfig();

  /**
   * 获取自定义通知推送配置
   *
   * @return 自定义通知推送配置
   */
  V2NIMNotificationPushConfig getPushConfig();

  /**
   * 获取自定义通知反垃圾配置
   *
   * @return 自定义通知反垃圾配置
   */
  V2NIMNotificationAntispamConfig getAntispamConfig();

  /**
   * 消息路由相关配置
   *
   * @return 路由配置
   */
  V2NIMNotificationRouteConfig getRouteConfig();
}
