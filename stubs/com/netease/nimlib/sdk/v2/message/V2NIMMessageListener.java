// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageListener (not served).
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageListener {
}
