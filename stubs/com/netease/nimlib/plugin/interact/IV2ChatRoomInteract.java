// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.interact.IV2ChatRoomInteract (not served).
package com.netease.nimlib.plugin.interact;

public class IV2ChatRoomInteract {

    public void addSendTask(int value, com.netease.nimlib.biz.d.session.SendTask sendTask) {
    }

    public java.lang.String getAccountByRoomClientId(int value) {
        return null;
    }
}
