package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

/***
 * 修改消息结果
 */
public interface V2NIMModifyMessageResult {

  /**
   * 获取消息
   *
   * @return 消息
   */
  V2NIMMessage getMessage();

  /**
   * 获取端侧反垃圾结果
   *
   * @return 端侧反垃圾结果
   */
  V2NIMClientAntispamResult getClientAntispamResult();

  /**
   * 获取错误码
   *
   * @return 错误码
   */
  int getErrorCode();


  /**
   * 获取反垃圾结果
   *
   * @return 反垃圾结果
   */
  String getAntispamResult();
}
