/*
 * Immutable, serializable header and body pair that httpProxy hands to its success callback.
 * toString shows the body verbatim only when plain logging is enabled and Base64-encodes it
 * otherwise, while the header is printed as is in both cases.
 */
package com.netease.nimlib.sdk.v2.passthrough.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

/** Http 代理转发响应对象 */
public class V2NIMProxyResponse implements Serializable {

  /** 响应头 */
  private final String header;
  /** 响应 body */
  private final String body;

  public V2NIMProxyResponse(String header, String body) {
    this.header = header;
    this.body = body;
  }

  public String getBody() {
    return body;
  }

  public String getHeader() {
    return header;
  }

  @Override
  public String toString() {
    if (LogConfig.isPlainLogEnabled()) {
      return "V2NIMProxyResponse{" +
          "header='" + header + '\'' +
          ", body='" + body + '\'' +
          '}';
    } else {
      return "V2NIMProxyResponse{" +
          "header='" + header + '\'' +
          ", body='" + EncryptUtil.encodeBase64(body) + '\'' +
          '}';
    }
  }

  private V2NIMProxyResponse() {
    this(null, null);
  }
}
