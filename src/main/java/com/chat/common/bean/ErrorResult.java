/*
 * Holds error details for display: text, an expiry value, buttons, a link, and context such as
 * gift, user, balance and price.
 */
package com.chat.common.bean;

import java.util.List;

public class ErrorResult {
    public String txt;

    public int expire;

    public List<BtnBean> btns;

    public Link link;

    public GiftItemBean gift;

    public long userid;

    public UserInfoBean userInfo;

    public String balance;

    public String price;
}
