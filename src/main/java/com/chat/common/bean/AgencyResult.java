package com.chat.common.bean;

/**
 * Country agency summary: totals, agency count, withdrawal bank card and rules.
 */
public class AgencyResult {
    public long total;
    public String valueStr;
    public String month;
    public String last;
    public String nums;
    public BankCard bankCard;
    public RuleBean rule;
}
