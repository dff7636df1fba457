package com.chat.common.bean;

import java.util.List;

/**
 * Recharge agent's coin balance, whether it may add agents (add == 1) and the rule lines.
 */
public class AgentInfoResult {
    public int agentCoins;
    public int add;
    public List<String> rule;

    public boolean canAdd() {
        return add == 1;
    }
}
