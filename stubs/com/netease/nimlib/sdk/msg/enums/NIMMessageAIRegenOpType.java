// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.enums.NIMMessageAIRegenOpType (not served).
package com.netease.nimlib.sdk.msg.enums;

public class NIMMessageAIRegenOpType {
}
