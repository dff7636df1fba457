package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;

/**
 * 端侧反垃圾结果
 */
public interface V2NIMClientAntispamResult {

  /**
   * 获取端侧反垃圾后的操作类型
   *
   * @return 操作类型
   */
  V2NIMClientAntispamOperateType getOperateType();

  /**
   * 获取端侧反垃圾后的文本
   *
   * @return 文本
   */
  String getReplacedText();
}
