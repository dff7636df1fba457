// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.qchat.model.QChatPushConfig (not served).
package com.netease.nimlib.sdk.qchat.model;

public class QChatPushConfig {
}
