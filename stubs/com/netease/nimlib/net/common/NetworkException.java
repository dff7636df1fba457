// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.common.NetworkException (not served).
package com.netease.nimlib.net.common;

public class NetworkException {
}
