package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import java.util.List;

/**
 * 消息列表查询结果
 */
public interface V2NIMMessageListResult {

  /**
   * 获取消息列表
   *
   * @return 返回消息列表
   */
  List<V2NIMMessage> getMessages();

  /**
   * 获取锚点消息
   *
   * @return 返回锚点消息
   */
  V2NIMMessage getAnchorMessage();
}
