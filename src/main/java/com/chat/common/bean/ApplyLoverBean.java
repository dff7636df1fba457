/*
 * Carries one gift offer: price, gift id and image, title, description, payment id and animation.
 */
package com.chat.common.bean;

public class ApplyLoverBean {

    public String price;
    public int gid;
    public String tle;
    public String desc;
    public String gimg;
    public String payId;
    public AnimBean animate;
}
