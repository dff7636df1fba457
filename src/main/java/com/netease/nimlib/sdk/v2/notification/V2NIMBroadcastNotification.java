package com.netease.nimlib.sdk.v2.notification;

/**
 * 系统通知（广播类型）
 */
public interface V2NIMBroadcastNotification {

  /**
   * 获取系统通知广播id
   *
   * @return 广播id
   */
  long getId();

  /**
   * 获取发送者的账号ID
   *
   * @return 发送者的账号ID
   */
  String getSenderId();

  /**
   * 获取系统通知广播内容
   *
   * @return 系统通知广播内容
   */
  String getContent();

  /**
   * 获取系统通知广播发送时间
   *
   * @return 发送时间
   */
  long getTimestamp();
}
