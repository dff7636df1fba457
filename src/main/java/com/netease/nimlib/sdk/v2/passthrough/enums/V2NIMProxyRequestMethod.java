/*
 * Lists the HTTP methods a proxy request can use, each tied to a fixed integer code: GET 1, POST
 * 2, PUT 3, DELETE 4.
 */
package com.netease.nimlib.sdk.v2.passthrough.enums;

public enum V2NIMProxyRequestMethod {
  /** 请求方法 get */
  V2NIM_PROXY_REQUEST_METHOD_GET(1),
  /** 请求方法 post */
  V2NIM_PROXY_REQUEST_METHOD_POST(2),
  /** 请求方法 put */
  V2NIM_PROXY_REQUEST_METHOD_PUT(3),
  /** 请求方法 delete */
  V2NIM_PROXY_REQUEST_METHOD_DELETE(4);

  private int value;

  private V2NIMProxyRequestMethod(int value) {
    this.value = value;
  }

  /**
   * Scans all constants in turn. A code with no match, such as 0 or 5, yields null rather than an
   * exception.
   */
  public static V2NIMProxyRequestMethod typeOfValue(int value) {
    for (V2NIMProxyRequestMethod type : V2NIMProxyRequestMethod.values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }

  public int getValue() {
    return value;
  }
}
