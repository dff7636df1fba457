/*
 * Callback interface through which custom notifications, carried as V2NIMProxyNotify, reach a
 * registered listener.
 */
package com.netease.nimlib.sdk.v2.passthrough;

import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;

public interface V2NIMPassthroughListener {

  /** 收到自定义通知 */
  void onProxyNotify(V2NIMProxyNotify notify);
}
