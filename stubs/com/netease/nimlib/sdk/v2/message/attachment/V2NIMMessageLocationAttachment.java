// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageLocationAttachment extends com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment {

    java.lang.String getAddress();

    double getLatitude();

    double getLongitude();

    java.lang.String getRaw();
}
