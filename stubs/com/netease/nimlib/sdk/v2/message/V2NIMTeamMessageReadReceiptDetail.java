// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMTeamMessageReadReceiptDetail {

    java.util.List<java.lang.String> getReadAccountList();

    com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt getReadReceipt();

    java.util.List<java.lang.String> getUnreadAccountList();
}
