// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.ContactCache (not served).
package com.netease.nimlib.session;

public class ContactCache {

    private static com.netease.nimlib.session.ContactCache instance;

    public static com.netease.nimlib.session.ContactCache getInstance() {
        return instance;
    }

    public void refresh() {
    }

    public java.lang.CharSequence getCachedName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return null;
    }

    public java.lang.String getDisplayName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return null;
    }

    public long getMessageId(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return 0;
    }

    public java.lang.String getNickName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return null;
    }

    public java.lang.String queryAlias(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return null;
    }

    public java.lang.String queryName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return null;
    }

    public void saveName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2, java.lang.String text3, boolean enabled) {
    }
}
