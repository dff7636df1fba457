package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

/**
 * 消息发送结果
 */
public interface V2NIMSendMessageResult {

  /**
   * 获取发送消息结果中返回的消息，主要包括消息发送后的状态信息。
   *
   * @return 发送消息结果
   */
  V2NIMMessage getMessage();

  /**
   * 获取端侧反垃圾结果
   *
   * @return 端侧反垃圾结果
   */
  V2NIMClientAntispamResult getClientAntispamResult();

  /**
   * 获取反垃圾结果
   *
   * @return 反垃圾结果
   */
  String getAntispamResult();
}
