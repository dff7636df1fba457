package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams;

/**
 * 系统通知服务接口
 */
public interface V2NIMNotificationService {

  /**
   * 发送自定义通知消息
   *
   * @param receiverId     接收者的账号ID
   * @param conversationId 会话ID
   * @param params         发送参数
   * @param successCallback 成功回调
   * @param failureCallback 失败回调
   */

  void sendCustomNotification(String receiverId, String conversationId, V2NIMSendCustomNotificationParams params, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);


  /**
   * 添加系统通知监听器
   *
   * @param listener 系统通知监听器
   * @see V2NIMNotificationListener
   */
  void addNotificationListener(V2NIMNotificationListener listener);

  /**
   * 移除系统通知监听器
   *
   * @param listener 系统通知监听器
   * @see V2NIMNotificationListener
   */
  void removeNotificationListener(V2NIMNotificationListener listener);
}
