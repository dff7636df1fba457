// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.util.api.RequestResult (not served).
package com.netease.nimlib.sdk.util.api;

public class RequestResult<T> {
}
