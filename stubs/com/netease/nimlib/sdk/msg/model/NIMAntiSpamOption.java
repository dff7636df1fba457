// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption (not served).
package com.netease.nimlib.sdk.msg.model;

public class NIMAntiSpamOption {

    public Object antiSpamConfigId;

    public java.lang.String content;

    public boolean enable;
}
