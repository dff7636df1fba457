/*
 * Holds a float exchange ratio and a tips text.
 */
package com.chat.common.bean;

/**
 * 汇率
 */
public class ExchangeBean {
    //汇率
    public float ratio;
    public String tips;
}
