/*
 * Describes a listed user with id, avatar, nickname and expiry; getInfo puts the expiry in
 * brackets after the nickname, e.g. "n (x)".
 */
package com.chat.common.bean;

public class BlackBean {
    public String id;
    public long userid;
    public String avatar;
    public String nickname;
    public String expire;

    public String getInfo() {
        return nickname + " (" + expire + ")";
    }
}
