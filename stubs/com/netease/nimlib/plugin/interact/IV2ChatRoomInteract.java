// Stand-in for the NetEase IM SDK plugin interaction (not served): what the chat-room plugin offers the SDK: sending over a room's link, and the account of a room client.
package com.netease.nimlib.plugin.interact;

public interface IV2ChatRoomInteract {

    void addSendTask(int roomClientId, com.netease.nimlib.biz.callback.BizRequestCallback sendTask);

    String getAccountByRoomClientId(int roomClientId);
}
