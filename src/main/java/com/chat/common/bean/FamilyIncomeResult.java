/*
 * Holds income data: bank card, balance, rules and a limit.
 */
package com.chat.common.bean;

import java.util.List;

public class FamilyIncomeResult {
    public BankCard bankCard;

    public long balance;

    public List<RuleBean> rule;

    public int limit;

    /**
     * Puts a dollar sign before the raw number: 25 gives "$25".
     */
    public String getBalance() {
        return "$" + balance;
    }
}
