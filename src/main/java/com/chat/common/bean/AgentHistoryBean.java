package com.chat.common.bean;

/**
 * A row of the agent lists and recharge/cash records.
 */
public class AgentHistoryBean {
    public long userid;
    public String chatid;
    public String avatar;
    public String nickname;
    public String name;
    public String num;
    public String agentCoins;
    public String created_at;
}
