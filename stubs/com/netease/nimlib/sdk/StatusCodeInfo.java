// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.StatusCodeInfo (not served).
package com.netease.nimlib.sdk;

public class StatusCodeInfo {
}
