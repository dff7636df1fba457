/*
 * Holds a low-balance warning split into a top tips text and a bottom part with price, coins,
 * timeout, type id and link.
 */
package com.chat.common.bean;

//余额不足
public class BalanceWaringBean {

    public Top top;
    public Bottom bottom;

    public static class Top {
        public String tips;
    }

    public static class Bottom {
        public String realPrice;
        public String coins;
        public int timeout;
        public String typeid;
        public Link link;
    }

}
