package com.chat.common.bean;

/**
 * Star balance and the star-to-diamond exchange terms.
 */
public class AgainResult {
    public int stars;
    public ExchangeBean exchange;
}
