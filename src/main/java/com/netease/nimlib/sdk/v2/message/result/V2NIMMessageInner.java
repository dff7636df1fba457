package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

/**
 * Exposes the v1 status and engine message id alongside the v2 result types.
 */
public interface V2NIMMessageInner {

  /**
   * 获取消息的 v1 状态
   *
   * @return SDK v1 消息状态
   */
  MsgStatusEnum getV1Status();

  /**
   * 消息引擎中的唯一id
   *
   * @return 唯一id
   */
  long getMessageId();
}
