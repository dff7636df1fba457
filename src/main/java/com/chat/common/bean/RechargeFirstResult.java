/*
 * Wraps the first-recharge tier list, reusing RechargeInitResult.FirstReward for each entry.
 */
package com.chat.common.bean;

import java.util.List;

public class RechargeFirstResult {
    public List<RechargeInitResult.FirstReward> list;
}
