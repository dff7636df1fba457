/*
 * Holds three public string fields that start with preset values.
 */
package com.chat.common.bean;

public class SendActRewardBean {
    public String first = "124693";
    public String second = "1324402";
    public String third = "124779";
}
