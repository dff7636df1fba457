/*
 * Holds the redirect URL for a third-party payment.
 */
package com.chat.common.bean;

/**
 * @Description: 第三方支付
 */
public class PaymentOtherBean {

    public String redirectUrl;

}
