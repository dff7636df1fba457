/*
 * Pairs a cid with a token; position and time keep their defaults until assigned.
 */
package com.chat.common.bean;

public class TokenBean {
    public String cid;

    public String token;

    public int position;

    public long time;

    public TokenBean(String cid, String token) {
        this.cid = cid;
        this.token = token;
    }
}
