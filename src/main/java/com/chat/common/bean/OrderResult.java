/*
 * Holds a single order id string.
 */
package com.chat.common.bean;

public class OrderResult {
    public OrderResult() {

    }

    public String orderId;
}
