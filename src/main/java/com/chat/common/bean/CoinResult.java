/*
 * Response holder whose only content is one BankBean.
 */
package com.chat.common.bean;

public class CoinResult {
    public BankBean bank;
}
