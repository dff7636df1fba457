package com.netease.nimlib.sdk.v2.notification;

import java.util.List;

/**
 * 系统通知监听器
 */
public interface V2NIMNotificationListener {



  /**
   * 接收广播通知
   *
   * @param notifications 收到的广播类自定义系统通知
   */
  void onReceiveBroadcastNotifications(List<V2NIMBroadcastNotification> notifications);


  /**
   * 接收自定义系统通知
   *
   * @param customNotifications 收到的自定义系统通知
   */
  void onReceiveCustomNotifications(List<V2NIMCustomNotification> customNotifications);

}
