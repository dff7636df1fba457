/*
 * Declares the passthrough service, which adds and removes V2NIMPassthroughListener instances that
 * receive custom notifications and forwards an HTTP request through a proxy with httpProxy.
 */
package com.netease.nimlib.sdk.v2.passthrough;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyRequest;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyResponse;

/**
 * httpProxy reports its outcome through either the success callback, carrying a
 * V2NIMProxyResponse, or the failure callback.
 */
public interface V2NIMPassthroughService {

  /** 添加监听 */
  void addPassthroughListener(V2NIMPassthroughListener v2NIMPassthroughListener);

  /** Http 代理转发 */
  void httpProxy(
      V2NIMProxyRequest v2NIMProxyRequest,
      V2NIMSuccessCallback<V2NIMProxyResponse> successCallback,
      V2NIMFailureCallback failureCallback);

  /** 删除监听 */
  void removePassthroughListener(V2NIMPassthroughListener v2NIMPassthroughListener);
}
