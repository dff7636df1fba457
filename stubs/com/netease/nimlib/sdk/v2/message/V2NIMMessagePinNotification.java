// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessagePinNotification {

    com.netease.nimlib.sdk.v2.message.V2NIMMessagePin getPin();

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessagePinState getPinState();
}
