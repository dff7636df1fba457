/*
 * Describes an HTTP request forwarded through the proxy: a path plus an optional zone, method,
 * header and body. Instances come from one of the public constructors or from the nested Builder,
 * which wraps a single request created from the path and changes it through the setters. isValid
 * checks how these values combine, logging the first rule broken and returning false.
 */
package com.netease.nimlib.sdk.v2.passthrough.model;

import android.text.TextUtils;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.sdk.v2.passthrough.enums.V2NIMProxyRequestMethod;

import java.io.Serializable;

/** Http 代理转发请求对象 */
public class V2NIMProxyRequest implements Serializable {

  private static final String TAG = "V2NIMProxyRequest";

  /** APP服务域名 */
  private String zone;
  /** APP服务接口 */
  private final String path;
  /** 请求方法 */
  private V2NIMProxyRequestMethod method;
  /** 请求头，可选，json 格式 */
  private String header;
  /** 请求 body */
  private String body;

  /**
   * This builder holds a single request from the start, so build() returns the same instance every
   * time. A with… call made after build() therefore changes the request already returned.
   */
  public static class Builder {

    private final V2NIMProxyRequest params;

    /**
     * The request starts as POST with null header and body, through the one-argument constructor.
     */
    public Builder(String path) {
      this.params = new V2NIMProxyRequest(path);
    }

    public V2NIMProxyRequest build() {
      return params;
    }

    public Builder withBody(String body) {
      params.setBody(body);
      return this;
    }

    public Builder withHeader(String header) {
      params.setHeader(header);
      return this;
    }

    public Builder withMethod(V2NIMProxyRequestMethod method) {
      params.setMethod(method);
      return this;
    }

    public Builder withZone(String zone) {
      params.setZone(zone);
      return this;
    }
  }

  public V2NIMProxyRequest(
      String zone,
      String path,
      V2NIMProxyRequestMethod method,
      String header,
      String body
  ) {
    this.zone = zone;
    this.path = path;
    this.method = method;
    this.header = header;
    this.body = body;
  }

  public V2NIMProxyRequest(
      String path,
      V2NIMProxyRequestMethod method,
      String header,
      String body
  ) {
    this(null, path, method, header, body);
  }

  /**
   * The method defaults to POST.
   */
  public V2NIMProxyRequest(
      String path,
      String header,
      String body
  ) {
    this(path, V2NIMProxyRequestMethod.V2NIM_PROXY_REQUEST_METHOD_POST, header, body);
  }

  /**
   * Header and body are null and the method is POST. A request made only this way therefore fails
   * isValid until a body is set: for example, new V2NIMProxyRequest("/x") is rejected because POST
   * needs a body.
   */
  public V2NIMProxyRequest(String path) {
    this(path, null, null);
  }

  public String getZone() {
    return zone;
  }

  public String getBody() {
    return body;
  }

  public String getHeader() {
    return header;
  }

  /**
   * A null method, possible through setMethod(null) or the four- and five-argument constructors,
   * reads as POST. isValid also goes through this getter, so a null method is checked under the
   * POST rules.
   */
  public V2NIMProxyRequestMethod getMethod() {
    return method == null ? V2NIMProxyRequestMethod.V2NIM_PROXY_REQUEST_METHOD_POST : method;
  }

  public String getPath() {
    return path;
  }

  /** 校验请求对象 */
  public boolean isValid() {
    if (TextUtils.isEmpty(path)) {
      Logger.log(TAG, "path is empty");
      return false;
    }

    // TextUtils.isEmpty is true for both null and "". GET must carry no body. DELETE has no body
    // rule, so any body passes.
    if (getMethod() == V2NIMProxyRequestMethod.V2NIM_PROXY_REQUEST_METHOD_GET
        && !TextUtils.isEmpty(body)) {
      Logger.log(TAG, "body is not empty when method is GET");
      return false;
    }

    // POST and PUT both need a non-empty body.
    if (getMethod() == V2NIMProxyRequestMethod.V2NIM_PROXY_REQUEST_METHOD_POST
        && TextUtils.isEmpty(body)) {
      Logger.log(TAG, "body is empty when method is POST");
      return false;
    }

    if (getMethod() == V2NIMProxyRequestMethod.V2NIM_PROXY_REQUEST_METHOD_PUT
        && TextUtils.isEmpty(body)) {
      Logger.log(TAG, "body is empty when method is PUT");
      return false;
    }

    // The header is optional, but if it is non-empty, LongUtils.isJson must accept it.
    if (!TextUtils.isEmpty(header) && !LongUtils.isJson(this.header)) {
      Logger.log(TAG, "header is not json");
      return false;
    }
    return true;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public void setMethod(V2NIMProxyRequestMethod method) {
    this.method = method;
  }

  public void setZone(String zone) {
    this.zone = zone;
  }

  private V2NIMProxyRequest() {
    this(null, V2NIMProxyRequestMethod.V2NIM_PROXY_REQUEST_METHOD_POST, null, null);
  }
}
