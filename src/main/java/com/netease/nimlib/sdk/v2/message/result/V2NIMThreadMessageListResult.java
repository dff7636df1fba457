package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import java.util.List;

/**
 * 消息线列表查询结果
 */
public interface V2NIMThreadMessageListResult {

  /**
   * 回复消息列表
   *
   * @return 消息列表
   * */
  List<V2NIMMessage> getReplyList();

  /**
   * 获取根消息
   *
   * @return 消息
   * */
  V2NIMMessage getMessage();

  /**
   * 获取最新消息时间戳
   *
   * @return 时间戳
   * */
  long getTimestamp();

  /**
   * 回复计数
   *
   * @return 回复消息数量
   * */
  int getReplyCount();
}
