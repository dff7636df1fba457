/*
 * Immutable, serializable value for a received custom notification: sender account, body text and
 * a time value. toString prints the body verbatim only when plain logging is enabled. Otherwise
 * EncryptUtil Base64-encodes the body, so log output does not show it as readable text.
 */
package com.netease.nimlib.sdk.v2.passthrough.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

/** 自定义通知 */
public class V2NIMProxyNotify implements Serializable {

  /** 发送通知的账号 */
  private final String fromAccountId;
  /** 通知消息内容 */
  private final String body;
  /** 时间 */
  private final long time;

  public V2NIMProxyNotify(String fromAccountId, String body, long time) {
    this.fromAccountId = fromAccountId;
    this.body = body;
    this.time = time;
  }

  public String getBody() {
    return body;
  }

  public String getFromAccountId() {
    return fromAccountId;
  }

  public long getTime() {
    return time;
  }

  @Override
  public String toString() {
    if (LogConfig.isPlainLogEnabled()) {
      return "V2NIMProxyNotify{"
          + "fromAccountId='"
          + fromAccountId
          + '\''
          + ", body='"
          + body
          + '\''
          + ", time="
          + time
          + '}';
    } else {
      // The sender and time stay readable in this branch as well, and only the body is encoded.
      return "V2NIMProxyNotify{"
          + "fromAccountId='"
          + fromAccountId
          + '\''
          + ", body='"
          + EncryptUtil.encodeBase64(body)
          + '\''
          + ", time="
          + time
          + '}';
    }
  }

  private V2NIMProxyNotify() {
    this(null, null, 0);
  }
}
