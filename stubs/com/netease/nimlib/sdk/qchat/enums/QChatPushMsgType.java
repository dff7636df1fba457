// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType (not served).
package com.netease.nimlib.sdk.qchat.enums;

public class QChatPushMsgType {
}
