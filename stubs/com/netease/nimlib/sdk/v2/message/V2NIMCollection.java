// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMCollection (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMCollection {

    java.lang.String getCollectionData();

    java.lang.String getCollectionId();

    int getCollectionType();

    long getCreateTime();

    java.lang.String getServerExtension();

    java.lang.String getUniqueId();

    long getUpdateTime();
}
